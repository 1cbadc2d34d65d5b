/*
 * Tests the stock-in list screen against the StubServer state reset before each test, with store
 * s1 cached. list() waits for the first load and a layout pass. The tests check the one listed
 * bill's fields, begin scanning it through a confirm dialog, have the server refuse that step,
 * search with and without a match, and follow the history link. Starting a scan is judged by the
 * intent for StockInDetailActivity and by bill b1's status in the server state; a refusal is
 * judged by the toast and by no activity being started.
 */
package com.galtaren.store.ui.func.stock.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.stock.in.activity.StockInActivity;
import com.galtaren.store.ui.func.stock.in.activity.StockInDetailActivity;
import com.galtaren.store.ui.func.stock.in.activity.StockInHistoryActivity;
import com.galtaren.store.utils.CacheUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StockInActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    /**
     * Waits for at least one adapter item, then idles the main looper so rows are laid out before
     * tests read them with getChildAt.
     */
    private static RecyclerView list(StockInActivity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        Backend.await(() -> rv.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv;
    }

    @Test
    public void listsScanableBillsAndBeginsScanOnConfirm() {
        StockInActivity a = Robolectric.buildActivity(StockInActivity.class).setup().get();
        RecyclerView rv = list(a);
        // Exactly one row, bill RK0001, is laid out for store s1.
        assertEquals(1, rv.getChildCount());
        View row = rv.getChildAt(0);
        assertEquals("RK0001", ((TextView) row.findViewById(R.id.tv_bill_no)).getText().toString());
        assertEquals("上海优贝经销商", ((TextView) row.findViewById(R.id.tv_from)).getText().toString());
        assertEquals("5", ((TextView) row.findViewById(R.id.tv_sum)).getText().toString());

        row.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The detail screen starts only after the server answers, so peek polls without taking the
        // intent that the next line reads.
        Backend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StockInDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("b1", next.getStringExtra("billId"));
        assertEquals("RK0001", next.getStringExtra("billCode"));
        // The detail screen receives the bill's source name as an extra along with its id and
        // code, the same three values open() in StockInDetailActivityTest supplies.
        assertEquals("上海优贝经销商", next.getStringExtra("srcName"));
        // Beginning a scan moves b1 to status 3, the status StockInDetailActivityTest sets in its
        // setUp.
        assertEquals(3, server.state().bill("b1").get("billStatus").getAsInt());
    }

    @Test
    public void beginScanRefusedByServerShowsMessageAndStays() {
        StockInActivity a = Robolectric.buildActivity(StockInActivity.class).setup().get();
        RecyclerView rv = list(a);
        // The status changes after the list has loaded, so the row still shows the bill but the
        // server refuses to begin scanning it.
        server.state().bill("b1").addProperty("billStatus", 5);
        rv.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> "单据状态不允许扫描".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The refusal starts nothing, so the queue of started intents is empty.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void searchWithoutMatchShowsEmptyStateAndNoRows() {
        StockInActivity a = Robolectric.buildActivity(StockInActivity.class).setup().get();
        RecyclerView rv = list(a);
        EditText search = a.findViewById(R.id.set_search);
        search.setText("RK9999");
        // The search runs on the IME search action, so the text is set first and the action sent
        // after.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View empty = a.findViewById(R.id.empty_layout);
        Backend.await(() -> empty.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, rv.getChildCount());

        // Part of the source name brings the row back, so the search also matches on that field,
        // and the empty layout is hidden again.
        search.setText("上海优贝");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> empty.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, rv.getChildCount());
    }

    @Test
    public void historyLinkOpensHistory() {
        StockInActivity a = Robolectric.buildActivity(StockInActivity.class).setup().get();
        a.findViewById(R.id.tv_history).performClick();
        assertEquals(StockInHistoryActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
