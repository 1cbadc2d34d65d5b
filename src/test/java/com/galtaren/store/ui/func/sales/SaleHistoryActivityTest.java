/*
 * Drives the sale history screen and the sale detail screen it opens, against the StubServer state
 * that Backend.fresh() creates before each test, logged in with store s1 cached. The first test
 * waits for the history list to load two rows and checks the first row's fields. It then clicks
 * that row and builds SaleDetailActivity from the intent the click started, and waits until both
 * of its fragments show the same progress text. The second test edits the server's sale bills
 * before the screen opens, so the list comes back empty.
 */
package com.galtaren.store.ui.func.sales;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.sales.activity.SaleDetailActivity;
import com.galtaren.store.ui.func.sales.activity.SaleHistoryActivity;
import com.galtaren.store.ui.func.sales.fragment.BillDetailFragment;
import com.galtaren.store.ui.func.sales.fragment.CodesDetailFragment;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The qualifiers give a 480dp by 1200dp screen; RecyclerView.getChildAt only returns rows that
 * were laid out, so a tall window keeps the rows the tests read on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1200dp")
public class SaleHistoryActivityTest {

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

    /**
     * Returns the root view of the first attached fragment of the given type, or null while no
     * such fragment exists or its view is not created yet; the await calls below poll it until
     * both fragments are ready.
     */
    private static View fragmentView(SaleDetailActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void listsCompletedSalesAndOpensTheirDetail() {
        SaleHistoryActivity h = Robolectric.buildActivity(SaleHistoryActivity.class).setup().get();
        RecyclerView rv = h.findViewById(R.id.recyclerView);
        // The list loads asynchronously, so the test waits for the adapter to hold both rows
        // before touching them.
        Backend.await(() -> rv.getAdapter().getItemCount() == 2);
        // Running the main looper for 100 ms lets RecyclerView finish its layout pass; until then
        // getChildAt(0) can return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = rv.getChildAt(0);
        assertEquals("王芳", text(row, R.id.tv_name));
        assertEquals("13900000001", text(row, R.id.tv_phone));
        assertEquals("3", text(row, R.id.tv_sale_num));

        row.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so it is read once
        // and kept to build the detail screen.
        Intent next = shadowOf(h).getNextStartedActivity();
        assertEquals(SaleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("b5", next.getStringExtra("billId"));

        SaleDetailActivity d = Robolectric.buildActivity(SaleDetailActivity.class, next).setup().get();
        assertEquals("王芳", text(d.getWindow().getDecorView(), R.id.tv_member));
        assertEquals("张三", text(d.getWindow().getDecorView(), R.id.tv_salesperson));
        TextView promotion = d.findViewById(R.id.tv_promotion);
        // The promotion label is made visible for this sale and carries the promotion text.
        assertEquals(View.VISIBLE, promotion.getVisibility());
        assertEquals("买2送1", promotion.getText().toString());
        // The fragments are only ready after the activity is set up, so their views are awaited
        // before being looked up; both must be non-null before the text checks can run.
        Backend.await(() -> fragmentView(d, BillDetailFragment.class) != null && fragmentView(d, CodesDetailFragment.class) != null);
        View bill = fragmentView(d, BillDetailFragment.class);
        View codes = fragmentView(d, CodesDetailFragment.class);
        // Both fragments must show the same progress text for this sale, so the wait covers the
        // two labels together.
        Backend.await(() -> "2/赠1".equals(text(bill, R.id.tv_process)) && "2/赠1".equals(text(codes, R.id.tv_process)));
        // A completed sale shows no bottom action bar in either fragment.
        assertEquals(View.GONE, bill.findViewById(R.id.layout_bottom).getVisibility());
        assertEquals(View.GONE, codes.findViewById(R.id.layout_bottom).getVisibility());
    }

    @Test
    public void noSalesShowsEmptyState() {
        // Every consumer sale bill is reassigned to user u2 before the screen opens, and the test
        // then expects no row for the account logged in by setUp.
        for (JsonObject b : server.state().billsOfType("StoreToConsumerOut")) {
            b.addProperty("scanUserId", "u2");
        }
        SaleHistoryActivity h = Robolectric.buildActivity(SaleHistoryActivity.class).setup().get();
        View empty = h.findViewById(R.id.empty);
        // The empty view is awaited first and the item count read only after it appears, so a
        // count of zero means the load finished rather than that it had not started.
        Backend.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) h.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
