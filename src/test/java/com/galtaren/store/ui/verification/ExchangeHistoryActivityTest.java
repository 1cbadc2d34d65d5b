/*
 * Tests the exchange history screen for the cached store. It covers paged records, a phone search,
 * a type spinner that reloads the activity choices, an activity filter, and a date-range popup.
 * setUp replaces RxJava's io scheduler with one that runs each task on the calling thread, or
 * queues it while hold is set. open() uses this to let the screen lay out before any request
 * answers, then releases the queued requests in the order they were made. addOrder adds records to
 * the server's order list and must be called before open().
 */
package com.galtaren.store.ui.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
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
import com.galtaren.store.ui.verification.exchange.activity.ExchangeHistoryActivity;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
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
public class ExchangeHistoryActivityTest {

    private StubServer server;
    /**
     * Shared by the scheduler lambda and open(): tasks are queued in held only while this is true,
     * and it is false outside open().
     */
    private boolean hold;
    private final List<Runnable> held = new ArrayList<>();

    @Before
    public void setUp() {
        // Requests run in the order made; held ones wait until the screen is laid out, as on a device.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(r -> {
            if (hold) {
                held.add(r);
            } else {
                // A task that is not held runs synchronously, so a request started outside open()
                // has completed by the time the call that started it returns.
                r.run();
            }
        }));
        // The scheduler is replaced before Backend.fresh() and the login, so any request those
        // make also goes through it.
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
        CacheUtils.setStoreName(RuntimeEnvironment.getApplication(), "人民广场店");
    }

    @After
    public void tearDown() {
        // Restores the default schedulers after each test so the synchronous override does not
        // reach later tests.
        RxJavaPlugins.reset();
    }

    /**
     * Adds one order for store s1, dated daysAgo days back with the hour set to 9. Minutes and
     * seconds keep the current time. The id is "t" plus the current order count, so ids stay
     * distinct while the list only grows: with 3 orders already present, the new one gets "t3".
     */
    private void addOrder(String phone, int giveActId, int daysAgo) {
        String time = LocalDateTime.now().minusDays(daysAgo).withHour(9)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        JsonObject o = new JsonObject();
        o.addProperty("id", "t" + server.state().orders().size());
        o.addProperty("couponName", "米粉兑换券");
        o.addProperty("giveActId", giveActId);
        o.addProperty("activityName", "新客兑换礼");
        o.addProperty("storeId", "s1");
        o.addProperty("phone", phone);
        o.addProperty("memberName", "测试");
        o.addProperty("checkBy", "张三");
        o.addProperty("checkTime", time);
        o.addProperty("productionCode", "x");
        server.state().orders().add(o);
    }

    private ExchangeHistoryActivity open() {
        hold = true;
        ExchangeHistoryActivity history = Robolectric.buildActivity(ExchangeHistoryActivity.class).setup().get();
        // Idling the main looper finishes layout and posted UI work while every request is still
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
        // hold is cleared before the queue is run, so tasks scheduled by those tasks run at once.
        // If they were added to held instead, forEach would throw ConcurrentModificationException.
        hold = false;
        held.forEach(Runnable::run);
        Spinner activities = history.findViewById(R.id.spinner_activities);
        // Returns only once the activity spinner has an adapter, meaning its choices have arrived.
        Backend.await(() -> activities.getAdapter() != null);
        return history;
    }

    private static int rows(ExchangeHistoryActivity history) {
        // Counts the adapter's items rather than the attached child views, so rows scrolled off
        // screen are included.
        return ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static String firstRow(ExchangeHistoryActivity history, int id) {
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Child 0 is the first record only while the list is scrolled to the top, which holds
        // right after a load.
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithStoreRecordsAndActivityChoices() {
        ExchangeHistoryActivity history = open();
        // Fresh data holds one record for store s1, which is why exactly one row appears.
        assertEquals(1, rows(history));
        assertEquals("米粉兑换券", firstRow(history, R.id.tv_coupon_name));
        assertEquals("13900000002", firstRow(history, R.id.tv_phone));
        assertEquals("婴儿营养米粉 250g", firstRow(history, R.id.tv_product));
        Spinner activities = history.findViewById(R.id.spinner_activities);
        assertEquals(2, activities.getCount());
        assertEquals("全部活动", activities.getItemAtPosition(0));
        assertEquals("新客兑换礼", activities.getItemAtPosition(1));
    }

    @Test
    public void loadMoreAppendsTheNextPage() {
        for (int i = 0; i < 24; i++) {
            // Phones are "1390000" plus a four-digit index, so i = 7 gives "13900000007". These 24
            // orders plus the existing one make 25.
            addOrder("1390000" + String.format("%04d", i), 1, 1);
        }
        ExchangeHistoryActivity history = open();
        // The first page stops at 20 of the 25 records, so the next page must add the remaining 5.
        assertEquals(20, rows(history));
        ((SmartRefreshLayout) history.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        // Advances the main looper clock two seconds so delayed work posted by the refresh layout
        // runs and issues the next-page request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Backend.await(() -> rows(history) == 25);
    }

    @Test
    public void phoneSearchNarrowsTheList() {
        addOrder("13911112222", 1, 1);
        ExchangeHistoryActivity history = open();
        // Two rows: the record from fresh data plus the one added above.
        assertEquals(2, rows(history));

        EditText search = history.findViewById(R.id.set_search);
        search.setText("13911112222");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> rows(history) == 1);
        assertEquals("13911112222", firstRow(history, R.id.tv_phone));

        // A second search sent before the first answer lists the match once.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> rows(history) > 0);
        // After everything has settled the count must still be one, so the later answer replaces
        // the list rather than appending a second copy.
        Backend.settle();
        assertEquals(1, rows(history));
    }

    @Test
    public void endedStateListsItsActivitiesAndAnActivityFiltersRows() {
        ExchangeHistoryActivity history = open();
        ((Spinner) history.findViewById(R.id.spinner_type)).setSelection(2, false);
        Spinner activities = history.findViewById(R.id.spinner_activities);
        Backend.await(() -> activities.getCount() == 2 && "春季试用礼".equals(activities.getItemAtPosition(1)));

        activities.setSelection(1, false);
        // Filtering by that activity must leave no rows, because s1's record is not part of it.
        Backend.await(() -> rows(history) == 0);
    }

    @Test
    public void filterPopupQuickRangeAndHalfCustomRange() {
        addOrder("13911112222", 1, 1);
        ExchangeHistoryActivity history = open();
        assertEquals(2, rows(history));

        history.findViewById(R.id.ll_filter).performClick();
        // A PopupWindow is not a dialog, so it is looked up through the application shadow rather
        // than ShadowDialog.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View panel = popup.getContentView();
        panel.findViewById(R.id.tv_begin_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so (2020, 0, 5) is 5 January 2020 and the label
        // must read "2020-01-05".
        picker.updateDate(2020, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date-set callback, which updates the begin label.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2020-01-05", ((TextView) panel.findViewById(R.id.tv_begin_time)).getText().toString());
        panel.findViewById(R.id.btn_confirm).performClick();
        // A begin date without an end date is refused with a toast, and the popup stays open for
        // correction.
        assertEquals("开始时间和结束时间必须同时输入", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());

        // The yesterday shortcut must keep only the order added one day ago, so the single
        // remaining row carries that phone.
        panel.findViewById(R.id.tv_yesterday).performClick();
        panel.findViewById(R.id.btn_confirm).performClick();
        // Both conditions are waited for together: the popup closes on a valid range and the
        // filtered reload then arrives.
        Backend.await(() -> !popup.isShowing() && rows(history) == 1);
        assertEquals("13911112222", firstRow(history, R.id.tv_phone));
    }
}

