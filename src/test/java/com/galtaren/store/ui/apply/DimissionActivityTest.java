/*
 * Robolectric tests for the dimission application form against the test backend. Before each test
 * the backend is reset, a user logs in, a store id is cached, and the picture picker's
 * double-click clock is cleared. The helpers tap a picture slot and answer the picker with one
 * compressed file, or submit through the menu item and the confirmation dialog. The tests then
 * check the server's stored dimission records and files and the toasts the form shows.
 */
package com.galtaren.store.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.apply.dimission.activity.DimissionActivity;
import com.galtaren.store.ui.apply.dimission.activity.DimissionDetailActivity;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DimissionActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        // The reset seed holds one dimission record, dm1, so a new record lands at index 1 and a
        // refused submit leaves the size at 1.
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
        // PictureSelector ignores a second open within 800 ms; its static clock survives between tests.
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a picture slot and returns one picked image whose compressed copy holds the given bytes. */
    private static void pickPicture(DimissionActivity form, int slot, byte[] bytes) {
        // The click must start the picker for a result; otherwise no picker intent is recorded and
        // the next steps fail.
        form.findViewById(slot).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        LocalMedia media = new LocalMedia();
        try {
            // Only the compress path is set because that is the file the form uploads; an empty
            // byte array gives an empty file.
            File file = File.createTempFile("pic", ".jpg");
            Files.write(file.toPath(), bytes);
            media.setCompressPath(file.getPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The result is delivered to the intent the click started, as the picker's own result
        // list.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    private static void submitAndConfirm(DimissionActivity form) {
        // A RoboMenuItem with id 0 takes the form's submit path. The dialog's positive button then
        // sends the request, and idling runs the work it posted.
        form.onOptionsItemSelected(new RoboMenuItem(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newApplicationWithDateReasonAndPictureIsSubmitted() {
        DimissionActivity form = Robolectric.buildActivity(DimissionActivity.class).setup().get();
        form.findViewById(R.id.tv_dimission_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 1 appears as 02 in the form's text.
        picker.updateDate(2030, 1, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2030-02-03", ((TextView) form.findViewById(R.id.tv_dimission_date)).getText().toString());
        ((EditText) form.findViewById(R.id.et_reason)).setText("回老家");
        pickPicture(form, R.id.iv_pic_1, new byte[]{1, 2, 3});
        // The upload runs off the main thread. The wait holds until the server has stored the
        // first uploaded file and the progress dialog has closed.
        Backend.await(() -> server.state().file("up101.jpg") != null && !ShadowDialog.getLatestDialog().isShowing());

        submitAndConfirm(form);
        Backend.await(form::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject added = server.state().dimissions().get(1).getAsJsonObject();
        assertEquals("2030-02-03", added.get("dimissionDate").getAsString());
        assertEquals("回老家", added.get("dimissionReason").getAsString());
        // The stored image URL is the server's base URL plus /files/ and the uploaded file name.
        assertEquals(server.baseUrl() + "/files/up101.jpg", added.getAsJsonArray("imagesList").get(0).getAsString());
        // A new application is stored with audit status 1.
        assertEquals("1", added.get("auditStatus").getAsString());
    }

    @Test
    public void missingFieldsAndAFailedUploadAreRefused() {
        DimissionActivity form = Robolectric.buildActivity(DimissionActivity.class).setup().get();
        // Validation runs in order (date, then reason, then picture), and each refusal is a toast
        // without a record being added.
        form.onOptionsItemSelected(new RoboMenuItem(0));
        assertEquals("请选择离职日期", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.tv_dimission_date)).setText("2030-02-03");
        form.onOptionsItemSelected(new RoboMenuItem(0));
        assertEquals("请填写离职原因", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_reason)).setText("回老家");
        // An empty file makes the upload fail. The form reports this with a toast and keeps no
        // picture, so the next submit is refused for the missing photo.
        pickPicture(form, R.id.iv_pic_2, new byte[0]);
        Backend.await(() -> "请选择图片".equals(ShadowToast.getTextOfLatestToast()));
        form.onOptionsItemSelected(new RoboMenuItem(0));
        assertEquals("请拍摄照片", ShadowToast.getTextOfLatestToast());
        // None of the refused submits added a record.
        assertEquals(1, server.state().dimissions().size());
    }

    @Test
    public void resubmitUpdatesTheRejectedRecord() {
        // Opens the detail screen for dm1 and waits until its name is filled, which shows that the
        // detail request has been answered.
        DimissionDetailActivity detail = DimissionDetailActivityTest.open("dm1");
        Backend.await(() -> ((TextView) detail.findViewById(R.id.tv_name)).length() > 0);
        detail.findViewById(R.id.btn_re_submit).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();

        // The form is built from the intent the resubmit button started, so it opens already
        // filled with dm1's reason.
        DimissionActivity form = Robolectric.buildActivity(DimissionActivity.class, next).setup().get();
        EditText reason = form.findViewById(R.id.et_reason);
        assertEquals("家中有事", reason.getText().toString());
        reason.setText("已附申请书");
        submitAndConfirm(form);
        Backend.await(form::isFinishing);
        JsonObject dm1 = server.state().find("dimissions", "dimissionRecordId", "dm1");
        assertEquals("已附申请书", dm1.get("dimissionReason").getAsString());
        assertEquals("1", dm1.get("auditStatus").getAsString());
        // Resubmitting updates dm1 in place; no second record is added, and its status returns to
        // 1.
        assertEquals(1, server.state().dimissions().size());
    }

    @Test
    public void secondPendingApplicationShowsServerMessage() {
        // Marking dm1 pending before the form opens makes the server refuse a new application. The
        // form shows the server's message and stays open.
        server.state().find("dimissions", "dimissionRecordId", "dm1").addProperty("auditStatus", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DimissionActivity.class);
        DimissionActivity form = Robolectric.buildActivity(DimissionActivity.class, intent).setup().get();
        ((TextView) form.findViewById(R.id.tv_dimission_date)).setText("2030-02-03");
        ((EditText) form.findViewById(R.id.et_reason)).setText("回老家");
        pickPicture(form, R.id.iv_pic_1, new byte[]{1});
        Backend.await(() -> server.state().file("up101.jpg") != null && !ShadowDialog.getLatestDialog().isShowing());
        submitAndConfirm(form);
        Backend.await(() -> "已有待审核的离职申请".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }
}
