/*
 * Exercises the superior-dealer screen for store s1. setUp builds it and waits for its single
 * pending association row. The tests approve or reject that row through its popup, switch the
 * status spinner, repeat a search, and pull to refresh. Each effect is checked on the server side,
 * where association as2 moves to state "1" or "3", and on the screen's list, toast or popup.
 * Fields a and rv hold the activity and its list for every test.
 */
package com.galtaren.store.ui.func.superior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.superior.activity.SuperiorDealerActivity;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SuperiorDealerActivityTest {

    private StubServer server;
    private SuperiorDealerActivity a;
    private RecyclerView rv;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
        a = Robolectric.buildActivity(SuperiorDealerActivity.class).setup().get();
        rv = a.findViewById(R.id.recyclerView);
        // setUp waits for exactly one row and then idles the looper, so rv.getChildAt(0) exists
        // for openPopup and the assertions.
        Backend.await(() -> rv.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the first row's function button and returns the content of the latest popup window in
     * the application, so it needs a laid-out first row.
     */
    private View openPopup() {
        rv.getChildAt(0).findViewById(R.id.btn_function).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    @Test
    public void pendingDealerIsApprovedWithRemark() {
        View row = rv.getChildAt(0);
        assertEquals("上海乐育经销商", text(row, R.id.tv_dealer_name));
        assertEquals("审核", text(row, R.id.btn_function));
        View popup = openPopup();
        ((EditText) popup.findViewById(R.id.et_remark)).setText("同意");
        popup.findViewById(R.id.btn_approval).performClick();
        // as2 is polled in the await below, so its fields must change where the server keeps them;
        // reading it once is enough.
        JsonObject as2 = server.state().find("associations", "associatedStoresRecordId", "as2");
        // Both are awaited together: the record reaches state "1" and the approved row leaves the
        // pending list.
        Backend.await(() -> "1".equals(as2.get("state").getAsString()) && rv.getAdapter().getItemCount() == 0);
        assertEquals("同意", as2.get("auditReason").getAsString());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pendingDealerIsRejected() {
        View popup = openPopup();
        // The reject path leaves the remark empty; only the new state "3", the emptied list and
        // the toast are checked.
        popup.findViewById(R.id.btn_reject).performClick();
        JsonObject as2 = server.state().find("associations", "associatedStoresRecordId", "as2");
        Backend.await(() -> "3".equals(as2.get("state").getAsString()) && rv.getAdapter().getItemCount() == 0);
        assertEquals("驳回成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusSpinnerShowsRejectedWithReadOnlyReason() {
        ((Spinner) a.findViewById(R.id.spinner_status)).setSelection(2, false);
        Backend.await(() -> rv.getAdapter().getItemCount() == 1
                && "苏州童乐经销商".equals(text(rv.getChildAt(0), R.id.tv_dealer_name)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("查看备注", text(rv.getChildAt(0), R.id.btn_function));
        View popup = openPopup();
        // For a rejected row the popup hides its bottom action bar and shows the stored audit
        // reason in a disabled field.
        assertEquals(View.GONE, popup.findViewById(R.id.ll_bottom).getVisibility());
        EditText remark = popup.findViewById(R.id.et_remark);
        assertEquals("不在经营范围", remark.getText().toString());
        assertFalse(remark.isEnabled());
    }

    @Test
    public void aSecondSearchBeforeTheFirstAnswerListsTheRowsOnce() {
        EditText search = a.findViewById(R.id.set_search);
        search.setText("上海");
        // Two search actions fire back to back before any answer arrives, and the list must still
        // end with the matching row only once.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> rv.getAdapter().getItemCount() > 0);
        // The count is checked after Backend.settle() rather than as soon as rows appear, so rows
        // from the second search would be counted too.
        Backend.settle();
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void pullToRefreshReloadsAndStops() {
        SmartRefreshLayout refresh = a.findViewById(R.id.smartRefreshLayout);
        // Setting as1's state to "2" on the server adds it to the rows the current filter lists,
        // so a count of 2 after the refresh shows the data was fetched again.
        server.state().find("associations", "associatedStoresRecordId", "as1").addProperty("state", "2");
        refresh.autoRefresh();
        Backend.await(() -> rv.getAdapter().getItemCount() == 2);
        // Two seconds of looper time let the refresh layout finish. It must then be back at
        // RefreshState.None rather than left refreshing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, refresh.getState());
    }
}
