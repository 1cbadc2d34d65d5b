/*
 * Takes the change-password screen through a refused and then an accepted change, then proves on
 * the stub server that only the new password logs in. The change helper fills the old-password
 * field and both new-password fields with the same value, then presses confirm.
 */
package com.galtaren.store.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.login.activity.ChangePswActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePswActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
    }

    private static void change(ChangePswActivity a, String old, String pwd) {
        ((EditText) a.findViewById(R.id.cet_old_psw)).setText(old);
        ((EditText) a.findViewById(R.id.cet_new_psw)).setText(pwd);
        ((EditText) a.findViewById(R.id.cet_new_psw_again)).setText(pwd);
        a.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void wrongOldPasswordIsRefusedThenTheNewOneLogsIn() {
        ChangePswActivity a = Robolectric.buildActivity(ChangePswActivity.class).setup().get();
        // The server refuses an old password that doesn't match, with a toast, and the same
        // activity stays open for the second attempt.
        change(a, "654321", "abcdef");
        Backend.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        change(a, "123456", "abcdef");
        Backend.await(a::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The new password must now log in. The old one is expected to make loginAs throw
        // IllegalStateException, and the failed-login count shows the server saw and refused it.
        Backend.loginAs("13800000000", "abcdef");
        try {
            Backend.loginAs("13800000000", "123456");
            throw new AssertionError("the old password still logs in");
        } catch (IllegalStateException refused) {
            assertTrue(server.state().failedLogins() > 0);
        }
    }
}
