package com.galtaren.store.ui.func.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.member.activity.MemberRegActivity;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MemberRegActivityTest {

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

    @Test
    public void sentCodeRegistersMemberOfTheStore() {
        MemberRegActivity r = open();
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
        assertEquals("1", m.get("sex").getAsString());
        assertEquals("qian@example.com", m.get("email").getAsString());
        assertEquals("s1", m.get("orgId").getAsString());
    }

    @Test
    public void missingOrWrongCodeIsRefused() {
        MemberRegActivity r = open();
        type(r, R.id.et_member_name, "钱多多");
        r.onOptionsItemSelected(new RoboMenuItem(0));
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());

        type(r, R.id.et_code, "000000");
        r.onOptionsItemSelected(new RoboMenuItem(0));
        awaitToast("验证码错误");
        assertFalse(r.isFinishing());
        assertNull(server.state().memberByPhone(PHONE));
    }
}
