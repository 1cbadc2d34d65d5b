/*
 * Drives the registration screen against a stub server that is reset before each test. A helper
 * fills in the phone, the issued code, a password and the agreement box. The tests then check
 * three things: a good registration stores the password and prefills the login name; a missing
 * agreement or a wrong code is refused and no user is created; and the agreement link opens a
 * protocol screen that loads the server's agreement page.
 */
package com.galtaren.store.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.login.activity.LoginActivity;
import com.galtaren.store.ui.login.activity.RegUserActivity;
import com.galtaren.store.ui.main.activity.RegProtocolActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegUserActivityTest {

    private static final String PHONE = "13912345678";
    /**
     * A fresh stub server for each test. Its state() gives the code issued for each phone and the
     * stored users.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
    }

    /**
     * Fills the form in the order a user would. The code must be requested, and its success toast
     * awaited, before the server holds a valid code to type in. The agree flag sets the agreement
     * box, so callers can reach both branches.
     */
    private RegUserActivity fill(boolean agree) {
        RegUserActivity reg = Robolectric.buildActivity(RegUserActivity.class).setup().get();
        ((EditText) reg.findViewById(R.id.et_phone)).setText(PHONE);
        reg.findViewById(R.id.btn_send_code).performClick();
        Backend.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) reg.findViewById(R.id.et_code)).setText(server.state().validCode(PHONE));
        ((EditText) reg.findViewById(R.id.clet_pwd)).setText("654321");
        ((CheckBox) reg.findViewById(R.id.rb_agree)).setChecked(agree);
        return reg;
    }

    @Test
    public void registersAndLoginPrefillsTheNewName() {
        RegUserActivity reg = fill(true);
        // Once a code has been sent, the phone field is locked. The number that gets registered
        // therefore cannot differ from the one the code went to.
        assertFalse(reg.findViewById(R.id.et_phone).isEnabled());
        reg.findViewById(R.id.btn_next).performClick();

        // Registration runs asynchronously. The screen finishing marks the end of the run, after
        // which the toast and the server state can be read.
        Backend.await(reg::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", server.state().user(PHONE).get("password").getAsString());

        // A login screen built afterwards must show the new phone in its user field. This shows
        // that registration leaves the account ready for the next login.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(PHONE, ((EditText) login.findViewById(R.id.clet_user)).getText().toString());
    }

    @Test
    public void refusedWithoutAgreementOrWithWrongCode() {
        RegUserActivity reg = fill(false);
        reg.findViewById(R.id.btn_next).performClick();
        // No await is needed here. The agreement check shows its toast as soon as next is tapped,
        // before any server call.
        assertEquals("需同意协议才可进行认证", ShadowToast.getTextOfLatestToast());

        ((CheckBox) reg.findViewById(R.id.rb_agree)).setChecked(true);
        // Picks a code sure to differ from the one the server issued. For example, if the issued
        // code is 000000, then 111111 is typed instead.
        String wrong = "000000".equals(server.state().validCode(PHONE)) ? "111111" : "000000";
        ((EditText) reg.findViewById(R.id.et_code)).setText(wrong);
        reg.findViewById(R.id.btn_next).performClick();
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reg.isFinishing());
        // A rejected code must leave no user record for the phone.
        assertNull(server.state().user(PHONE));
    }

    @Test
    public void agreementLinkOpensProtocolShowingTheAgreement() {
        RegUserActivity reg = Robolectric.buildActivity(RegUserActivity.class).setup().get();
        reg.findViewById(R.id.tv_agreement).performClick();
        Intent next = shadowOf(reg).getNextStartedActivity();
        assertEquals(RegProtocolActivity.class.getName(), next.getComponent().getClassName());

        RegProtocolActivity protocol = Robolectric.buildActivity(RegProtocolActivity.class, next).setup().get();
        WebView web = protocol.findViewById(R.id.wv_rp);
        // The WebView loads later than setup. Wait until a URL has been recorded, then compare it
        // with the stub server's agreement page.
        Backend.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(server.baseUrl() + "/agreement.html", shadowOf(web).getLastLoadedUrl());
    }
}
