/*
 * Checks the registration-success screen. Started with username and phone extras, it must show
 * both values in its text views. Its next button must then open the user-info form and finish this
 * screen.
 */
package com.galtaren.store.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.login.activity.RegSuccessActivity;
import com.galtaren.store.ui.login.activity.UploadUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegSuccessActivityTest {

    @Test
    public void showsAccountAndLeadsToUserInfoForm() {
        Intent intent = new Intent().putExtra("username", "13900000009").putExtra("phone", "13900000009");
        intent.setClassName("com.galtaren.store", RegSuccessActivity.class.getName());
        RegSuccessActivity done = Robolectric.buildActivity(RegSuccessActivity.class, intent).setup().get();
        assertEquals("13900000009", ((TextView) done.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("13900000009", ((TextView) done.findViewById(R.id.tv_phone)).getText().toString());

        // The click must do two things: start the form and mark this screen finishing. Because the
        // screen finishes, a back press from the form cannot land here again.
        done.findViewById(R.id.btn_next).performClick();
        assertEquals(UploadUserInfoActivity.class.getName(), Backend.nextStarted(done).getComponent().getClassName());
        assertTrue(done.isFinishing());
    }
}
