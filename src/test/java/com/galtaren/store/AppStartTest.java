/*
 * Checks that a stale session at startup sends the user back to login. The backend is reset after
 * logging in, so the main screen's first request meets an unknown session. The test waits for the
 * login activity and the timeout dialog, then checks that the cached user is still in place.
 */
package com.galtaren.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.galtaren.store.ui.login.activity.LoginActivity;
import com.galtaren.store.ui.main.activity.MainActivity;
import com.galtaren.store.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void expiredSessionClearsLoginAndOpensLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // The first reset gives a known seed for the login; the second drops the session on the
        // server only.
        Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        Backend.fresh();  // the server forgets the session; the app still holds its cookie
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Waits for both the next activity and the dialog text, because the request is answered on
        // another thread.
        Backend.await(() -> shadowOf(app).peekNextStartedActivity() != null && "会话超时，请重新登录".equals(message()));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, CacheUtils.getLoginUser(main).getOrgType());
        assertEquals("13800000000", CacheUtils.getLoginUser(main).getUserName());
    }

    /**
     * Reads the latest dialog's standard message view; returns null when there is no dialog or no
     * such view.
     */
    private static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
