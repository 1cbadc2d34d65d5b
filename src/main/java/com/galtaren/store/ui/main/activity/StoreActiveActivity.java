/*
 * Collects a shopkeeper name, a phone number and a picked place, then asks the presenter to
 * activate the cached store id. initData requests the allowed deviation, which setDistance stores
 * and onClick forwards to LocationSelectActivity. onActivityResult copies the picked place into
 * the location fields. submit validates the form and builds the request map for doActivate. When
 * the presenter reports success, onSuccess toasts, opens SplashActivity and finishes this screen.
 */
package com.galtaren.store.ui.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityStoreActiveBinding;
import com.galtaren.store.models.common.DistanceModel;
import com.galtaren.store.models.common.StringModel;
import com.galtaren.store.models.func.LicenseModel;
import com.galtaren.store.presenter.main.CertStorePresenter;
import com.galtaren.store.presenter.main.impl.CertStorePresenterImpl;
import com.galtaren.store.ui.location.activity.LocationSelectActivity;
import com.galtaren.store.ui.main.Iview.CertView;
import com.galtaren.store.ui.main.SplashActivity;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Store activation form: shopkeeper name, phone and a location from the picker screen. The main
 * screen was closed when this one opened, so a successful activation restarts the app.
 */
public class StoreActiveActivity extends BaseActivity<CertStorePresenter> implements CertView {
    @Inject
    CertStorePresenterImpl mPresenter;
    private ActivityStoreActiveBinding binding;
    /**
     * Empty strings until a place is picked. A pick whose extras lack a key sets that field to
     * null, because getStringExtra returns null for missing keys.
     */
    private String locationProvince = "";
    private String locationCity = "";
    private String locationDistrict = "";
    private String locationTitle = "";
    private String locationAddress = "";
    private String locationAdCode = "";
    /**
     * Largest allowed location deviation, passed to the picker as "distance".
     */
    private int authPositionDeviation;
    /**
     * 0.0 means no location has been chosen yet.
     */
    private double retLat = 0.0;
    private double retLon = 0.0;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityStoreActiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "门店激活");
        // Requested up front so authPositionDeviation is normally set before the user opens the
        // picker.
        mPresenter.getDistance();
        // Both views share onClick, which tells them apart by view id.
        binding.tvLocation.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
    }

    public void onClick(View v) {
        if (v.getId() == binding.tvLocation.getId()) {
            Intent intent = new Intent(this, LocationSelectActivity.class);
            intent.putExtra("distance", authPositionDeviation);
            // Request code 1 is the one onActivityResult checks before reading the result.
            startActivityForResult(intent, 1);
        } else if (v.getId() == binding.btnNext.getId()) {
            submit();
        }
    }

    private void submit() {
        String name = binding.etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            // The field's hint doubles as the error text, so an empty name toasts whatever the
            // name hint says.
            showMessage(binding.etName.getHint().toString());
            return;
        }
        String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showMessage(binding.etPhone.getHint().toString());
            return;
        }
        // Only longitude is tested. It stays 0.0 until a pick succeeds, and a result without a lon
        // extra also reads as 0 and is refused here.
        if (retLon == 0) {
            showMessage("请选择地址");
            return;
        }
        Map<String, String> fields = new HashMap<>();
        // Read from the preference cache, so this is null if no store id was ever saved.
        fields.put("id", CacheUtils.getStoreId(this));
        fields.put("shopkeeperName", name);
        fields.put("shopkeeperPhone", phone);
        fields.put("lon", String.valueOf(retLon));
        fields.put("lat", String.valueOf(retLat));
        fields.put("locationProvince", locationProvince);
        fields.put("locationCity", locationCity);
        fields.put("locationDistrict", locationDistrict);
        // The place name (locationTitle) is sent as locationAddress, and the full address as
        // locationFullAddress.
        fields.put("locationAddress", locationTitle);
        fields.put("locationFullAddress", locationAddress);
        fields.put("locationAdCode", locationAdCode);
        mPresenter.doActivate(fields);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results leave any earlier choice untouched.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            retLat = data.getDoubleExtra("lat", 0d);
            retLon = data.getDoubleExtra("lon", 0d);
            locationTitle = data.getStringExtra("name");
            locationAddress = data.getStringExtra("address");
            locationProvince = data.getStringExtra("province");
            locationCity = data.getStringExtra("city");
            locationDistrict = data.getStringExtra("district");
            // adCode comes as an int extra, and a missing one is sent as the string "0".
            locationAdCode = String.valueOf(data.getIntExtra("adCode", 0));
            binding.tvLocation.setText(locationTitle);
        }
    }

    @Override
    public void setDistance(DistanceModel data) {
        // Only stored for the next picker launch; nothing on screen changes.
        authPositionDeviation = data.getData().getAuthPositionDeviation();
    }

    @Override
    public void onSuccess() {
        showMessage("门店激活成功");
        startActivity(SplashActivity.class);
        // Closing this screen keeps Back from returning to the finished form once the splash
        // screen is open.
        finish();
    }

    @Override
    public void setLicense(LicenseModel data) {

    }

    @Override
    public void setUploadedUrl(String data) {

    }

    @Override
    public void setStringData(StringModel model) {

    }

    @Override
    public void codeSend() {

    }

    @Override
    public void uploadFailed(String msg) {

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
}
