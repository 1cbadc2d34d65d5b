/*
 * Tests the single-shot scanner, which returns one code to its caller and then finishes. The setup
 * step only registers the beep sound; each test builds its own activity. The tests check that the
 * camera permission is requested on start. They also check that a typed value comes back
 * unchanged, while a camera URL is cut to the text after its last slash. Both of those paths
 * finish with RESULT_OK and put the value under "result".
 */
package com.galtaren.store.ui.erquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import com.galtaren.store.R;
import com.galtaren.store.ui.erquery.activity.ScannerActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {

    @Before
    public void beep() {
        // Without registered info for the beep's resource URI, the shadow media player cannot
        // handle its data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.beep), new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @Test
    public void asksForTheCameraOnStart() {
        ScannerActivity a = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        // setup() has already run onCreate through onResume, so the request, if any, has been
        // recorded by now.
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertNotNull(request);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CAMERA));
    }

    @Test
    public void typedCodeIsReturnedUnchanged() {
        ScannerActivity a = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        a.onOptionsItemSelected(new RoboMenuItem(0));
        android.app.AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText("https://x/y/Q10000001");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // No server call is involved, so the activity finishes within the click and needs no
        // await.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("https://x/y/Q10000001", shadowOf(a).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void cameraCodeFromUrlIsReturned() {
        ScannerActivity a = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        a.handleResult(new Result("http://example.com/coupon/Q10000001", null, null, BarcodeFormat.QR_CODE));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("Q10000001", shadowOf(a).getResultIntent().getStringExtra("result"));
    }
}
