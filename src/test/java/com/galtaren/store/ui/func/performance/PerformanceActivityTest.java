/*
 * Robolectric tests for the performance screen's two tabs, run against a stub server. Each test
 * first edits seeded bill b5 so that it falls in the current month, then builds the activity. It
 * polls with Backend.await until a fragment's view exists and its total label shows the expected
 * text, then checks the list rows. page finds a tab's fragment view by class, text reads a
 * TextView by id, and picker finds the DatePicker inside the month dialog.
 */
package com.galtaren.store.ui.func.performance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.performance.activity.PerformanceActivity;
import com.galtaren.store.ui.func.performance.fragment.MyMemberFragment;
import com.galtaren.store.ui.func.performance.fragment.MySalesFragment;
import com.galtaren.store.utils.CacheUtils;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1200dp")
public class PerformanceActivityTest {

    /**
     * Replaced in setUp before every test; tests edit seeded data through server.state() before
     * the activity is built.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    /**
     * Returns null, not an error, when the pager has not yet attached a fragment of this type, so
     * callers can poll with Backend.await until it is non-null.
     */
    private static View page(PerformanceActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first walk of the view tree that returns the first DatePicker it meets, or null if
     * there is none. The month dialog is searched from its decor view because the picker sits
     * inside nested layouts.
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

    @Test
    public void salesTabSumsThisMonthAndPickedMonthIsQueried() {
        LocalDateTime now = LocalDateTime.now();
        // Stamping b5 with the current time in the "yyyy-MM-dd HH:mm:ss" format puts it in the
        // month that the sales tab shows by default.
        server.state().bill("b5").addProperty("operateTime", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        PerformanceActivity a = Robolectric.buildActivity(PerformanceActivity.class).setup().get();
        Backend.await(() -> page(a, MySalesFragment.class) != null);
        View sales = page(a, MySalesFragment.class);
        // The date label starts on the current month, formatted "yyyy-MM".
        assertEquals(now.format(DateTimeFormatter.ofPattern("yyyy-MM")), text(sales, R.id.tv_date));
        Backend.await(() -> "共计： 3".equals(text(sales, R.id.tv_total)));
        RecyclerView rv = sales.findViewById(R.id.recyclerView);
        // Idling the main looper for 100 ms lets the RecyclerView lay out its rows after the total
        // appears; without it, getChildCount can still be 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, rv.getChildCount());
        // The first row's date is today's "yyyy-MM-dd", which comes from the timestamp given to b5
        // above.
        assertEquals(now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")), text(rv.getChildAt(0), R.id.tv_date));

        sales.findViewById(R.id.tv_date).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 0 selects January. Confirming with the positive
        // button is what triggers the new query.
        picker(d.getWindow().getDecorView()).updateDate(2020, 0, 1);
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // January 2020 has no sales in the seeded data, so the total drops to 0 and the empty
        // layout is shown instead of rows.
        Backend.await(() -> "共计： 0".equals(text(sales, R.id.tv_total)));
        assertEquals("2020-01", text(sales, R.id.tv_date));
        assertEquals(View.VISIBLE, sales.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void newCustomerTabListsMembersWhoseFirstPurchaseIsThisMonth() {
        // 赵敏 (registered long ago) buys for the first time now; 王芳 first bought 40 days ago, 孙丽 (registered today) never.
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // Moving b5 to mo2 with a current timestamp is the only change needed for exactly one
        // member to qualify.
        server.state().bill("b5").addProperty("destId", "mo2");
        server.state().bill("b5").addProperty("operateTime", now);
        PerformanceActivity a = Robolectric.buildActivity(PerformanceActivity.class).setup().get();
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        Backend.await(() -> page(a, MyMemberFragment.class) != null);
        View members = page(a, MyMemberFragment.class);
        // This tab's total uses an ASCII colon, "共计: ", while the sales tab uses a full-width one,
        // "共计： "; the strings must match exactly.
        Backend.await(() -> "共计: 1".equals(text(members, R.id.tv_total)));
        RecyclerView rv = members.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The member row shows the purchase's full timestamp, not only the day.
        assertEquals(now, text(rv.getChildAt(0), R.id.tv_date));
        assertEquals("金装婴儿配方奶粉1段 800g", text(rv.getChildAt(0), R.id.tv_name));
        assertEquals("3", text(rv.getChildAt(0), R.id.tv_sum));
    }
}
