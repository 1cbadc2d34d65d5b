/*
 * Shows a web page whose URL the presenter fetches. initInjector injects and attaches the
 * presenter, and initData builds the layout and requests the agreement. setStringData then loads
 * the returned string into the WebView. The other CertView callbacks are empty here. Loading and
 * message callbacks map to the base progress dialog and a toast.
 */
package com.galtaren.store.ui.main.activity;

import android.text.TextUtils;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityRegProtocolBinding;
import com.galtaren.store.models.common.DistanceModel;
import com.galtaren.store.models.common.StringModel;
import com.galtaren.store.models.func.LicenseModel;
import com.galtaren.store.presenter.main.CertStorePresenter;
import com.galtaren.store.presenter.main.impl.CertStorePresenterImpl;
import com.galtaren.store.ui.main.Iview.CertView;
import com.galtaren.store.utils.ToastUtils;

import javax.inject.Inject;

/**
 * Shows the registration agreement, whose address comes from the server.
 */
public class RegProtocolActivity extends BaseActivity<CertStorePresenter> implements CertView {
    @Inject
    CertStorePresenterImpl mPresenter;
    private ActivityRegProtocolBinding binding;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityRegProtocolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "用户协议");
        // Requested only after binding is set, because setStringData dereferences binding when the
        // reply arrives.
        mPresenter.getAgreement();
    }

    @Override
    public void setStringData(StringModel model) {
        // The model's data string is used as the address to load.
        binding.wvRp.loadUrl(model.getData());
    }

    @Override
    public void setDistance(DistanceModel data) {

    }

    @Override
    public void setLicense(LicenseModel data) {

    }

    @Override
    public void setUploadedUrl(String data) {

    }

    @Override
    public void codeSend() {

    }

    @Override
    public void uploadFailed(String msg) {

    }

    @Override
    public void onSuccess() {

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
        // Null or empty messages are dropped, so no blank toast appears.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
    }
}
