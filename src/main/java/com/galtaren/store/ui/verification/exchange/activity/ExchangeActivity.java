/*
 * Redeems a coupon against a scanned gift product. initData sends the "couponErCode" extra to the
 * presenter's getCoupon. The scan icon starts a scan with request code 1, and its result goes to
 * checkUsable together with the coupon id and the cached store id. The exchange button calls
 * doExchange only once a product id is set. The ExchangeView callbacks fill the coupon and product
 * fields that these clicks read, and both exchange outcomes close the screen.
 */
package com.galtaren.store.ui.verification.exchange.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityExchangeBinding;
import com.galtaren.store.models.func.exchange.CouponModel;
import com.galtaren.store.presenter.func.exchange.ExchangePresenter;
import com.galtaren.store.presenter.func.exchange.impl.ExchangePresenterImpl;
import com.galtaren.store.ui.verification.exchange.IView.ExchangeView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import javax.inject.Inject;

public class ExchangeActivity extends BaseActivity<ExchangePresenter> implements ExchangeView {
    private ActivityExchangeBinding binding;
    /**
     * Filled by ExchangeActivity_MembersInjector, so it is package-private.
     */
    @Inject
    ExchangePresenterImpl mPresenter;
    /**
     * Set only in setCoupon, and used by both checkUsable and doExchange.
     */
    private String mCouponId;
    /**
     * Set only in setProductCode. While it is null or empty, the exchange button shows a prompt
     * instead of calling the presenter.
     */
    private String mProductId;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityExchangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //设置ActionBar
        setMySupportActionBar(binding.toolbarLayout.toolbar, "核销");
        binding.ivScan.setOnClickListener(this::onClick);
        binding.btnExchange.setOnClickListener(this::onClick);
        // The coupon code comes from the launching Intent.
        String couponErCode = getIntent().getStringExtra("couponErCode");
        mPresenter.getCoupon(couponErCode);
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
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(this, msg);
        }
    }

    public void onClick(View v) {
        if (v.getId() == binding.ivScan.getId()) {
            // Request code 1 must match case 1 in onActivityResult.
            scan(1);
        } else if (v.getId() == binding.btnExchange.getId()) {
            if (TextUtils.isEmpty(mProductId)) {
                showMessage("请扫描赠品");
                return;
            }
            mPresenter.doExchange(mCouponId, mProductId, CacheUtils.getStoreId(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A cancelled scan leaves the current product unchanged.
                if (resultCode == RESULT_OK) {
                    String result = data.getStringExtra("result");
                    // The scanned product code is checked together with the current coupon id and
                    // the store id.
                    mPresenter.checkUsable(mCouponId, result, CacheUtils.getStoreId(this));
                }
                break;
            default:
        }
    }

    @Override
    public void setCoupon(CouponModel model) {
        CouponModel.DataBean data = model.getData();
        mCouponId = data.getCouponId();
        binding.tvCouponName.setText(data.getCouponName());
        // The period is shown as the start date, " - ", then the end date.
        binding.tvPeriod.setText(data.getStartDate() + " - " + data.getEndDate());
        binding.tvDetail.setText(data.getInstruction());
    }

    @Override
    public void setProductCode(String productId) {
        mProductId = productId;
        // The product id is also shown in the code field so the user can see what will be
        // exchanged.
        binding.etCodeValue.setText(mProductId);
    }

    @Override
    public void exchangeSuccess() {
        showMessage("核销成功");
        // The screen closes after either outcome, so each visit handles one coupon.
        finish();
    }
    @Override
    public void exchangeFailed(String msg) {
        showMessage(msg);
        finish();
    }
}
