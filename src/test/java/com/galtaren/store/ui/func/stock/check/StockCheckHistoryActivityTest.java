/*
 * Checks the stock check history screen: with store s1 cached it lists one finished check, bill
 * b4, with its code, date and count, and with store s2 it shows the empty layout. The list is
 * awaited to hold exactly one item, and the looper is idled before the row is read.
 */
package com.galtaren.store.ui.func.stock.check;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckHistoryActivity;
import com.galtaren.store.utils.CacheUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StockCheckHistoryActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void listsFinishedChecksWithDateAndCounts() {
        StockCheckHistoryActivity a = Robolectric.buildActivity(StockCheckHistoryActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        Backend.await(() -> rv.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = rv.getChildAt(0);
        assertEquals("PD0000", text(row, R.id.tv_bill_no));
        // The date column shows operateTime up to its first space, so a value of the form "D T"
        // appears as "D"; the expected text is taken from the server bill rather than fixed here.
        assertEquals(server.state().bill("b4").get("operateTime").getAsString().split(" ")[0], text(row, R.id.tv_date));
        assertEquals("3", text(row, R.id.tv_check_sum));
    }

    @Test
    public void storeWithoutHistoryShowsEmptyState() {
        // The store id is switched after setUp and before the activity is built, so the screen
        // asks for s2's history from its first request.
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s2");
        StockCheckHistoryActivity a = Robolectric.buildActivity(StockCheckHistoryActivity.class).setup().get();
        View empty = a.findViewById(R.id.empty_layout);
        Backend.await(() -> empty.getVisibility() == View.VISIBLE);
    }
}
