package com.galtaren.store.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.login.activity.LoginActivity;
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
        server = Backend.fresh();
    }

    @Test
    public void startWithoutLoginOpensLoginAndLogsIn() {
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

        Backend.await(() -> server.state().failedLogins() == 1 && ShadowToast.getLatestToast() != null);
        assertTrue(!login.isFinishing());
        assertEquals(0, server.state().sessionCount());
    }
}
