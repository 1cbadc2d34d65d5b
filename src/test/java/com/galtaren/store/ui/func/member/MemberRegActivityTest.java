/*
 * Robolectric tests for registering a member whose phone, PHONE, arrives as an intent extra.
 * Babies are added, edited and removed in ll_babies through AddBabyInfoActivity before the member
 * is saved. Saving sends them with the member, and the detail screen then lists them. A save needs
 * a code requested from the stub server, which the test reads back from server state. The tests
 * check the stored member fields, including store "s1" from setUp, and that a missing or wrong
 * code creates nothing.
 */
package com.galtaren.store.ui.func.member;

import static com.galtaren.store.ui.func.member.MemberDetailActivityTest.rows;
import static com.galtaren.store.ui.func.member.MemberDetailActivityTest.tab;
import static com.galtaren.store.ui.func.member.MemberDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.member.activity.AddBabyInfoActivity;
import com.galtaren.store.ui.func.member.activity.MemberDetailActivity;
import com.galtaren.store.ui.func.member.activity.MemberRegActivity;
import com.galtaren.store.ui.func.member.fragment.BabyInfoFragment;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1200dp")
public class MemberRegActivityTest {

    /**
     * Not a seeded member's phone, so memberByPhone returns null until registration succeeds.
     */
    private static final String PHONE = "13911112222";
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    private static MemberRegActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberRegActivity.class);
        intent.putExtra("phone", PHONE);
        return Robolectric.buildActivity(MemberRegActivity.class, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void awaitToast(String text) {
        Backend.await(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Clicks a view of ll_babies, fills the AddBabyInfoActivity it starts (only the name when editing), saves and hands the result back. */
    private static void baby(MemberRegActivity r, View click, String name, int sex, int relation) {
        click.performClick();
        // The add screen is started for a result, and no memberId is passed because the member
        // does not exist yet.
        Intent request = shadowOf(r).getNextStartedActivityForResult().intent;
        assertEquals(AddBabyInfoActivity.class.getName(), request.getComponent().getClassName());
        assertNull(request.getStringExtra("memberId"));
        AddBabyInfoActivity add = Robolectric.buildActivity(AddBabyInfoActivity.class, request).setup().get();
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());  // the relation choices are in
        ((EditText) add.findViewById(R.id.et_baby_name)).setText(name);
        // A babyInfo extra marks edit mode, where the form is prefilled and only the name is
        // changed; sex and relation are then unused.
        if (request.getStringExtra("babyInfo") == null) {
            add.findViewById(R.id.tv_baby_birthday).performClick();
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            add.findViewById(sex).performClick();
            add.findViewById(R.id.tv_relation).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, relation, relation);
            shadowOf(Looper.getMainLooper()).idle();
        }
        add.onOptionsItemSelected(new RoboMenuItem(0));
        // Finishing is asserted at once, unlike the detail flow, which awaits it.
        assertTrue(add.isFinishing());
        shadowOf(r).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    @Test
    public void babiesEnteredAndEditedAreRegisteredWithTheMember() {
        MemberRegActivity r = open();
        ViewGroup babies = r.findViewById(R.id.ll_babies);
        // Each saved baby adds a row before the add row. After three babies the children are baby
        // 1, baby 2, baby 3 and the add row, so index 1 and then index 2 click the add row.
        assertEquals(1, babies.getChildCount());  // the row that adds one
        baby(r, babies.getChildAt(0), "小刚", R.id.rb_male, 0);
        baby(r, babies.getChildAt(1), "小兰", R.id.rb_female, 1);
        baby(r, babies.getChildAt(2), "小白", R.id.rb_female, 3);
        // Removing the third baby leaves three children: two babies and the add row.
        babies.getChildAt(2).findViewById(R.id.iv_delete).performClick();
        // The arrow of the first row opens it for editing; 0 and 0 are ignored because edit mode
        // sets only the name.
        baby(r, babies.getChildAt(0).findViewById(R.id.iv_arrow), "小刚刚", 0, 0);
        assertEquals(3, babies.getChildCount());
        // The remaining rows are titled by position, so the second one reads "宝宝2".
        assertEquals("宝宝2", text(babies.getChildAt(1), R.id.tv_baby_title));
        assertTrue(text(babies.getChildAt(0), R.id.tv_baby_info).startsWith("小刚刚 男 "));

        r.findViewById(R.id.btn_send_code).performClick();
        awaitToast("验证码发送成功");
        // validCode returns the code the server holds for PHONE after the send request.
        type(r, R.id.et_code, server.state().validCode(PHONE));
        type(r, R.id.et_member_name, "钱多多");
        r.onOptionsItemSelected(new RoboMenuItem(0));
        Backend.await(r::isFinishing);
        JsonObject m = server.state().memberByPhone(PHONE);
        JsonArray sent = m.getAsJsonArray("babies");
        // Only the two remaining babies are sent, in row order, with the edited name first.
        assertEquals(2, sent.size());
        assertEquals("小刚刚", sent.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("父亲", sent.get(1).getAsJsonObject().get("relationName").getAsString());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberDetailActivity.class);
        intent.putExtra("memberId", m.get("id").getAsString());
        intent.putExtra("memberOrgId", m.get("sysOrganizationId").getAsString());
        MemberDetailActivity d = Robolectric.buildActivity(MemberDetailActivity.class, intent).setup().get();
        // Opening the new member's detail shows both babies with the sex and relation entered
        // during registration.
        RecyclerView rv = rows(tab(d, 1, BabyInfoFragment.class), 2);
        assertEquals("小刚刚", text(rv.getChildAt(0), R.id.tv_name));
        assertEquals("男", text(rv.getChildAt(0), R.id.tv_sex));
        assertEquals("母亲", text(rv.getChildAt(0), R.id.tv_relation));
        assertEquals("小兰", text(rv.getChildAt(1), R.id.tv_name));
        assertEquals("女", text(rv.getChildAt(1), R.id.tv_sex));
        assertEquals("父亲", text(rv.getChildAt(1), R.id.tv_relation));
    }

    @Test
    public void sentCodeRegistersMemberOfTheStore() {
        MemberRegActivity r = open();
        // The phone extra prefills et_phone.
        assertEquals(PHONE, ((EditText) r.findViewById(R.id.et_phone)).getText().toString());
        r.findViewById(R.id.btn_send_code).performClick();
        awaitToast("验证码发送成功");
        type(r, R.id.et_code, server.state().validCode(PHONE));
        type(r, R.id.et_member_name, "钱多多");
        type(r, R.id.et_email, "qian@example.com");
        r.findViewById(R.id.rb_female).performClick();
        r.onOptionsItemSelected(new RoboMenuItem(0));

        Backend.await(r::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
        assertEquals("会员注册成功", ShadowToast.getTextOfLatestToast());
        JsonObject m = server.state().memberByPhone(PHONE);
        assertEquals("钱多多", m.get("realName").getAsString());
        // rb_female is stored as sex "1".
        assertEquals("1", m.get("sex").getAsString());
        assertEquals("qian@example.com", m.get("email").getAsString());
        // The member's org is the store id cached in setUp.
        assertEquals("s1", m.get("orgId").getAsString());
    }

    @Test
    public void missingOrWrongCodeIsRefused() {
        MemberRegActivity r = open();
        type(r, R.id.et_member_name, "钱多多");
        r.onOptionsItemSelected(new RoboMenuItem(0));
        // With no code typed, the save is refused locally with this toast.
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());

        // The server rejects this code, so its toast is awaited.
        type(r, R.id.et_code, "000000");
        r.onOptionsItemSelected(new RoboMenuItem(0));
        awaitToast("验证码错误");
        assertFalse(r.isFinishing());
        // No member was created, and the screen stays open.
        assertNull(server.state().memberByPhone(PHONE));
    }
}
