/*
 * Single-shot scanner that hands one code back to its caller: the first camera hit or manually
 * typed value is put in the "result" extra with RESULT_OK, and the activity finishes. It shares
 * the layout, flash toggle and permission handling with the continuous scanner but has no
 * presenter, so initInjector is empty. The camera runs only between onResume and onPause.
 */
package com.galtaren.store.ui.erquery.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityErScannerBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.utils.ErCodeUtil;
import com.galtaren.store.utils.ToastUtils;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 扫码后将结果返回给调用方
 */
public class ScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    private ZXingScannerView  mScannerView;
    private ActivityErScannerBinding binding;

    @Override
    public void initInjector() {

    }

    @Override
    public void initData() {
        requestPermission();
        binding = ActivityErScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar,"二维码/条码");
        if (!hasFlash()) {
            binding.ivFlashlight.setVisibility(View.GONE);
        }

        mScannerView = new ZXingScannerView(this);
        binding.contentFrame.addView(mScannerView);
        mScannerView.setSquareViewFinder(true);

        binding.ivFlashlight.setOnClickListener(this::onViewClicked);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, "手输").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            new MyDialog(this).showInputAlertDialog(result -> {
                // Manual input skips the code extraction used for camera results and is returned
                // exactly as typed.
                setResultAndFinish(result);
            });
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length == 0) {
            return;
        }
        // Request code 1 is handled here by checking the first two grants; any other request code
        // goes to the base class.
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED) {
                ToastUtils.show(this, getString(R.string.user_permission_not_allow_tips));
            }
        }else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Shared exit for both input paths; callers read the value from the "result" extra.
     */
    private void setResultAndFinish(String result) {
        Intent intent = new Intent();
        intent.putExtra("result", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        // Each scan gets a new player that releases itself when the beep completes, so no field or
        // onDestroy cleanup is needed even though the activity finishes right after.
        MediaPlayer mp = MediaPlayer.create(this, R.raw.beep);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();

        // No resumeCameraPreview call is needed, because the screen closes after the first result.
        setResultAndFinish(ErCodeUtil.getCodeFromUrl(result.getText()));
    }

    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    private void onViewClicked(View view){
        if (view.getId() == binding.ivFlashlight.getId()) {
            // Shows the icon for the new state, then inverts the flash.
            boolean flash = mScannerView.getFlash();
            if (flash) {
                binding.ivFlashlight.setImageResource(R.mipmap.ic_ope_flashlight);
            } else {
                binding.ivFlashlight.setImageResource(R.mipmap.ic_flashlight_on);
            }
            mScannerView.setFlash(!flash);
        }
    }
}
