/*
 * Form for filing or editing a dimission request with a date, a reason and up to two photos.
 * Tapping a photo slot opens the picture picker with request code 1 or 2. onActivityResult uploads
 * the chosen file through the presenter with that code as a tag, and setUploadedUrl later stores
 * the returned URL in the matching slot. The submit menu item checks the fields and asks for
 * confirmation. It then calls submit, or update when the screen was opened with an existing
 * record.
 */
package com.galtaren.store.ui.apply.dimission.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityDimissionBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.apply.dimission.DimissionDetailModel;
import com.galtaren.store.presenter.apply.DimissionPresenter;
import com.galtaren.store.presenter.apply.impl.DimissionPresenterImpl;
import com.galtaren.store.ui.apply.dimission.IView.DimissionView;
import com.galtaren.store.utils.GlideEngine;
import com.galtaren.store.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.List;

import javax.inject.Inject;

public class DimissionActivity extends BaseActivity<DimissionPresenter> implements DimissionView {

    @Inject
    DimissionPresenterImpl mPresenter;

    private ActivityDimissionBinding binding;

    /**
     * Request codes for the two photo slots; they double as the upload tag that setUploadedUrl
     * switches on, so they must stay distinct.
     */
    private static final int SELECT_PIC_1 = 1;
    private static final int SELECT_PIC_2 = 2;

    Toolbar toolbar;
    TextView tvDimissionDate;
    EditText etReason;
    ImageView ivPic1;
    ImageView ivPic2;


    /**
     * Hold uploaded or previously saved image URLs, not local file paths; empty means the slot has
     * no photo yet.
     */
    private String picPath_1;
    private String picPath_2;
    /**
     * Set only when editing an existing record; its presence makes the submit path call update
     * instead of submit.
     */
    private String dimissionRecordId;


    @Override
    public void initInjector() {
        // Injection must come first: mPresenter is null until inject fills it, and attachView is
        // called on it.
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, "提交").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            String dimissionDate = tvDimissionDate.getText().toString();
            if (TextUtils.isEmpty(dimissionDate)) {
                ToastUtils.show(this, "请选择离职日期");
                // Returning false on a failed check skips the super call, so the item is not
                // handled further.
                return false;
            }
            String reason = etReason.getText().toString();
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.show(this, "请填写离职原因");
                return false;
            }

            // At least one photo is required; either slot alone is enough.
            if (TextUtils.isEmpty(picPath_1) && TextUtils.isEmpty(picPath_2)) {
                ToastUtils.show(this, "请拍摄照片");
                return false;
            }

            // dimissionDate and reason are read before the dialog opens, so the lambda sends the
            // values as they were when the item was tapped.
            new MyDialog(this).showConfirmAlertDialog("是否确认提交离职申请",
                    (dialog, which) -> {
                        String urls;
                        // Joins whichever slots are filled: only slot 2 set gives its URL alone,
                        // and both set gives e.g. "a.jpg,b.jpg" with a comma and no spaces.
                        if (TextUtils.isEmpty(picPath_1)) {
                            urls = picPath_2;
                        } else if (TextUtils.isEmpty(picPath_2)) {
                            urls = picPath_1;
                        } else {
                            urls = picPath_1 + "," + picPath_2;
                        }
                        if (TextUtils.isEmpty(dimissionRecordId)) {
                            mPresenter.submit(dimissionDate, reason, urls);
                        } else {
                            mPresenter.update(dimissionRecordId, dimissionDate, reason, urls);
                        }

                    }, (dialog, which) -> dialog.dismiss());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        binding = ActivityDimissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tvDimissionDate = binding.tvDimissionDate;
        etReason = binding.etReason;
        ivPic1 = binding.ivPic1;
        ivPic2 = binding.ivPic2;
        setMySupportActionBar(binding.toolbarLayout.toolbar, "申请离职");

        Intent intent = getIntent();
        // A non-null extra means editing a record, as sent by DimissionDetailActivity's re-submit
        // button; null means a new request.
        DimissionDetailModel.DataBean dimissionDetailData = (DimissionDetailModel.DataBean) intent.getSerializableExtra("dimissionDetailData");
        if (dimissionDetailData != null) {
            dimissionRecordId = dimissionDetailData.getDimissionRecordId();
            String dimissionDate = dimissionDetailData.getDimissionDate();
            tvDimissionDate.setText(dimissionDate);
            String dimissionReason = dimissionDetailData.getDimissionReason();
            etReason.setText(dimissionReason);

            // The first image always fills slot 1, so the list must hold at least one URL; a
            // second is loaded only when the size is exactly 2.
            List<String> imagesList = dimissionDetailData.getImagesList();
            picPath_1 = imagesList.get(0);
            Glide.with(this)
                    .load(picPath_1)
                    .into(ivPic1);
            if (imagesList.size() == 2) {
                picPath_2 = imagesList.get(1);
                Glide.with(this)
                        .load(picPath_2)
                        .into(ivPic2);
            }
        }



        binding.tvDimissionDate.setOnClickListener(this::onViewClicked);
        binding.ivPic1.setOnClickListener(this::onViewClicked);
        binding.ivPic2.setOnClickListener(this::onViewClicked);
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
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful picker result is uploaded; requestCode passes through as the tag so the
        // URL returns to the slot that was tapped. Only the first selected item's compressed path
        // is used, which matches single-selection mode.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            String path = images.get(0).getCompressPath();
            mPresenter.uploadPicture(path, requestCode);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the picker's image cache directory once the screen is gone; uploaded URLs are
        // kept separately in the path fields.
        PictureFileUtils.deleteCacheDirFile(this, PictureConfig.TYPE_IMAGE);
    }

    private void onViewClicked(View view) {
        if (view.getId() == binding.tvDimissionDate.getId()) {
            new MyDialog(this).showDatePicker((picker, year, month, dayOfMonth) -> {
                // month + 1 turns the callback's zero-based month into calendar numbering: picking
                // 5 March gives month 2, passed to pad as 3.
                String date = year + "-" + pad(month + 1) + "-" + pad(dayOfMonth);
                tvDimissionDate.setText(date);
            });
        } else if (view.getId() == binding.ivPic1.getId()) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_my_style)
                    .isCompress(true)
                    .compressQuality(20)
                    .isCamera(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(SELECT_PIC_1);
        } else if (view.getId() == binding.ivPic2.getId()) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_my_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCompress(true)
                    .compressQuality(20)
                    .isCamera(true)
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(SELECT_PIC_2);
        }
    }

    @Override
    public void setUploadedUrl(String url, int tag) {
        // Unknown tags match no case and are ignored, leaving both slots unchanged.
        switch (tag) {
            case SELECT_PIC_1:
                this.picPath_1 = url;
                Glide.with(this).load(url)
                        .into(ivPic1);
                break;
            case SELECT_PIC_2:
                this.picPath_2 = url;
                Glide.with(this).load(url)
                        .into(ivPic2);
                break;
        }
    }

    @Override
    public void uploadFailed(String msg) {
        // The slot keeps its previous URL, so a failed replacement leaves the old photo in place
        // for submission.
        showMessage(msg);
    }

    @Override
    public void onSuccess() {
        showMessage("提交成功，请等待审核");
        finish();
    }
}
