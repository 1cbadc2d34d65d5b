/*
 * Checks that the stock-in detail screen takes its header from intent extras, the same ones a
 * history row click sends. It loads only the bill's lines from the stub server, by billId. Header
 * texts are asserted right after setup, while the line list is awaited because it fills after the
 * server answers.
 */
package com.galtaren.store.ui.func.stock.in;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.stock.in.activity.StockInHistoryDetailActivity;
import com.galtaren.store.utils.CacheUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StockInHistoryDetailActivityTest {

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void showsHeaderFromExtrasAndLinesFromServer() {
        // With no @Before in this class, the test resets the backend, logs in and picks store s1
        // itself before the activity is built.
        Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockInHistoryDetailActivity.class);
        intent.putExtra("billId", "b2");
        intent.putExtra("code", "RK0002");
        intent.putExtra("destName", "上海乐育经销商");
        intent.putExtra("operateTime", "2026-01-01 11:00:00");
        intent.putExtra("remark", "赠品入库");
        intent.putExtra("realQtyPcs", "2");
        intent.putExtra("expectQtyPcs", "2");
        StockInHistoryDetailActivity a = Robolectric.buildActivity(StockInHistoryDetailActivity.class, intent).setup().get();
        View root = a.findViewById(android.R.id.content);
        assertEquals("RK0002", text(root, R.id.tv_bill_no));
        // The two header labels prefix the realQtyPcs and expectQtyPcs extras, both "2" here.
        assertEquals("入库数：2", text(root, R.id.tv_bill_in));
        assertEquals("应收数：2", text(root, R.id.tv_bill_in_sum));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        Backend.await(() -> rv.getAdapter().getItemCount() == 1);
        // Idling lets the list lay out its first row so getChildAt(0) is not null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("婴儿营养米粉 250g", text(rv.getChildAt(0), R.id.tv_name));
        // tv_sum joins the line's two quantities with a slash, giving "2/2" for this bill.
        assertEquals("2/2", text(rv.getChildAt(0), R.id.tv_sum));
    }
}
