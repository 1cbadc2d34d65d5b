/*
 * Covers login from the splash screen onward against the stub server. The tests cover a plain
 * login that caches the user and opens the main screen, a wrong password, a captcha after three
 * failures, and the forced password change for a flagged account. They also cover the register and
 * forgot-password links, registration switched off in server settings, and empty input stopped
 * before any request. The server's session and failed-login counters show whether a request was
 * accepted, refused or never sent.
 */
package com.galtaren.store.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.login.activity.ChangePswActivity;
import com.galtaren.store.ui.login.activity.LoginActivity;
import com.galtaren.store.ui.login.activity.RegUserActivity;
import com.galtaren.store.ui.login.activity.VerifyPhoneActivity;
import com.galtaren.store.ui.main.SplashActivity;
import com.galtaren.store.ui.main.activity.MainActivity;
import com.galtaren.store.utils.CacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Only the server is reset here; every test begins logged out.
        server = Backend.fresh();
    }

    @Test
    public void startWithoutLoginOpensLoginAndLogsIn() {
        // With nobody logged in, the splash screen's next intent targets LoginActivity, and that
        // same intent builds the login screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.clet_user)).setText("13800000000");
        ((EditText) login.findViewById(R.id.clet_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();

        Backend.await(login::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A successful login caches the user record locally and opens exactly one server session.
        assertEquals("张三", CacheUtils.getLoginUser(login).getRealName());
        assertEquals(1, server.state().sessionCount());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.clet_user)).setText("13800000000");
        ((EditText) login.findViewById(R.id.clet_pwd)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();

        // Both the counted failure and a toast are awaited, so the checks after it run once the
        // server's answer has been shown.
        Backend.await(() -> server.state().failedLogins() == 1 && ShadowToast.getLatestToast() != null);
        assertTrue(!login.isFinishing());
        assertEquals(0, server.state().sessionCount());
    }

    private static void login(LoginActivity login, String user, String pwd) {
        ((EditText) login.findViewById(R.id.clet_user)).setText(user);
        ((EditText) login.findViewById(R.id.clet_pwd)).setText(pwd);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void captchaShownAfterRepeatedFailuresAndRequired() {
        // Three failures, each on a new LoginActivity and each awaited until the server counts it,
        // so attempts never overlap. before is a fresh local per pass so the lambda can capture
        // it.
        for (int i = 0; i < 3; i++) {
            LoginActivity failing = Robolectric.buildActivity(LoginActivity.class).setup().get();
            int before = server.state().failedLogins();
            login(failing, "13800000000", "wrong");
            Backend.await(() -> server.state().failedLogins() == before + 1);
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // After three failures a newly built login screen shows ll_captcha without any user
        // action.
        Backend.await(() -> login.findViewById(R.id.ll_captcha).getVisibility() == View.VISIBLE);

        // The right password without a captcha code is refused with a captcha error, and the
        // screen stays.
        login(login, "13800000000", "123456");
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.et_code)).setText(server.state().captcha());
        login.findViewById(R.id.btn_login).performClick();
        Backend.await(login::isFinishing);
        assertEquals(1, server.state().sessionCount());
    }

    @Test
    public void mustChangePasswordOpensChangeScreenWhichChangesIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This account is flagged to change its initial password, so login shows a toast and
        // starts ChangePswActivity instead of the main screen.
        login(login, "13800000001", "123456");
        Backend.await(() -> "首次登录，请修改初始密码".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = Backend.nextStarted(login);
        assertEquals(ChangePswActivity.class.getName(), next.getComponent().getClassName());
        // The user is cached on this path too, with org type 0.
        assertEquals(0, CacheUtils.getLoginUser(login).getOrgType());

        ChangePswActivity change = Robolectric.buildActivity(ChangePswActivity.class, next).setup().get();
        ((EditText) change.findViewById(R.id.cet_old_psw)).setText("123456");
        ((EditText) change.findViewById(R.id.cet_new_psw)).setText("abcdef");
        ((EditText) change.findViewById(R.id.cet_new_psw_again)).setText("abcdeg");
        change.findViewById(R.id.btn_confirm).performClick();
        assertEquals(change.getString(R.string.lg_pwd_different_tips), ShadowToast.getTextOfLatestToast());

        ((EditText) change.findViewById(R.id.cet_new_psw_again)).setText("abcdef");
        change.findViewById(R.id.btn_confirm).performClick();
        Backend.await(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // On the server the password is now the new one and changePwd is cleared.
        assertEquals("abcdef", server.state().user("13800000001").get("password").getAsString());
        assertFalse(server.state().user("13800000001").get("changePwd").getAsBoolean());
    }

    @Test
    public void registerAndForgotLinksOpenTheirScreens() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The forgot link starts its screen at once. The register link's start is awaited, because
        // the server is asked first whether registration is open.
        login.findViewById(R.id.tv_forget).performClick();
        assertEquals(VerifyPhoneActivity.class.getName(), Backend.nextStarted(login).getComponent().getClassName());

        login.findViewById(R.id.tv_reg).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda pass the found intent out, since captured locals
        // must be effectively final.
        Backend.await(() -> (next[0] = Backend.nextStarted(login)) != null);
        assertEquals(RegUserActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void registrationClosedShowsServerMessage() {
        // With registerOpen false in settings, the register link shows the server's message and
        // starts nothing.
        server.state().settings().addProperty("registerOpen", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_reg).performClick();
        Backend.await(() -> "暂未开放注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, Backend.nextStarted(login));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login button starts disabled while the fields are empty.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        ((EditText) login.findViewById(R.id.clet_user)).setText("13800000000");
        ((EditText) login.findViewById(R.id.clet_pwd)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(login.getString(R.string.lg_pwd_hint_txt), ShadowToast.getTextOfLatestToast());
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        assertEquals(0, server.state().failedLogins());
        assertEquals(0, server.state().sessionCount());
    }
}
