/*
 * Robolectric tests for MemberDetailActivity on seeded member m1 (org id mo1). The tabs are member
 * info at 0, babies at 1 and purchase records at 2. The static helpers open the screen, switch the
 * ViewPager and wait for a page, and wait for a list to reach a given size;
 * AddBabyInfoActivityTest and MemberRegActivityTest reuse them. The tests cover showing and saving
 * info with an area picked in SelectAddressActivity, refusing an empty phone, the rule that the
 * last baby cannot be deleted, confirmed deletion, and the record list.
 */
package com.galtaren.store.ui.func.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.member.activity.MemberDetailActivity;
import com.galtaren.store.ui.func.member.fragment.BabyInfoFragment;
import com.galtaren.store.ui.func.member.fragment.MemberInfoFragment;
import com.galtaren.store.ui.func.member.fragment.RecordFragment;
import com.galtaren.store.ui.placepicker.SelectAddressActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1200dp")
public class MemberDetailActivityTest {

    /**
     * A new stub server per test; tests read and edit its state directly to set up or check
     * members.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    /**
     * Ids m1 and mo1 name the seeded member whose data the assertions expect.
     */
    static MemberDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberDetailActivity.class);
        intent.putExtra("memberId", "m1");
        intent.putExtra("memberOrgId", "mo1");
        return Robolectric.buildActivity(MemberDetailActivity.class, intent).setup().get();
    }

    /**
     * Returns the first fragment of the given type that has a view, or null while the pager has
     * not created it yet.
     */
    static View page(MemberDetailActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Setting the current item makes the pager create the page; the await covers its being added
     * later.
     */
    static View tab(MemberDetailActivity a, int index, Class<? extends Fragment> type) {
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(index);
        Backend.await(() -> page(a, type) != null);
        return page(a, type);
    }

    /**
     * An item count alone does not lay out rows, so the main looper is run for 100 ms before
     * callers use getChildAt.
     */
    static RecyclerView rows(View page, int count) {
        RecyclerView rv = page.findViewById(R.id.recyclerView);
        Backend.await(() -> rv.getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Each child of the picker's pager holds one level's list; in these tests levels 0, 1 and 2
     * produce province, city and district.
     */
    private static ListView list(SelectAddressActivity s, int level) {
        ViewGroup pager = s.findViewById(R.id.viewpager);
        return pager.getChildAt(level).findViewById(R.id.lv);
    }

    @Test
    public void infoIsShownAndSavedWithPickedArea() {
        MemberDetailActivity a = open();
        View info = tab(a, 0, MemberInfoFragment.class);
        // The name is filled in only after the member loads, so the following assertions wait on
        // it.
        Backend.await(() -> "王芳".equals(text(info, R.id.et_member_name)));
        assertEquals("上海市上海市黄浦区", text(info, R.id.tv_location));
        // Displayed "女" corresponds to the stored sex "1" checked after saving.
        assertEquals("女", text(info, R.id.et_sex));

        info.findViewById(R.id.tv_location).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectAddressActivity.class.getName(), pick.getComponent().getClassName());
        SelectAddressActivity s = Robolectric.buildActivity(SelectAddressActivity.class, pick).setup().get();
        Backend.await(() -> list(s, 0).getAdapter() != null);
        // Positions 1, 0 and 1 in the three levels pick 江苏省, 南京市 and 秦淮区, whose district id is
        // "320104".
        list(s, 0).performItemClick(null, 1, 1);
        list(s, 1).performItemClick(null, 0, 0);
        list(s, 2).performItemClick(null, 1, 1);
        // The picked area reaches the info page only through the picker's result intent.
        shadowOf(a).receiveResult(pick, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertEquals("江苏省南京市秦淮区", text(info, R.id.tv_location));

        ((EditText) info.findViewById(R.id.et_member_name)).setText("王芳芳");
        info.findViewById(R.id.btn_save_member).performClick();
        Backend.await(() -> "会员信息已保存".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // 13900000001 is m1's phone, so this reads back the member just saved.
        JsonObject m = server.state().memberByPhone("13900000001");
        assertEquals("王芳芳", m.get("realName").getAsString());
        assertEquals("320104", m.get("districtId").getAsString());
        assertEquals("1", m.get("sex").getAsString());
    }

    @Test
    public void saveWithoutPhoneIsRefused() {
        MemberDetailActivity a = open();
        View info = tab(a, 0, MemberInfoFragment.class);
        Backend.await(() -> "王芳".equals(text(info, R.id.et_member_name)));
        ((EditText) info.findViewById(R.id.et_phone)).setText("");
        info.findViewById(R.id.btn_save_member).performClick();
        // An empty phone is refused locally, and the server's phone for m1 stays unchanged.
        assertEquals("请输入会员手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000001", server.state().find("members", "id", "m1").get("phone").getAsString());
    }

    @Test
    public void babiesAreListedAndTheLastOneIsKept() {
        MemberDetailActivity a = open();
        View babies = tab(a, 1, BabyInfoFragment.class);
        RecyclerView rv = rows(babies, 1);
        View row = rv.getChildAt(0);
        assertEquals("小明", text(row, R.id.tv_name));
        assertEquals("男", text(row, R.id.tv_sex));
        assertEquals("母亲", text(row, R.id.tv_relation));
        row.findViewById(R.id.tv_delete).performClick();
        // With one baby left, delete shows this toast instead of a confirmation dialog.
        assertEquals("会员需至少有一个宝宝", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void babyIsDeletedAfterConfirming() {
        // Appends m2's first baby to m1 so there are two, which makes deleting one allowed.
        server.state().find("members", "id", "m1").getAsJsonArray("babies")
                .add(server.state().find("members", "id", "m2").getAsJsonArray("babies").get(0));
        MemberDetailActivity a = open();
        View babies = tab(a, 1, BabyInfoFragment.class);
        RecyclerView rv = rows(babies, 2);
        rv.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirming, the list is awaited down to one row, and the first baby, "小明", is the
        // one left.
        rv = rows(babies, 1);
        assertEquals("小明", text(rv.getChildAt(0), R.id.tv_name));
        assertEquals(1, server.state().find("members", "id", "m1").getAsJsonArray("babies").size());
    }

    @Test
    public void purchaseRecordsAreListed() {
        MemberDetailActivity a = open();
        View records = tab(a, 2, RecordFragment.class);
        // m1 has four purchase records; the empty view stays hidden when records exist.
        RecyclerView rv = rows(records, 4);
        assertEquals(View.GONE, records.findViewById(R.id.empty_layout).getVisibility());
        assertEquals("1", text(rv.getChildAt(0), R.id.tv_sum));
    }
}
