/*
 * Robolectric tests that drive the Flutter host activity as the Dart side would. They cover method
 * calls on the location channel, a scanner platform view created through its registered factory,
 * and the activity's permission results. Each test starts from a new activity and a reset static
 * location fix. Replies are collected in a Reply, and the main looper is run where answers arrive
 * asynchronously.
 */
package com.galtaren.jlb_store_flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.tencent.map.geolocation.TencentLocationManager;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The Flutter shell's host side: the plugins as the Dart side reaches them through the stand-in engine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityTest {

    /**
     * The exact toast text expected after the camera permission is denied.
     */
    private static final String CAMERA_DENIED = "很遗憾你把相机权限禁用了,功能将无法使用!";

    private MainActivity activity;
    private BinaryMessenger messenger;

    @Before
    public void setUp() {
        // Replaced before the activity is built, so each test sees only the fix fields it sets
        // itself, not values left by an earlier test.
        TencentLocationManager.fix = new TencentLocationManager.Fix();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.getFlutterEngine().getBinaryMessenger();
    }

    /** What the Dart side gets back from one call. */
    private static class Reply implements MethodChannel.Result {
        /**
         * Successes and error codes share one list, so a test checks both how many replies came
         * and what they were; an error is recorded by its code only.
         */
        final List<Object> answers = new ArrayList<>();
        boolean notImplemented;

        @Override
        public void success(Object result) {
            answers.add(result);
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            answers.add(errorCode);
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
        }
    }

    @Test
    public void getMyLocationRepliesOnceWithTheFix() {
        TencentLocationManager.fix.latitude = 31.2304;
        TencentLocationManager.fix.city = "上海市";
        TencentLocationManager.fix.district = "黄浦区";
        Reply reply = new Reply();
        messenger.invokeMethod("location_plugin", "getMyLocation", null, reply);
        // The reply comes back through the main looper; idling over 30 seconds of scheduled time
        // lets delayed callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));

        // Exactly one answer is expected; a second success on the same Result would show here as
        // size 2.
        assertEquals(1, reply.answers.size());
        Map<?, ?> map = (Map<?, ?>) reply.answers.get(0);
        // Only some of the twelve entries are checked. Name, province and street are not set by
        // this test, yet they have fixed expected values.
        assertEquals(12, map.size());
        assertEquals(31.2304, (Double) map.get("latitude"), 0);
        assertEquals("天安门", map.get("name"));
        assertEquals("上海市", map.get("city"));
        assertEquals("黄浦区", map.get("district"));
        assertEquals("北京市", map.get("province"));
        assertEquals("东长安街", map.get("street"));
    }

    @Test
    public void getMyLocationRepliesOnceWithTheFailure() {
        // A nonzero error makes the plugin answer with an error whose code is "1", which Reply
        // stores in place of a result.
        TencentLocationManager.fix.error = 1;
        Reply reply = new Reply();
        messenger.invokeMethod("location_plugin", "getMyLocation", null, reply);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));

        assertEquals(Arrays.asList("1"), reply.answers);
    }

    @Test
    public void otherMethodIsNotImplemented() {
        Reply reply = new Reply();
        messenger.invokeMethod("location_plugin", "getWeather", null, reply);
        // An unknown method name reaches notImplemented at once, so no looper run is needed.
        assertTrue(reply.notImplemented);
    }

    @Test
    public void scannerViewSendsEachScanToDart() {
        // View id 7 fixes the per-view channel name, galtaren_scanner_view_7, that the test
        // listens on.
        PlatformView view = activity.getFlutterEngine().getPlatformViewRegistry()
                .getFactory("galtaren_scanner_view").create(activity, 7, null);
        assertTrue(view.getView() instanceof ZXingScannerView);
        List<MethodCall> calls = new ArrayList<>();
        // The handler is registered before any result is delivered. The platform view itself is
        // the scanner's result handler, so calling handleResult below delivers a decoded barcode
        // without a camera.
        messenger.setDartMethodCallHandler("galtaren_scanner_view_7", (call, result) -> calls.add(call));

        ((ZXingScannerView.ResultHandler) view).handleResult(new Result("6901234567892", null, null, BarcodeFormat.EAN_13));
        // One onScan call per result, carrying the decoded text as its argument.
        assertEquals(1, calls.size());
        assertEquals("onScan", calls.get(0).method);
        assertEquals("6901234567892", calls.get(0).arguments);
        view.dispose();
    }

    @Test
    public void cameraAskedAtStartAndItsDenialToasted() {
        // Building the activity already requested the camera permission; the request and its code
        // are captured here.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));

        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // A granted result shows no toast. The denial comes second, so the toast checked next can
        // only come from it.
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(CAMERA_DENIED, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedLocationIsNotReportedAsDeniedCamera() {
        // getMyLocation makes the activity request coarse location first. Both answers arrive
        // through the same onRequestPermissionsResult, but denying all of this request must not
        // show the camera toast.
        messenger.invokeMethod("location_plugin", "getMyLocation", null, new Reply());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions[0]);

        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
