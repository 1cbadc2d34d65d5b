/*
 * Shows one dimission record and, for rejected ones, offers a re-submit. initData wires the button
 * and asks the presenter for the record whose id came in the intent. The presenter answers through
 * setDimissionDetailModel, which fills the views and keeps the record for re-submission.
 */
package com.galtaren.store.ui.apply.dimission.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityDimissionDetailBinding;
import com.galtaren.store.models.apply.dimission.DimissionDetailModel;
import com.galtaren.store.presenter.apply.DimissionDetailPresenter;
import com.galtaren.store.presenter.apply.impl.DimissionDetailPresenterImpl;
import com.galtaren.store.ui.apply.dimission.IView.DimissionDetailView;
import com.galtaren.store.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class DimissionDetailActivity extends BaseActivity<DimissionDetailPresenter> implements DimissionDetailView {

    @Inject
    DimissionDetailPresenterImpl mPresenter;

    private ActivityDimissionDetailBinding binding;

    /**
     * Null until the detail arrives; the re-submit button passes it on as is.
     */
    private DimissionDetailModel.DataBean dimissionDetailData;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityDimissionDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "申请详情");

        // Passes the loaded record to DimissionActivity, which then edits it via update; a tap
        // before loading sends null and opens a blank new request.
        binding.btnReSubmit.setOnClickListener(view -> {
            Intent intent = new Intent(DimissionDetailActivity.this, DimissionActivity.class);
            intent.putExtra("dimissionDetailData", dimissionDetailData);
            startActivity(intent);
            // Finishes so the detail screen is not left beneath the form.
            finish();
        });

        Intent intent = getIntent();
        String dimissionRecordId = intent.getStringExtra("dimissionRecordId");
        // The id is sent as received; a missing extra gives null.
        mPresenter.getDimissionDetail(dimissionRecordId);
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
    public void setDimissionDetailModel(DimissionDetailModel model) {
        dimissionDetailData = model.getData();
        binding.tvName.setText(dimissionDetailData.getTitle());
        binding.tvStatus.setText(dimissionDetailData.getAuditStatusName());
        binding.tvPhone.setText(dimissionDetailData.getPhone());
        binding.tvStoreName.setText(dimissionDetailData.getShortName());
        binding.tvDimissionDate.setText(dimissionDetailData.getDimissionDate());
        binding.tvDimissionReason.setText(dimissionDetailData.getDimissionReason());

        // Image 1 is always loaded, so the record must carry at least one URL; image 2 only when
        // there are exactly two.
        List<String> imagesList = dimissionDetailData.getImagesList();
        Glide.with(this)
                .load(imagesList.get(0))
                .into(binding.ivPicture1);
        if (imagesList.size() == 2) {
            Glide.with(this)
                    .load(imagesList.get(1))
                    .into(binding.ivPicture2);
        }
        binding.tvSubmitTime.setText(dimissionDetailData.getSubmitDate());
        // Status "2" reveals the rejection time, reason and re-submit button; other statuses leave
        // them at their layout visibility.
        if (dimissionDetailData.getAuditStatus().equals("2")) {
            binding.llRejectTime.setVisibility(View.VISIBLE);
            binding.llRejectReason.setVisibility(View.VISIBLE);
            binding.tvRejectTime.setText(dimissionDetailData.getAuditDate());
            binding.tvRejectReason.setText(dimissionDetailData.getCheckFailedReason());
            binding.btnReSubmit.setVisibility(View.VISIBLE);
        }

    }
}
