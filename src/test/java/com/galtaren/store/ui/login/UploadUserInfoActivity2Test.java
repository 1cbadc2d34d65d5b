/*
 * Exercises the second user-info form while logged in as a seeded account on a fresh stub server.
 * One helper fills every text field and radio choice. Another feeds a photo back through the
 * picker's activity result and waits until the upload lands. A full submission must store active
 * status 1 with the fields and six photo URLs. A short phone, a short spouse phone or a missing
 * ID-front photo must be refused, with the status left at 4.
 */
package com.galtaren.store.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.login.activity.UploadUserInfoActivity2;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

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
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UploadUserInfoActivity2Test {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        // The form submits for this logged-in user. The assertions read the record back by the
        // same phone.
        Backend.loginAs("13800000000", "123456");
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Puts a valid value in every field, so a test can break one field at a time to reach a single
     * check. The female and rb_spinsterhood choices are stored on submit as sex 0 and
     * maritalStatus 0.
     */
    private static UploadUserInfoActivity2 filledForm() {
        UploadUserInfoActivity2 form = Robolectric.buildActivity(UploadUserInfoActivity2.class).setup().get();
        type(form, R.id.et_name, "王五");
        type(form, R.id.et_age, "28");
        ((RadioButton) form.findViewById(R.id.rb_female)).setChecked(true);
        type(form, R.id.et_id, "310101199601010022");
        ((RadioButton) form.findViewById(R.id.rb_spinsterhood)).setChecked(true);
        type(form, R.id.et_phone, "13900000009");
        type(form, R.id.et_emergency_contact, "王父");
        type(form, R.id.et_emergency_phone, "13700000009");
        type(form, R.id.et_address, "上海市黄浦区人民大道2号");
        type(form, R.id.et_bank_card, "6222000000000000009");
        type(form, R.id.et_bank, "建设银行");
        type(form, R.id.et_bank_address, "上海黄浦支行");
        return form;
    }

    // Uploads are named up101.jpg, up102.jpg, ... after a reset; each reply is awaited so the order is fixed.
    private void takePhoto(UploadUserInfoActivity2 form, int id, int n) throws Exception {
        // The picker ignores a second open within 800 ms of wall time; a user is slower than that.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        form.findViewById(id).performClick();
        // The click starts the picker for a result. The test then plays the picker's part: it
        // returns the same request intent with a result built by PictureSelector.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        File photo = File.createTempFile("info", ".jpg");
        // A one-byte file holding n gives each slot a distinct photo.
        Files.write(photo.toPath(), new byte[]{(byte) n});
        LocalMedia media = new LocalMedia();
        // Path and compressed path both point at the file, so the form uploads the same file
        // whichever of the two it reads.
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Waits until the server holds the named file and the progress dialog has closed. Only
        // then can the next photo start, which keeps the numbering in order. For example, n = 3
        // waits for up103.jpg.
        Backend.await(() -> server.state().file("up" + (100 + n) + ".jpg") != null
                && !ShadowDialog.getLatestDialog().isShowing());
    }

    private String url(int n) {
        // Slot n maps to the URL the stub serves for upload 100 + n. For example, n = 1 gives
        // baseUrl/files/up101.jpg.
        return server.baseUrl() + "/files/up" + (100 + n) + ".jpg";
    }

    @Test
    public void filledFormWithPhotosIsSubmitted() throws Exception {
        UploadUserInfoActivity2 form = filledForm();
        // The order of this array fixes the upload numbers. The person photo becomes up101, the ID
        // front up102, and so on through the entry photo as up106, matching the field asserts
        // below.
        int[] slots = {R.id.iv_person_pic, R.id.iv_front_pic, R.id.iv_back_pic, R.id.iv_bank_pic,
            R.id.iv_health_pic, R.id.iv_entry_pic};
        for (int i = 0; i < slots.length; i++) {
            takePhoto(form, slots[i], i + 1);
        }
        form.findViewById(R.id.btn_confirm).performClick();
        Backend.await(form::isFinishing);
        assertEquals("资料提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject user = server.state().user("13800000000");
        assertEquals("1", user.get("activeStatus").getAsString());
        JsonObject info = user.getAsJsonObject("activeInfo");
        assertEquals("王五", info.get("realName").getAsString());
        assertEquals("0", info.get("sex").getAsString());
        assertEquals("0", info.get("maritalStatus").getAsString());
        assertEquals("13700000009", info.get("emergencyContactCellPhone").getAsString());
        // No spouse was entered, yet mateName is still sent, as an empty string.
        assertEquals("", info.get("mateName").getAsString());
        assertEquals(url(1), info.get("idPhoto").getAsString());
        assertEquals(url(2), info.get("idCardFrontPhoto").getAsString());
        assertEquals(url(3), info.get("idCardBackPhoto").getAsString());
        assertEquals(url(4), info.get("bankCardPhoto").getAsString());
        assertEquals(url(5), info.get("healthCertificatePhoto").getAsString());
        assertEquals(url(6), info.get("entryBillPhoto").getAsString());
    }

    @Test
    public void shortPhoneAndMissingPhotoAreRefused() throws Exception {
        UploadUserInfoActivity2 form = filledForm();
        // Ten digits is one short of a valid number. Photos are also missing at this point, so
        // this toast shows that the phone check runs before the photo checks.
        type(form, R.id.et_phone, "1390000000");
        form.findViewById(R.id.btn_confirm).performClick();
        assertEquals("联系方式需输入合法手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_phone, "13900000009");
        // The spouse phone is checked once it is filled in. Clearing it again lets the form move
        // on to the photo checks.
        type(form, R.id.et_mate_phone, "1370000");
        form.findViewById(R.id.btn_confirm).performClick();
        assertEquals("配偶联系方式需输入合法手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_mate_phone, "");
        // Only the person photo is taken, so the next missing photo, the ID front, is the one
        // reported.
        takePhoto(form, R.id.iv_person_pic, 1);
        form.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请拍摄身份证正面照片", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The status stays at its starting value of 4, so none of the refused attempts changed the
        // user.
        assertEquals("4", server.state().user("13800000000").get("activeStatus").getAsString());
    }
}
