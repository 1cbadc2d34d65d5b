/*
 * Collects and submits a store's certification data: shopkeeper name, phone with SMS code, written
 * address, a store photo, a business license photo and a map location. On start the presenter is
 * asked for the allowed position deviation, which setDistance stores and the location picker later
 * receives. Photo taps open a single-image picker, compressed images go to the presenter for
 * upload, and results return through setUploadedUrl and setLicense, which keep the URLs and
 * license fields. Sending a code leads to codeSend, which locks the phone field and starts a
 * 60-second countdown; the Submit menu item confirms, validates and posts everything through
 * doCertification.
 */
package com.galtaren.store.ui.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityUploadStoreInfoBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.common.DistanceModel;
import com.galtaren.store.models.common.StringModel;
import com.galtaren.store.models.func.LicenseModel;
import com.galtaren.store.presenter.main.CertStorePresenter;
import com.galtaren.store.presenter.main.impl.CertStorePresenterImpl;
import com.galtaren.store.ui.location.activity.LocationSelectActivity;
import com.galtaren.store.ui.main.Iview.CertView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.GlideEngine;
import com.galtaren.store.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CertificationStoreActivity extends BaseActivity<CertStorePresenter> implements CertView {
    @Inject
    CertStorePresenterImpl mPresenter;
    private ActivityUploadStoreInfoBinding binding;
    /**
     * Reused on every submit; each put replaces the same keys, so a second submission sends the
     * latest values.
     */
    private Map<String, String> fields = new HashMap<>();
    /**
     * Created in initData and started by codeSend to keep the send-code button locked while it
     * runs.
     */
    TimeCount timeCount;
    /**
     * Set both when a code is requested and again at submit from the current phone text.
     */
    private String phoneNum = "";
    private String photoUrl = "";
    private String businessLicenseUrl = "";
    private String distinguishRegNum = "";
    private String validPeriod = "";
    /**
     * The location fields stay empty strings until onActivityResult fills them from the picker's
     * extras.
     */
    private String locationProvince = "";
    private String locationCity = "";
    private String locationDistrict = "";
    private String locationTitle = "";
    private String locationAddress = "";
    private String locationAdCode = "";
    /**
     * Maximum position deviation from the presenter; 0 until setDistance runs, and that 0 is what
     * the picker gets if opened earlier.
     */
    private int authPositionDeviation;
    /**
     * 0.0 means no location chosen yet; submit checks retLon against 0 to block sending without a
     * location.
     */
    private double retLat = 0.0;
    private double retLon = 0.0;

    @Override
    public void initInjector() {
        // Injection must precede attachView, as mPresenter is null until the component fills it.
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityUploadStoreInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "门店认证");
        // 60 seconds with a tick each second; onTick shows whole seconds left, and onFinish
        // restores the button.
        timeCount = new TimeCount(60000, 1000);
        // Requested at start so setDistance can store the deviation before the location picker is
        // opened.
        mPresenter.getDistance();
        binding.ivStorePic.setOnClickListener(this::onClick);// photoUrl
        binding.tvLocation.setOnClickListener(this::onClick);// authPositionDeviation 认证最大偏差值
        binding.ivLicensePic.setOnClickListener(this::onClick);
        binding.btnSendCode.setOnClickListener(this::onClick);
    }

    @Override
    public void setDistance(DistanceModel data) {
        authPositionDeviation = data.getData().getAuthPositionDeviation();
    }

    @Override
    public void setStringData(StringModel model) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the value onOptionsItemSelected matches to start submission.
        menu.add(0, 0, 0, "提交").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == 0) {
            // submit runs only from the dialog's confirm button; the other button just dismisses.
            MyDialog myDialog = new MyDialog(this);
            myDialog.showConfirmAlertDialog("确认填写信息是否正确，提交后不可修改。\n（如需修改请联系管理人员）",
                    (DialogInterface dialog, int which) -> submit(), (DialogInterface dialog, int which) -> dialog.dismiss());
        }
        return super.onOptionsItemSelected(item);
    }

    private void submit() {
        String storeName = binding.etName.getText().toString();
        // Each missing field shows that field's hint as the message and stops; checks run in order
        // name, code, address, then location, so only the first gap is reported. The phone text
        // itself is not checked here.
        if (TextUtils.isEmpty(storeName)) {
            showMessage(binding.etName.getHint().toString());
            return;
        }
        phoneNum = binding.etPhone.getText().toString();
        String code = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showMessage(binding.etCode.getHint().toString());
            return;
        }
        String address = binding.etAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            showMessage(binding.etAddress.getHint().toString());
            return;
        }
        // onActivityResult defaults lon to 0 when absent, so 0 here means no usable location.
        if (retLon == 0) {
            showMessage("请选择地址");
            return;
        }
        // The store id comes from the local cache, not from the form.
        fields.put("id", CacheUtils.getStoreId(this));
        fields.put("shopkeeperName", storeName);
        fields.put("shopkeeperPhone", phoneNum);
        // Photo, license, registration number and period go in as held, empty strings if nothing
        // was uploaded.
        fields.put("photoUrl", photoUrl);
        fields.put("businessLicenseUrl", businessLicenseUrl);
        fields.put("authCode", code);
        fields.put("distinguishRegNum", distinguishRegNum);
        fields.put("validPeriod", validPeriod);
        fields.put("lon", String.valueOf(retLon));
        fields.put("lat", String.valueOf(retLat));
        fields.put("locationProvince", locationProvince);
        fields.put("locationCity", locationCity);
        fields.put("locationDistrict", locationDistrict);
        // The picked place's name goes under locationAddress and its full address under
        // locationFullAddress.
        fields.put("locationAddress", locationTitle);
        fields.put("locationFullAddress", locationAddress);
        fields.put("locationAdCode", locationAdCode);
        fields.put("address", address);
        mPresenter.doCertification(fields);
    }

    public void onClick(View v) {
        if (v.getId() == binding.ivStorePic.getId()) {
            // Store photo: single image from the gallery, compressed at quality 20 with the Glide
            // engine.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_my_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCompress(true)
                    .compressQuality(20)
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Single mode yields one item, so the first entry is the chosen image.
                            LocalMedia media = result.get(0);
                            // setUploadedUrl is the callback that keeps the returned URL for
                            // submit.
                            mPresenter.uploadPicture(media.getCompressPath());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else if (v.getId() == binding.tvLocation.getId()) {
            Intent intent = new Intent(this, LocationSelectActivity.class);
            // The deviation travels as the distance extra; request code 1 is what onActivityResult
            // checks.
            intent.putExtra("distance", authPositionDeviation);
            startActivityForResult(intent, 1);
        } else if (v.getId() == binding.ivLicensePic.getId()) {
            // License photo uses compression quality 70 and a minimumCompressSize of 1024, keeping
            // more detail than the store photo.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_my_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .minimumCompressSize(1024)
                    .isCompress(true)
                    .compressQuality(70)
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            LocalMedia media = result.get(0);
                            // setLicense is the callback that receives the license data for this
                            // image and shows it.
                            mPresenter.upLoadLicense(media.getCompressPath());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else if (v.getId() == binding.btnSendCode.getId()) {
            // Only emptiness is checked before the presenter sends the code; codeSend then locks
            // the field.
            phoneNum = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtils.show(this, "请输入手机号");
                return;
            }
            mPresenter.sendValidCode(phoneNum);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled picker, leaves the earlier selection untouched.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            retLat = data.getDoubleExtra("lat", 0d);
            retLon = data.getDoubleExtra("lon", 0d);
            locationTitle = data.getStringExtra("name");
            locationAddress = data.getStringExtra("address");
            locationProvince = data.getStringExtra("province");
            locationCity = data.getStringExtra("city");
            locationDistrict = data.getStringExtra("district");
            // adCode arrives as an int and is stored as text; a missing extra gives "0".
            locationAdCode = String.valueOf(data.getIntExtra("adCode", 0));
            binding.tvLocation.setText(locationTitle);
            // Province, city and district are joined with no separator, so parts A, B and C show
            // as ABC.
            binding.tvArea.setText(locationProvince + locationCity + locationDistrict);
        }
    }

    // 获取数据
    @Override
    public void setLicense(LicenseModel data) {
        // The registration number and file path are kept for submit, while the business term is
        // only displayed and validPeriod is kept without being shown.
        LicenseModel.DataBean dataBean = data.getData();
        // 统一社会信用代码
        distinguishRegNum = dataBean.getRegNum();
        binding.tvCreditCode.setText(distinguishRegNum);
        // 执照有效期
        binding.tvPeriod.setText(dataBean.getBusinessTerm());
        // 营业执照实例
        businessLicenseUrl = dataBean.getFilePath();
        validPeriod = dataBean.getValidPeriod();
        Glide.with(this).load(businessLicenseUrl).into(binding.ivLicensePic);
    }

    @Override
    public void setUploadedUrl(String data) {
        // Kept for submit and previewed in the same image view that was tapped.
        photoUrl = data;
        Glide.with(this).load(data).into(binding.ivStorePic);
    }

    @Override
    public void uploadFailed(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void onSuccess() {
        // Only a confirm button is given; it dismisses the dialog and closes the form.
        MyDialog myDialog = new MyDialog(CertificationStoreActivity.this);
        myDialog.showConfirmAlertDialog("认证成功，请重新进入软件", (DialogInterface dialog, int which) ->{
            dialog.dismiss();
            finish();
        }, null);

    }

    @Override
    public void codeSend() {
        // The phone field is locked so the number matches the code sent; setBtnEnabled does not
        // unlock it.
        binding.etPhone.setEnabled(false);
        binding.etPhone.setClickable(false);
        showMessage("验证码发送成功");
        // Button goes gray and unclickable, then the countdown's ticks replace its label.
        setBtnEnabled(false);
        timeCount.start();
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
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
    }

    /**
     * true restores the label, blue outline and blue text; false only disables and grays it,
     * leaving the label for onTick to overwrite.
     */
    private void setBtnEnabled(boolean can) {
        if (can) {
            binding.btnSendCode.setEnabled(true);
            binding.btnSendCode.setClickable(true);
            binding.btnSendCode.setText(R.string.veri_code_bt);
            binding.btnSendCode.setBackgroundResource(R.drawable.button_blue_stroke_shape);
            binding.btnSendCode.setTextColor(getResources().getColor(R.color.blue_text));
        } else {
            binding.btnSendCode.setEnabled(false);
            binding.btnSendCode.setClickable(false);
            binding.btnSendCode.setBackgroundResource(R.drawable.button_gray_shape);
            binding.btnSendCode.setTextColor(getResources().getColor(R.color.gray_text));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops ticks from touching the binding after the activity is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
        // Clears the image picker's cached image files once the form is destroyed.
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
    }

    /**
     * Inner, not static, so it can reach this activity's binding and setBtnEnabled.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            setBtnEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Re-applies the unclickable state on each tick.
            binding.btnSendCode.setClickable(false);
            // Integer division shows whole seconds: 59,400 ms left shows 59 followed by the suffix
            // string.
            binding.btnSendCode.setText(millisUntilFinished / 1000 + getString(R.string.veri_code_bt_s));
        }
    }

}
