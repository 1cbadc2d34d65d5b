/*
 * Covers password reset. The phone screen asks the stub server for a code, checks it and hands
 * over to the set-password screen. That screen rejects a short password and saves a valid one to
 * the user. A second test shows that an unregistered phone gets no code and keeps its send button
 * usable.
 */
package com.galtaren.store.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.login.activity.SetPswActivity;
import com.galtaren.store.ui.login.activity.VerifyPhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
    }

    @Test
    public void verifiedPhoneSetsANewPassword() {
        VerifyPhoneActivity verify = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
        ((EditText) verify.findViewById(R.id.et_phone)).setText("13800000000");
        verify.findViewById(R.id.btn_send_code).performClick();
        Backend.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // While a code is pending, the send button is disabled, which blocks a second request.
        assertFalse(verify.findViewById(R.id.btn_send_code).isEnabled());

        ((EditText) verify.findViewById(R.id.et_code)).setText(server.state().validCode("13800000000"));
        verify.findViewById(R.id.btn_next).performClick();
        Backend.await(verify::isFinishing);
        // The started intent is passed unchanged into SetPswActivity. Any extras the verify screen
        // put on it therefore reach the set-password screen.
        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(SetPswActivity.class.getName(), next.getComponent().getClassName());

        SetPswActivity set = Robolectric.buildActivity(SetPswActivity.class, next).setup().get();
        ((EditText) set.findViewById(R.id.cet_psw)).setText("12345");
        set.findViewById(R.id.btn_confirm).performClick();
        assertEquals(set.getString(R.string.lg_pwd_less_tips), ShadowToast.getTextOfLatestToast());

        ((EditText) set.findViewById(R.id.cet_psw)).setText("newpass");
        set.findViewById(R.id.btn_confirm).performClick();
        Backend.await(set::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass", server.state().user("13800000000").get("password").getAsString());
    }

    @Test
    public void unknownPhoneGetsNoCode() {
        VerifyPhoneActivity verify = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
        ((EditText) verify.findViewById(R.id.et_phone)).setText("13999999999");
        verify.findViewById(R.id.btn_send_code).performClick();
        Backend.await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // No code may be issued for an unknown number. The send button must not be left disabled
        // either.
        assertEquals(null, server.state().validCode("13999999999"));
        assertEquals(true, verify.findViewById(R.id.btn_send_code).isEnabled());
    }
}
