/*
 * Shows the user's profile: real name, user name, phone, the store name from CacheUtils, and a
 * circular head image. onResume asks the presenter for the info each time the screen returns.
 * setMyInfo then fills the views and keeps the phone number for the change-phone screen. Tapping
 * the head opens a single-image gallery picker whose compressed file is uploaded, and
 * setUploadedUrl swaps in the returned image.
 */
package com.galtaren.store.ui.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityMyInfoBinding;
import com.galtaren.store.models.my.MyInfoModel;
import com.galtaren.store.presenter.my.MyInfoPresenter;
import com.galtaren.store.presenter.my.impl.MyInfoPresenterImpl;
import com.galtaren.store.ui.my.IView.MyInfoView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.GlideEngine;
import com.galtaren.store.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import javax.inject.Inject;

public class MyInfoActivity extends BaseActivity<MyInfoPresenter> implements MyInfoView {

    @Inject
    MyInfoPresenterImpl mPresenter;

    private ActivityMyInfoBinding binding;
    /**
     * Last phone number set by setMyInfo and passed as the phone extra; null until the first
     * response arrives.
     */
    private String phone;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityMyInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "个人信息");

        binding.rlUserHead.setOnClickListener(this::onClick);
        binding.rlUserPhone.setOnClickListener(this::onClick);

    }

    /**
     * Reloading on every resume refreshes the info after returning from ChangePhoneActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getStoreUserInfo();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == binding.rlUserHead.getId()) {
            // Single-image selection with compression at quality 20; the compressed path, not the
            // original file, is uploaded.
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
                            // In single mode the first entry is the chosen image.
                            LocalMedia media = result.get(0);
                            mPresenter.uploadPicture(media.getCompressPath());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else if (id == binding.rlUserPhone.getId()) {
            Intent intent = new Intent(MyInfoActivity.this, ChangePhoneActivity.class);
            intent.putExtra("phone", phone);
            startActivity(intent);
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
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
    }

    @Override
    public void setMyInfo(MyInfoModel model) {
        MyInfoModel.DataBean data = model.getData();
        binding.tvRealName.setText(data.getRealName());
        binding.tvUsername.setText(data.getUserName());
        binding.tvUserPhone.setText((phone = data.getPhone()));
        binding.tvUserStore.setText(CacheUtils.getStoreName(MyInfoActivity.this));
        // Circle-cropped head image; the default head is shown while loading, on error, and as
        // Glide's fallback when the URL is null.
        RequestOptions options = RequestOptions.circleCropTransform();
        options = options.placeholder(R.mipmap.default_user_head)
                .fallback(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head);
        Glide.with(this).load(data.getHeadPortrait()).apply(options).into(binding.ivHead);
    }

    /**
     * Shows the new head image from the uploaded URL without reloading the whole profile.
     */
    @Override
    public void setUploadedUrl(String url) {
        RequestOptions options = RequestOptions.circleCropTransform();
        options = options.placeholder(R.mipmap.default_user_head)
                .fallback(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head);
        Glide.with(this).load(url).apply(options).into(binding.ivHead);
    }
}
