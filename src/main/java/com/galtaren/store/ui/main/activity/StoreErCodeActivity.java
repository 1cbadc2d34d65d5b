/*
 * Shows a bitmap built from the cached store id, then fills in store details once the presenter
 * returns them. initData calls mPresenter, so it relies on initInjector having injected and
 * attached it first. The presenter calls back through the StoreInfoView methods to show or hide
 * loading, to pass messages and to deliver the store data.
 */
package com.galtaren.store.ui.main.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityStoreCodeBinding;
import com.galtaren.store.models.reg.StoreInfoModel;
import com.galtaren.store.presenter.main.StoreInfoPresenter;
import com.galtaren.store.presenter.main.impl.StoreInfoPresenterImpl;
import com.galtaren.store.ui.main.Iview.StoreInfoView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ErCodeUtil;
import com.galtaren.store.utils.ToastUtils;

import javax.inject.Inject;

public class StoreErCodeActivity extends BaseActivity<StoreInfoPresenter> implements StoreInfoView {

    @Inject
    StoreInfoPresenterImpl mPresenter;
    private ActivityStoreCodeBinding binding;

    @Override
    public void initInjector() {
        // The component must fill mPresenter before attachView is called, since the field is null
        // until injection.
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityStoreCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "门店二维码");

        String storeId = CacheUtils.getStoreId(this);
        // The bitmap uses only the locally cached id, so the image appears without waiting for the
        // network request below.
        Bitmap bitmap = ErCodeUtil.encodeAsBitmap(storeId);
        binding.ivErCode.setImageBitmap(bitmap);

        mPresenter.getStoreInfo(storeId);
    }

    @Override
    public void setStoreInfo(StoreInfoModel storeInfoModel) {
        // Both the name and code views are filled from the same two values, so each value appears
        // in two places.
        StoreInfoModel.DataBean data = storeInfoModel.getData();
        binding.tvStoreName.setText(data.getStoreName());
        binding.tvName.setText(data.getStoreName());
        binding.tvAddress.setText(data.getAddress());
        binding.tvCode.setText(data.getStoreCode());
        binding.tvPhone.setText(data.getShopkeeperPhone());
        binding.tvStoreNo.setText(data.getStoreCode());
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
    public void showMessage(String msg) {
        // Null or empty messages are dropped, so no blank toast is shown.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(this, msg);
        }
    }

}
