/*
 * Exercises the stock check list screen against the StubServer state reset and logged in before
 * each test, with store s1 cached. The list() helper waits for the first load and a layout pass
 * before rows are read. The tests then click the first bill and confirm to begin scanning, search
 * by a code that matches nothing, or follow the history link. Beginning a scan is checked both
 * through the intent started for StockCheckDetailActivity and through the bill's status in the
 * server state.
 */
package com.galtaren.store.ui.func.stock.check;

import static org.junit.Assert.assertEquals;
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
import com.galtaren.store.enums.STBillStatus;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckActivity;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckDetailActivity;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckHistoryActivity;
import com.galtaren.store.utils.CacheUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StockCheckActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    /**
     * Waits until the adapter has at least one item, then idles the main looper so the rows are
     * laid out and getChildAt returns them.
     */
    private static RecyclerView list(StockCheckActivity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        Backend.await(() -> rv.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv;
    }

    @Test
    public void listsCheckBillsAndBeginsScanOnConfirm() {
        StockCheckActivity a = Robolectric.buildActivity(StockCheckActivity.class).setup().get();
        View row = list(a).getChildAt(0);
        assertEquals("PD0001", ((TextView) row.findViewById(R.id.tv_bill_no)).getText().toString());
        // The status text is compared with whatever STBillStatus maps code 2 to, so the test
        // follows that enum's labels instead of fixing them here.
        assertEquals(STBillStatus.getEnum(2).getName(), ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        row.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The detail screen starts only after the server answers, so the test polls with peek,
        // which leaves the intent queued for the get call that follows.
        Backend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StockCheckDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("b3", next.getStringExtra("billId"));
        assertEquals("PD0001", next.getStringExtra("billCode"));
        // Confirming moves bill b3 from the status shown in the row, 2, to 3 on the server.
        assertEquals(3, server.state().bill("b3").get("billStatus").getAsInt());
    }

    @Test
    public void searchFiltersByBillCode() {
        StockCheckActivity a = Robolectric.buildActivity(StockCheckActivity.class).setup().get();
        RecyclerView rv = list(a);
        EditText search = a.findViewById(R.id.set_search);
        // The search runs on the IME search action, so the text is set first and the action sent
        // after.
        search.setText("PD9");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View empty = a.findViewById(R.id.empty_layout);
        // PD9 matches no bill code, so the empty layout is awaited, and the looper is run before
        // checking that no rows remain.
        Backend.await(() -> empty.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, rv.getChildCount());
    }

    @Test
    public void historyLinkOpensHistory() {
        StockCheckActivity a = Robolectric.buildActivity(StockCheckActivity.class).setup().get();
        a.findViewById(R.id.tv_history).performClick();
        assertEquals(StockCheckHistoryActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
