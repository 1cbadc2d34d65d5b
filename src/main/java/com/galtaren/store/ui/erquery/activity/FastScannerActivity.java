/*
 * Continuous scan-and-verify screen: each code read by the camera, or typed through the menu
 * dialog, is sent to the presenter for checking together with the bill details from the
 * "checkCodeModel" extra and the cached store id. The ZXing view stops delivering results after
 * each hit, so both presenter callbacks, scanSuccess and showMessage, resume the preview after one
 * second, which keeps the loop going. The camera follows onResume and onPause, one beep player
 * lives from initData to onDestroy, and pressing back returns RESULT_OK.
 */
package com.galtaren.store.ui.erquery.activity;

import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityErScannerBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.common.CheckCodeModel;
import com.galtaren.store.presenter.scanner.ScannerPresenter;
import com.galtaren.store.presenter.scanner.impl.ScannerPresenterImpl;
import com.galtaren.store.ui.erquery.IView.ScannerView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ErCodeUtil;
import com.galtaren.store.utils.ToastUtils;
import com.google.zxing.Result;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 扫码（连续扫码校验界面）
 */
public class FastScannerActivity  extends BaseActivity<ScannerPresenter> implements ZXingScannerView.ResultHandler, ScannerView{

    @Inject
    ScannerPresenterImpl mPresenter;

    private ZXingScannerView  mScannerView;
    private MediaPlayer mediaPlayer;
    private String orgId;
    private ActivityErScannerBinding binding;
    /**
     * Carries the bill id, bill type, optional projPara and request path that every checkCode call
     * reuses; it is read once from the launching intent.
     */
    private CheckCodeModel checkCodeModel;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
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

        // Created once and replayed on every scan, so onDestroy must release it.
        mediaPlayer = MediaPlayer.create(this, R.raw.beep);
        mScannerView = new ZXingScannerView(this);
        mScannerView.setSquareViewFinder(true);
        binding.contentFrame.addView(mScannerView);
        orgId = CacheUtils.getStoreId(this);
        checkCodeModel= (CheckCodeModel) getIntent().getSerializableExtra("checkCodeModel");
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
            // Typed codes go through the same check as camera scans, marked with inputType "1"
            // instead of "0".
            new MyDialog(this).showInputAlertDialog(result ->
                    checkCode(result,"1"));
        }
        // Still delegates to the base class so it can handle other items, such as the toolbar's up
        // button.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array means the request was interrupted, so nothing is reported.
        if (grantResults.length == 0) {
            return;
        }
        if (requestCode == 1) {
            // A denial of either of the first two permissions shows the same tip; scanning is not
            // blocked here.
            if (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED) {
                ToastUtils.show(this, getString(R.string.user_permission_not_allow_tips));
            }
        }else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Builds the form map for one verification; inputType is "0" for a camera scan and "1" for
     * manual entry.
     */
    private void checkCode(String scanCode, String inputType) {
        Map<String,String> map =new HashMap<>();
        map.put("billId",checkCodeModel.getBillId());
        map.put("scanCode",scanCode);
        map.put("billTypeId",checkCodeModel.getBillTypeId());
        map.put("orgId",orgId);
        String projPara = checkCodeModel.getProjPara();
        // projPara is sent only when non-empty, so the request omits the key rather than sending a
        // blank value.
        if(!TextUtils.isEmpty(projPara))
            map.put("projPara",projPara);
        map.put("inputType",inputType);
        // The model's path selects which endpoint the presenter calls, letting one screen verify
        // codes for different bill types.
        mPresenter.checkScanCode(checkCodeModel.getPath(),map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set again on each resume before the camera starts, so results reach this
        // activity after it returns to the foreground.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while the activity is hidden.
        mScannerView.stopCamera();
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void handleResult(Result result) {
        mediaPlayer.start();
        // Reduces the scanned text to a code with ErCodeUtil.getCodeFromUrl before checking;
        // further frames are ignored until resumeCameraPreview is called.
        checkCode(ErCodeUtil.getCodeFromUrl(result.getText()),"0");
    }

    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    private void onViewClicked(View view){
        if (view.getId() == binding.ivFlashlight.getId()) {
            // The icon is chosen for the new state: when the flash is on, the off icon is shown
            // and the flash is turned off.
            boolean flash = mScannerView.getFlash();
            if (flash) {
                binding.ivFlashlight.setImageResource(R.mipmap.ic_ope_flashlight);
            } else {
                binding.ivFlashlight.setImageResource(R.mipmap.ic_flashlight_on);
            }
            mScannerView.setFlash(!flash);
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        if(!TextUtils.isEmpty(message))
            ToastUtils.show(this,message);
        // Resumes scanning after a second even when the message reports a failure, so one rejected
        // code does not end the session.
        new Handler().postDelayed(()->{
            mScannerView.resumeCameraPreview(this);
        },1000);
    }

    @Override
    public void scanSuccess() {
        // Gives visible feedback that the code was accepted, then reopens the preview after a
        // second for the next code.
        binding.tvTitle.setText("扫码成功，可继续扫描");
        shakeView( binding.tvTitle );
        new Handler().postDelayed(()->{
            mScannerView.resumeCameraPreview(this);
        },1000);
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK without data so the caller can refresh after a batch of scans.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
