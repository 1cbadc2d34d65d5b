/*
 * Covers the way into the dimission list and the list itself, with the stub server reset, a user
 * logged in and a store id cached before each test. The first test walks from the main screen's
 * user tab to the apply index, then to the list. It captures each started intent and builds the
 * next activity from it by hand. The second test waits for the single seeded record and checks its
 * labels and reject panel. It then checks that tapping the row opens its detail by id and that the
 * submit button opens a new form.
 */
package com.galtaren.store.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.apply.dimission.activity.DimissionActivity;
import com.galtaren.store.ui.apply.dimission.activity.DimissionDetailActivity;
import com.galtaren.store.ui.apply.dimission.activity.DimissionListActivity;
import com.galtaren.store.ui.main.activity.MainActivity;
import com.galtaren.store.utils.CacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DimissionListActivityTest {

    /**
     * Kept so an assertion can compare against the date the server actually stored instead of a
     * copied literal.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void applyRowOpensApplyIndexWhoseRowOpensList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The apply row is not in the view tree until the screen has finished building, and
        // findViewById returns null before then, so the taps below would fail.
        Backend.await(() -> main.findViewById(R.id.rl_apply) != null);
        main.findViewById(R.id.navigation_user).performClick();
        main.findViewById(R.id.rl_apply).performClick();
        // getNextStartedActivity removes the recorded intent from the shadow's queue, so each call
        // returns the next start only once.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ApplyIndexActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric does not launch the started activity, so the index screen is built from the
        // captured intent to continue the path.
        ApplyIndexActivity index = Robolectric.buildActivity(ApplyIndexActivity.class, next).setup().get();
        index.findViewById(R.id.rl_dimission).performClick();
        assertEquals(DimissionListActivity.class.getName(),
                shadowOf(index).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listShowsRejectedRecordAndOpensItsDetailOrANewForm() {
        DimissionListActivity list = Robolectric.buildActivity(DimissionListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The list is filled by an asynchronous request; exactly one child view means the seeded
        // record has been bound.
        Backend.await(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("张三的离职申请", text(row, R.id.tv_name));
        assertEquals("已驳回", text(row, R.id.tv_status));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_reject).getVisibility());
        // The reject time shown equals the first stored dimission's auditDate, so the row displays
        // the server value without reformatting it.
        assertEquals(server.state().dimissions().get(0).getAsJsonObject().get("auditDate").getAsString(),
                text(row, R.id.tv_reject_time));

        row.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DimissionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row passes only the record id; the detail screen loads the rest itself.
        assertEquals("dm1", detail.getStringExtra("dimissionRecordId"));

        // Unlike a row tap, no record is attached here, so this is the blank-form path.
        list.findViewById(R.id.btn_submit).performClick();
        assertEquals(DimissionActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
