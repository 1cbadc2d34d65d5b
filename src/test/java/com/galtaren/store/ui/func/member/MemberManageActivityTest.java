/*
 * Robolectric tests for the member list of store "s1" against a stub server holding three members,
 * one of them counted as sleeping. The tests check the totals and switching between all and
 * sleeping members, and that a row opens MemberDetailActivity with that member's ids. Phone search
 * narrows the list or shows the empty layout. Returning RESULT_OK from registration reloads the
 * list from the server.
 */
package com.galtaren.store.ui.func.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.member.activity.MemberDetailActivity;
import com.galtaren.store.ui.func.member.activity.MemberManageActivity;
import com.galtaren.store.ui.func.member.activity.MemberRegActivity;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonArray;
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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1200dp")
public class MemberManageActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    /**
     * Waits for the adapter to hold exactly count items, then runs the main looper for 100 ms so
     * rows are laid out for getChildAt.
     */
    private static RecyclerView rows(MemberManageActivity a, int count) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        Backend.await(() -> rv.getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void listsMembersAndSleepingOnesAndOpensDetail() {
        MemberManageActivity a = Robolectric.buildActivity(MemberManageActivity.class).setup().get();
        RecyclerView rv = rows(a, 3);
        // tv_number shows the total of three members, while the sleeping count loads separately
        // and is awaited.
        assertEquals("3", text(a.getWindow().getDecorView(), R.id.tv_number));
        Backend.await(() -> "1".equals(text(a.getWindow().getDecorView(), R.id.tv_sum_sleep)));
        assertEquals("孙丽", text(rv.getChildAt(0), R.id.tv_name));

        // The sleeping filter leaves one member, and rl_all restores all three.
        a.findViewById(R.id.rl_sleep).performClick();
        rv = rows(a, 1);
        assertEquals("赵敏", text(rv.getChildAt(0), R.id.tv_name));

        a.findViewById(R.id.rl_all).performClick();
        rv = rows(a, 3);
        assertEquals("王芳", text(rv.getChildAt(1), R.id.tv_name));
        // 王芳 is m1, whose four purchases also appear in the detail screen's record tab.
        assertEquals("4", text(rv.getChildAt(1), R.id.tv_buy));
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MemberDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m1", next.getStringExtra("memberId"));
        // The detail screen needs both the member id and the org id.
        assertEquals("mo1", next.getStringExtra("memberOrgId"));
    }

    @Test
    public void searchByPhoneFiltersAndShowsEmptyState() {
        MemberManageActivity a = Robolectric.buildActivity(MemberManageActivity.class).setup().get();
        rows(a, 3);
        EditText search = a.findViewById(R.id.set_search);
        // An exact phone matches one member; an unknown one gives zero rows and shows
        // rl_empty_layout.
        search.setText("13900000003");
        a.findViewById(R.id.btn_search).performClick();
        RecyclerView rv = rows(a, 1);
        assertEquals("孙丽", text(rv.getChildAt(0), R.id.tv_name));

        search.setText("13999999999");
        a.findViewById(R.id.btn_search).performClick();
        rows(a, 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_empty_layout).getVisibility());
    }

    @Test
    public void registrationOpensForResultAndNewMemberIsListed() {
        MemberManageActivity a = Robolectric.buildActivity(MemberManageActivity.class).setup().get();
        rows(a, 3);
        a.findViewById(R.id.btn_reg).performClick();
        Intent reg = shadowOf(a).getNextStartedActivity();
        assertEquals(MemberRegActivity.class.getName(), reg.getComponent().getClassName());

        // The new member is written straight into server state instead of going through
        // registration, so only the list's reload after the result is tested.
        JsonObject m = new JsonObject();
        m.addProperty("id", "m9");
        m.addProperty("sysOrganizationId", "mo9");
        m.addProperty("phone", "13900000009");
        m.addProperty("realName", "周新");
        m.addProperty("orgId", "s1");
        m.addProperty("regBy", "u1");
        m.addProperty("regTime", "2099-01-01 10:00:00");
        m.add("babies", new JsonArray());
        server.state().members().add(m);
        // A RESULT_OK with no data is enough to make the list fetch again.
        shadowOf(a).receiveResult(reg, Activity.RESULT_OK, null);
        RecyclerView rv = rows(a, 4);
        // The added member is listed first, ahead of the seeded ones.
        assertEquals("周新", text(rv.getChildAt(0), R.id.tv_name));
    }
}
