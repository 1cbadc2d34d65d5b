package com.galtaren.jlb_store_flutter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import com.galtaren.store.Backend;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

/**
 * Plays the Flutter host and the Dart side once: asks the location plugin for a fix, then shows a QR code to the
 * scanner view's camera and prints what it sends back. Run: mvn -B test -Dtest=HostExample
 * -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HostExample {

    private static final int PREVIEW_WIDTH = 640;
    private static final int PREVIEW_HEIGHT = 480;

    @Test
    public void run() throws Exception {
        // The device: one back camera, mounted at 90 degrees as on phones.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger messenger = activity.getFlutterEngine().getBinaryMessenger();

        // Dart: MethodChannel('location_plugin').invokeMethod('getMyLocation')
        messenger.invokeMethod("location_plugin", "getMyLocation", null, new MethodChannel.Result() {
            @Override
            public void success(Object reply) {
                System.out.println("getMyLocation -> " + reply);
            }

            @Override
            public void error(String code, String message, Object details) {
                System.out.println("getMyLocation error " + code + ": " + message);
            }

            @Override
            public void notImplemented() {
                System.out.println("getMyLocation not implemented");
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        // Dart: AndroidView(viewType: 'galtaren_scanner_view'), then listens on 'galtaren_scanner_view_<id>'
        int viewId = 1;
        PlatformView platformView = activity.getFlutterEngine().getPlatformViewRegistry()
                .getFactory("galtaren_scanner_view").create(activity, viewId, null);
        messenger.setDartMethodCallHandler("galtaren_scanner_view_" + viewId,
                (call, result) -> System.out.println(call.method + " -> " + call.arguments));

        // The camera opens on the view's own thread and attaches its preview; then the host lays the view out.
        ZXingScannerView scanner = (ZXingScannerView) platformView.getView();
        Backend.await(() -> scanner.getChildCount() > 0);
        scanner.measure(View.MeasureSpec.makeMeasureSpec(PREVIEW_HEIGHT, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(PREVIEW_WIDTH, View.MeasureSpec.EXACTLY));
        scanner.layout(0, 0, PREVIEW_HEIGHT, PREVIEW_WIDTH);

        // The back camera delivers one NV21 preview frame showing the code.
        Camera camera = Camera.open(0);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(PREVIEW_WIDTH, PREVIEW_HEIGHT);
        camera.setParameters(parameters);
        scanner.onPreviewFrame(frameShowing("JLB-STORE-6901234567892"), camera);
        shadowOf(Looper.getMainLooper()).idle();
        platformView.dispose();
    }

    /** An NV21 frame: the QR code, black on white, in the middle of the luminance plane; neutral chroma. */
    private static byte[] frameShowing(String text) throws Exception {
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        byte[] frame = new byte[PREVIEW_WIDTH * PREVIEW_HEIGHT * 3 / 2];
        Arrays.fill(frame, 0, PREVIEW_WIDTH * PREVIEW_HEIGHT, (byte) 255);
        Arrays.fill(frame, PREVIEW_WIDTH * PREVIEW_HEIGHT, frame.length, (byte) 128);
        int left = (PREVIEW_WIDTH - qr.getWidth()) / 2;
        int top = (PREVIEW_HEIGHT - qr.getHeight()) / 2;
        for (int y = 0; y < qr.getHeight(); y++) {
            for (int x = 0; x < qr.getWidth(); x++) {
                if (qr.get(x, y)) {
                    frame[(top + y) * PREVIEW_WIDTH + left + x] = 0;
                }
            }
        }
        return frame;
    }
}
