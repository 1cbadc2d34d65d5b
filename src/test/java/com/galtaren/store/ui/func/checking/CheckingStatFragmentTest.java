/*
 * Robolectric tests drive the statistics tab of the attendance screen against a stub backend. Each
 * test builds CheckingActivity and switches to the tab with openStat. It then picks a month
 * through the date dialog with pickMonth, which returns once the work-hours field shows the
 * expected total. The tests then check the counters, the day list a counter opens, and the detail
 * screen a row starts. Sign records added to the server's live state before the activity is built
 * are what the month totals are computed from.
 */
package com.galtaren.store.ui.func.checking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.checking.activity.CheckingActivity;
import com.galtaren.store.ui.func.checking.activity.GateCardDetailActivity;
import com.galtaren.store.ui.func.checking.fragment.CheckingStatFragment;
import com.galtaren.store.utils.CacheUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CheckingStatFragmentTest {

    /**
     * Replaced in every setUp; tests add sign records to its state before building the activity so
     * the first load sees them.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // A new stub server per test, then a login and a cached store id "s1", so tests share no
        // server data.
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if it is not
     * under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search of the view tree for the first DatePicker; returns null when there is
     * none, which makes pickMonth fail with a NullPointerException.
     */
    private static DatePicker picker(View v) {
        if (v instanceof DatePicker) {
            return (DatePicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DatePicker p = picker(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** Opens the statistics tab of a fresh attendance screen and returns its view. */
    private static View openStat(CheckingActivity a) {
        // The container must already hold a fragment before the bottom navigation switches tabs.
        Backend.await(() -> a.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        ((BottomNavigationView) a.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_stat);
        // A non-empty working-days count is taken as the sign that the stat fragment has loaded
        // its data, not just inflated.
        Backend.await(() -> a.getSupportFragmentManager().findFragmentById(R.id.container) != null
                && findStat(a) != null && !text(findStat(a), R.id.tv_working_days).isEmpty());
        return findStat(a);
    }

    /**
     * Returns null until a CheckingStatFragment with a created view is in the manager, which is
     * why callers wrap it in an await.
     */
    private static View findStat(CheckingActivity a) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CheckingStatFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** Picks a month in the month dialog and waits for its work hours. */
    private static void pickMonth(View stat, int year, int month, String hours) {
        stat.findViewById(R.id.tv_date).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 selects March; the day is fixed at 1
        // because only the month matters.
        picker(d.getWindow().getDecorView()).updateDate(year, month, 1);
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting on both the hours text and the dialog closing keeps later assertions from
        // reading the previous month's values.
        Backend.await(() -> hours.equals(text(stat, R.id.tv_working_hours)) && !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * A null out builds a day with only a sign-in, so no sign-out time or address is set.
     */
    private static JsonObject sign(String day, String in, String out) {
        JsonObject s = new JsonObject();
        s.addProperty("date", day);
        s.addProperty("signInTime", day + " " + in);
        s.addProperty("signInAddress", "人民广场店");
        if (out != null) {
            s.addProperty("signOutTime", day + " " + out);
            s.addProperty("signOutAddress", "南京东路");
        }
        return s;
    }

    @Test
    public void monthTotalsOpenDayListAndDayDetail() {
        JsonArray signs = server.state().signs("13800000000");
        // 08:55 to 18:55 gives the 10.0 hours expected below; the 09:20 day has no sign-out, and
        // the asserted counts put it as the abnormal day.
        signs.add(sign("2025-03-03", "08:55:00", "18:55:00"));
        signs.add(sign("2025-03-04", "09:20:00", null));
        CheckingActivity a = Robolectric.buildActivity(CheckingActivity.class).setup().get();
        View stat = openStat(a);

        // Month index 2 is March 2025. That month has 21 weekdays, and 21 minus the 2 signed days
        // gives the 19 asserted for absence.
        pickMonth(stat, 2025, 2, "10.0");
        assertEquals("2025-03", text(stat, R.id.tv_date));
        assertEquals("2", text(stat, R.id.tv_working_days));
        assertEquals("1", text(stat, R.id.tv_normal));
        assertEquals("1", text(stat, R.id.tv_abnormal));
        assertEquals("19", text(stat, R.id.tv_absence));
        assertEquals("19", text(stat, R.id.tv_unAttendance_days));

        // Clicking a count opens its day list, which holds only 2025-03-03, a Monday.
        stat.findViewById(R.id.tv_normal).performClick();
        RecyclerView rows = stat.findViewById(R.id.rv_normal);
        Backend.await(() -> rows.getChildCount() == 1);
        assertEquals("2025-03-03 (周一)", text(rows.getChildAt(0), R.id.tv_date));

        rows.getChildAt(0).performClick();
        // The row click starts GateCardDetailActivity; its intent is rebuilt into a real activity
        // so the detail fields can be read.
        Intent next = Backend.nextStarted(a);
        assertEquals(GateCardDetailActivity.class.getName(), next.getComponent().getClassName());
        GateCardDetailActivity d = Robolectric.buildActivity(GateCardDetailActivity.class, next).setup().get();
        View root = d.getWindow().getDecorView();
        assertEquals("正常", text(root, R.id.tv_status));
        // Two punches, 08:55 in and 18:55 out, give 10.0 hours against the 8-hour rule shown in
        // tv_rule.
        assertEquals("今日打卡2次，工时共计10.0小时", text(root, R.id.tv_info));
        assertEquals("(工作制：8小时)", text(root, R.id.tv_rule));
        assertEquals("2025-03-03 08:55:00", text(root, R.id.tv_signInTime));
        assertEquals("南京东路", text(root, R.id.tv_signOutAddress));
    }

    @Test
    public void zeroCountDoesNotOpenItsList() {
        CheckingActivity a = Robolectric.buildActivity(CheckingActivity.class).setup().get();
        View stat = openStat(a);
        // January 2030 has no seeded signs, so the total is "0.0" and every count is zero.
        pickMonth(stat, 2030, 0, "0.0");

        stat.findViewById(R.id.tv_working_days).performClick();
        // Idling runs any posted work, so a list that a zero count wrongly opened would be visible
        // by the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, stat.findViewById(R.id.rv_working_days).getVisibility());
    }
}
