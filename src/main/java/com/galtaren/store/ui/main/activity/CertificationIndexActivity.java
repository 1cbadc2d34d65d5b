/*
 * Entry screen of store certification: it asks the presenter for an advertising picture path,
 * shows that picture when setStringData arrives, and sends the user to the agreement step from the
 * join button. Of the CertView callbacks only setStringData, loading and message display act on
 * this screen.
 */
package com.galtaren.store.ui.main.activity;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityStoreActiveIndexBinding;
import com.galtaren.store.models.common.DistanceModel;
import com.galtaren.store.models.common.StringModel;
import com.galtaren.store.models.func.LicenseModel;
import com.galtaren.store.presenter.main.CertStorePresenter;
import com.galtaren.store.presenter.main.impl.CertStorePresenterImpl;
import com.galtaren.store.ui.main.Iview.CertView;
import com.galtaren.store.utils.ToastUtils;

import javax.inject.Inject;

public class CertificationIndexActivity extends BaseActivity<CertStorePresenter> implements CertView {

    private ActivityStoreActiveIndexBinding binding;
    @Inject
    CertStorePresenterImpl mPresenter;

    @Override
    public void initInjector() {
        // Injection must come before attachView; mPresenter is null until the component fills it.
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityStoreActiveIndexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar,"门店认证");
        // The binding exists by now, which setStringData needs when the path comes back.
        mPresenter.getAdPicPath();
        binding.btnJoin.setOnClickListener(this::onClick);
    }

    @Override
    public void setDistance(DistanceModel data) {

    }

    @Override
    public void setStringData(StringModel model) {
        // Glide loads the returned string straight into the ad image.
        Glide.with(this).load(model.getData()).into(binding.ivAd);
    }

    @Override
    public void setLicense(LicenseModel data) {

    }

    @Override
    public void setUploadedUrl(String data) {

    }

    @Override
    public void uploadFailed(String msg) {

    }

    @Override
    public void codeSend() {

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
        // Empty or null messages are skipped so no blank toast shows.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
    }

    @Override
    public void onSuccess() {

    }

    public void onClick(View v) {
        if (v.getId() == binding.btnJoin.getId()) {
            // finish removes this screen, so Back from the guide does not come back here.
            startActivity(CertificationGuideActivity.class);
            finish();
        }
    }
}
