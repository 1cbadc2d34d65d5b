/*
 * Drives the stock-in history list against the stub backend. Each test logs in, picks a store,
 * builds the activity through its full lifecycle, and waits until the adapter holds the rows the
 * server returned. The tests cover the first row's texts and the intent a row click sends to the
 * detail screen, load-more paging, and the empty view for a store with no history. Checks run only
 * after Backend.await has seen the expected item count, since the list fills after setup()
 * returns.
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
import com.galtaren.store.ui.func.stock.in.activity.StockInHistoryActivity;
import com.galtaren.store.ui.func.stock.in.activity.StockInHistoryDetailActivity;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StockInHistoryActivityTest {

    /**
     * Stub server from Backend.fresh(); the paging test adds bills to its state before the
     * activity is built, so the first request already sees them.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Order matters: the server is fresh before the login, and the store id is cached before
        // any test builds the activity that lists that store's bills.
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void listsFinishedBillsAndOpensOne() {
        StockInHistoryActivity a = Robolectric.buildActivity(StockInHistoryActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        Backend.await(() -> rv.getAdapter().getItemCount() == 1);
        // Idling the main looper lets the RecyclerView lay out its children, so getChildAt(0)
        // returns a row once the adapter reports the item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = rv.getChildAt(0);
        assertEquals("RK0002", text(row, R.id.tv_bill_no));
        assertEquals("上海乐育经销商", text(row, R.id.tv_sender));
        assertEquals("2", text(row, R.id.tv_in_sum));

        row.performClick();
        // The click's intent is captured rather than run; its extras are the header values the
        // detail screen test passes in by hand.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StockInHistoryDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("b2", next.getStringExtra("billId"));
        assertEquals("RK0002", next.getStringExtra("code"));
        assertEquals("上海乐育经销商", next.getStringExtra("destName"));
        assertEquals("赠品入库", next.getStringExtra("remark"));
        assertEquals("2", next.getStringExtra("realQtyPcs"));
        assertEquals("2", next.getStringExtra("expectQtyPcs"));
    }

    @Test
    public void loadMoreAppendsTheNextPage() {
        // Ten deep copies of bill b2 are added, with ids h0 to h9 and codes RK10 to RK19, so the
        // store has 11 finished bills; the first page shows 10 and load-more must bring the 11th.
        JsonObject template = server.state().bill("b2");
        for (int i = 0; i < 10; i++) {
            JsonObject b = template.deepCopy();
            b.addProperty("id", "h" + i);
            b.addProperty("code", "RK1" + i);
            server.state().bills().add(b);
        }
        StockInHistoryActivity a = Robolectric.buildActivity(StockInHistoryActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        Backend.await(() -> rv.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) a.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        Backend.await(() -> rv.getAdapter().getItemCount() == 11);
    }

    @Test
    public void storeWithoutHistoryShowsEmptyState() {
        // Replaces setUp's store s1 with s2, for which the list stays empty, so empty_layout has
        // to turn visible.
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s2");
        StockInHistoryActivity a = Robolectric.buildActivity(StockInHistoryActivity.class).setup().get();
        View empty = a.findViewById(R.id.empty_layout);
        Backend.await(() -> empty.getVisibility() == View.VISIBLE);
    }
}
