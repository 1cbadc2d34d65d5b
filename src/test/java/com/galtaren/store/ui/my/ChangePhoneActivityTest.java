/*
 * Tests the phone-change screen opened with the current phone in the phone extra: a code is sent
 * to a new number, then the change is confirmed with that code. The server's validCode gives the
 * code issued for a phone, so the success path types the real code and the failure path types one
 * that must differ. Success is checked on the server's user record and by the activity finishing.
 */
package com.galtaren.store.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.my.activity.ChangePhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {

    /**
     * A number other than the logged-in user's own, so a saved change shows on the server record.
     */
    private static final String NEW_PHONE = "13900000009";

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
    }

    /** The screen as MyInfoActivity opens it. */
    private static ChangePhoneActivity open() {
        Intent intent = new Intent().putExtra("phone", "13800000000");
        // Matches the intent that MyInfoActivityTest sees from the phone row: an explicit target
        // class plus the current phone extra.
        intent.setClassName("com.galtaren.store", ChangePhoneActivity.class.getName());
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class, intent).setup().get();
        assertEquals("13800000000", ((TextView) change.findViewById(R.id.tv_phone)).getText().toString());
        return change;
    }

    private static void sendCode(ChangePhoneActivity change) {
        ((EditText) change.findViewById(R.id.et_new_phone)).setText(NEW_PHONE);
        change.findViewById(R.id.btn_send_code).performClick();
        // The success toast comes once the send completes; after that, the number field and the
        // send button are expected to be locked.
        Backend.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.findViewById(R.id.et_new_phone).isEnabled());
        assertFalse(change.findViewById(R.id.btn_send_code).isEnabled());
    }

    @Test
    public void newPhoneIsSavedWithTheSentCode() {
        ChangePhoneActivity change = open();
        sendCode(change);
        ((EditText) change.findViewById(R.id.et_code)).setText(server.state().validCode(NEW_PHONE));
        // Confirm submits the code the server issued for NEW_PHONE.
        change.findViewById(R.id.btn_confirm).performClick();
        Backend.await(change::isFinishing);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        // The user record is still keyed by the original phone, but its phone field now holds the
        // new number.
        assertEquals(NEW_PHONE, server.state().user("13800000000").get("phone").getAsString());
    }

    @Test
    public void missingPhoneOrWrongCodeIsRefused() {
        ChangePhoneActivity change = open();
        // With the number field empty, sending is refused at once by a toast, with no await.
        change.findViewById(R.id.btn_send_code).performClick();
        assertEquals("请输入新手机号", ShadowToast.getTextOfLatestToast());
        sendCode(change);
        change.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        // Picks whichever of two fixed codes differs from the issued one, so the wrong code can
        // never match by chance.
        String wrong = "000000".equals(server.state().validCode(NEW_PHONE)) ? "111111" : "000000";
        ((EditText) change.findViewById(R.id.et_code)).setText(wrong);
        change.findViewById(R.id.btn_confirm).performClick();
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the screen open and leaves the stored phone unchanged.
        assertFalse(change.isFinishing());
        assertEquals("13800000000", server.state().user("13800000000").get("phone").getAsString());
    }
}
