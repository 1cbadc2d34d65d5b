/*
 * Wraps a ZXing camera scanner as a Flutter platform view. The constructor opens the method
 * channel, uses a square viewfinder, registers itself as the result handler and starts the camera.
 * Each result is sent to Dart, and a delayed task then resumes the preview. dispose cancels that
 * pending task and stops the camera.
 */
package com.galtaren.scanner_view;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.google.zxing.Result;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * A camera scanner shown in Flutter. Each scanned text goes to Dart as invokeMethod("onScan", text) on the channel
 * "galtaren_scanner_view_" + viewId; scanning resumes one second later.
 */
class MyScannerView implements PlatformView, ZXingScannerView.ResultHandler {

    private final ZXingScannerView mScannerView;
    private final MethodChannel channel;
    /**
     * Made with no arguments, so it posts to the looper of the thread that builds the view.
     */
    private final Handler handler = new Handler();

    MyScannerView(Context context, BinaryMessenger messenger, int viewId) {
        channel = new MethodChannel(messenger, "galtaren_scanner_view_" + viewId);
        mScannerView = new ZXingScannerView(context);
        mScannerView.setSquareViewFinder(true);
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public View getView() {
        return mScannerView;
    }

    @Override
    public void handleResult(Result result) {
        channel.invokeMethod("onScan", result.getText());
        // Passing this again registers the view as the handler for the next scan once the preview
        // resumes.
        handler.postDelayed(() -> mScannerView.resumeCameraPreview(this), 1000);
    }

    @Override
    public void dispose() {
        // A null token removes every pending resume, so a delayed task cannot restart the preview
        // after the camera has been stopped.
        handler.removeCallbacksAndMessages(null);
        mScannerView.stopCamera();
    }
}
