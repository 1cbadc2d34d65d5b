/*
 * Tests the first user-info form opened in edit mode for a logged-in seeded user. The edit flag
 * makes the form load the existing profile. The test then uploads one photo through a faked picker
 * result, supplies a store id through a faked scan result and confirms the dialog. It checks the
 * success screen and the stored store id, marital status and photo URL. A second test shows that
 * submitting without a scanned store is refused.
 */
package com.galtaren.store.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.login.activity.UploadSuccessActivity;
import com.galtaren.store.ui.login.activity.UploadUserInfoActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UploadUserInfoActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
    }

    // Uploads are named up101.jpg, up102.jpg, ... after a reset.
    @Test
    public void editPrefillsThenPhotoAndStoreScanAreSubmitted() throws Exception {
        // With isEdit true the form fetches the saved profile. A non-empty name field is the sign
        // that the load has finished.
        Intent start = new Intent().putExtra("isEdit", true);
        start.setClassName("com.galtaren.store", UploadUserInfoActivity.class.getName());
        UploadUserInfoActivity form = Robolectric.buildActivity(UploadUserInfoActivity.class, start).setup().get();
        EditText name = form.findViewById(R.id.et_name);
        Backend.await(() -> name.getText().length() > 0);
        assertEquals("张三", name.getText().toString());
        assertEquals("310101199201010011", ((EditText) form.findViewById(R.id.et_id)).getText().toString());

        form.findViewById(R.id.iv_person_pic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        File photo = File.createTempFile("person", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The upload is awaited by its server file name and by the progress dialog closing. The
        // first upload after the reset is named up101.jpg.
        Backend.await(() -> server.state().file("up101.jpg") != null && !ShadowDialog.getLatestDialog().isShowing());

        form.findViewById(R.id.iv_scan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(form).getNextStartedActivityForResult();
        // The scan result carries store id s2 in the result extra.
        shadowOf(form).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "s2"));
        TextView store = form.findViewById(R.id.tv_store_no);
        // The store name only appears after the id is looked up on the server. The photo and
        // dialog conditions are checked again so that no request is still running when next is
        // pressed.
        Backend.await(() -> "南京东路店".contentEquals(store.getText()) && server.state().file("up101.jpg") != null
                && !ShadowDialog.getLatestDialog().isShowing());

        form.findViewById(R.id.btn_next).performClick();
        // Next opens a confirmation dialog first. Only its positive button submits the form.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(form::isFinishing);
        assertEquals(UploadSuccessActivity.class.getName(),
                Backend.nextStarted(form).getComponent().getClassName());
        JsonObject user = server.state().user("13800000000");
        assertEquals("1", user.get("activeStatus").getAsString());
        JsonObject info = user.getAsJsonObject("activeInfo");
        assertEquals("s2", info.get("storeId").getAsString());
        // Marital status is never touched in this test, so the value 1 comes through from the form
        // as it was loaded.
        assertEquals("1", info.get("maritalStatus").getAsString());
        assertEquals(server.baseUrl() + "/files/up101.jpg", info.get("idPhoto").getAsString());
    }

    @Test
    public void storeMustBeScannedBeforeSubmit() {
        Intent start = new Intent().putExtra("isEdit", true);
        start.setClassName("com.galtaren.store", UploadUserInfoActivity.class.getName());
        UploadUserInfoActivity form = Robolectric.buildActivity(UploadUserInfoActivity.class, start).setup().get();
        Backend.await(() -> ((EditText) form.findViewById(R.id.et_name)).getText().length() > 0);
        // The name has loaded but no store was scanned. The refusal toast appears straight away,
        // without any server round trip.
        form.findViewById(R.id.btn_next).performClick();
        assertEquals("请扫描门店二维码", ShadowToast.getTextOfLatestToast());
    }
}
