/*
 * Tests the sign-in and sign-out panel of the attendance screen, with a stubbed location source
 * and the stub server. Each test first installs a fresh location fix and resets the server.
 * Helpers open the screen and wait for the panel, and advance time until the address appears.
 * Another helper skips permission requests to find the camera intent. takePhoto feeds back a real
 * JPEG as the camera would and waits for the upload. The tests cover a punch refused without a
 * photo, and a full sign-in and sign-out checked against the stored record and uploaded image.
 * They also cover the camera staying locked while the place name is "Unknown", and the fixed-point
 * work system refusing when away from the point.
 */
package com.galtaren.store.ui.func.checking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galtaren.store.Backend;
import com.galtaren.store.R;
import com.galtaren.store.ui.func.checking.activity.CheckingActivity;
import com.galtaren.store.utils.CacheUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.map.geolocation.TencentLocationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CheckingFragmentTest {

    private StubServer server;

    @Before
    public void setUp() {
        // A new Fix per test undoes changes such as the place name set in one test, since the
        // field is static.
        TencentLocationManager.fix = new TencentLocationManager.Fix();
        server = Backend.fresh();
        Backend.loginAs("13800000000", "123456");
        CacheUtils.setStoreId(RuntimeEnvironment.getApplication(), "s1");
    }

    /** Opens attendance; the tabs are created once the server time has come back. */
    private static CheckingActivity open() {
        CheckingActivity a = Robolectric.buildActivity(CheckingActivity.class).setup().get();
        Backend.await(() -> a.findViewById(R.id.tv_name) != null);
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The address follows the next location report, which the device sends every few seconds. */
    private static void awaitAddress(Activity a, int id) {
        Backend.await(() -> {
            // Each poll advances one second of looper time so the periodic location reports keep
            // firing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "天安门".equals(text(a, id));
        });
    }

    /** The next activity started for a result, passing over the permission requests. */
    private static ShadowActivity.IntentForResult nextForResult(Activity a) {
        ShadowActivity.IntentForResult next;
        do {
            // Permission requests are recorded as starts with no component; they are skipped, and
            // null comes back once the queue is empty.
            next = shadowOf(a).getNextStartedActivityForResult();
        } while (next != null && next.intent.getComponent() == null);
        return next;
    }

    /** Taps the take-photo button and hands a 64x48 JPEG back as PictureSelector's camera does, then waits for the upload. */
    private static void takePhoto(Activity a, int button, int delete) throws IOException {
        // PictureSelector ignores a tap within 800 ms (wall clock) of the last one it took, so tap until the camera opens.
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        Backend.await(() -> {
            a.findViewById(button).performClick();
            // The result is passed out of the lambda through a one-element array, since captured
            // locals must be effectively final.
            return (opened[0] = nextForResult(a)) != null;
        });
        ShadowActivity.IntentForResult camera = opened[0];
        File photo = File.createTempFile("camera", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 64x48 JPEG is written so the server can decode the upload and its width can
            // be checked afterwards.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Path and compress path both point at the file and it is flagged compressed, so either
        // path the screen reads gives this JPEG.
        media.setCompressPath(photo.getPath());
        media.setCompressed(true);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // putIntentResult packs the list the way PictureSelector's camera returns it, delivered to
        // the request that opened the camera.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(result));
        Backend.await(() -> a.findViewById(delete).getVisibility() == View.VISIBLE);
    }

    private JsonObject todaySign() {
        // The server holds two earlier signs for this user, as the size check of 2 shows, so
        // today's sign is at index 2.
        return server.state().signs("13800000000").get(2).getAsJsonObject();
    }

    @Test
    public void showsSignInPanelWithAddressAndRefusesPunchWithoutPhoto() {
        CheckingActivity a = open();
        awaitAddress(a, R.id.tv_checking_in_address);
        assertEquals("张三", text(a, R.id.tv_name));
        assertEquals(View.GONE, a.findViewById(R.id.ll_check_out_layout).getVisibility());

        a.findViewById(R.id.rl_checking_in).performClick();
        assertEquals("请拍摄照片后打卡", ShadowToast.getTextOfLatestToast());
        // Still two records: the refused punch created no sign for today.
        assertEquals(2, server.state().signs("13800000000").size());
    }

    @Test
    public void signsInThenOutWithStampedPhotoAndShowsTimesAndAddresses() throws IOException {
        CheckingActivity a = open();
        awaitAddress(a, R.id.tv_checking_in_address);
        takePhoto(a, R.id.ll_take_checking_in, R.id.iv_checking_in_delete);
        a.findViewById(R.id.rl_checking_in).performClick();
        // The sign-in time is filled only after the server answers.
        Backend.await(() -> !text(a, R.id.tv_checked_in_time).isEmpty());
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        JsonObject sign = todaySign();
        assertEquals(sign.get("signInTime").getAsString(), text(a, R.id.tv_checked_in_time));
        assertEquals("天安门", sign.get("signInAddress").getAsString());
        assertEquals("39.908692", sign.get("signInLat").getAsString());
        String img = sign.get("signInImg").getAsString();
        // The stored image URL ends in the file name the server keeps the uploaded bytes under.
        byte[] jpeg = server.state().file(img.substring(img.lastIndexOf('/') + 1));
        Bitmap uploaded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // A width of 64 shows the uploaded file is the photo that was handed back.
        assertEquals(64, uploaded.getWidth());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_check_out_layout).getVisibility());

        // The sign-out panel appeared after sign-in and gets its own address from the next
        // location report.
        awaitAddress(a, R.id.tv_checking_out_address);
        takePhoto(a, R.id.ll_take_checking_out, R.id.iv_checking_out_delete);
        a.findViewById(R.id.rl_checking_out).performClick();
        Backend.await(() -> !text(a, R.id.tv_checked_out_time).isEmpty());
        assertEquals("签退成功", ShadowToast.getTextOfLatestToast());
        assertEquals(todaySign().get("signOutTime").getAsString(), text(a, R.id.tv_checked_out_time));
        assertEquals("天安门", text(a, R.id.tv_checking_out_address));
        assertEquals("天安门", text(a, R.id.tv_checking_in_address));
        // After sign-out, the sign-out button is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.rl_checking_out).getVisibility());
    }

    @Test
    public void unknownPlaceNameKeepsCameraLocked() {
        TencentLocationManager.fix.name = "Unknown";
        CheckingActivity a = open();
        Backend.await(() -> "张三".equals(text(a, R.id.tv_name)));
        // Thirty seconds let many location reports arrive, all with the unknown name, so the lock
        // is not just waiting for a first report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        a.findViewById(R.id.ll_take_checking_in).performClick();
        assertEquals("正在读取位置信息，请稍候...", ShadowToast.getTextOfLatestToast());
        // Null means only permission requests, if any, were started, and no camera.
        assertNull(nextForResult(a));
    }

    @Test
    public void fixedPointSystemLoadsStatusOnlyWhenAtThePoint() {
        // Setting workSystem to "2" selects the fixed-point system; here the default settings
        // allow clocking in.
        server.state().settings().addProperty("workSystem", "2");
        CheckingActivity at = open();
        Backend.await(() -> "张三".equals(text(at, R.id.tv_name)));
        assertEquals(View.VISIBLE, at.findViewById(R.id.ll_check_in_layout).getVisibility());

        // Changed after the first screen loaded, so only the second one built below sees it.
        server.state().settings().addProperty("canClockIn", false);
        CheckingActivity away = open();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("未到达指定打卡地点，无法打卡", text(ShadowDialog.getLatestDialog(), android.R.id.message));
        assertEquals(View.GONE, away.findViewById(R.id.ll_check_in_layout).getVisibility());
        // The status is not loaded when away, so the name stays empty.
        assertEquals("", text(away, R.id.tv_name));
    }
}
