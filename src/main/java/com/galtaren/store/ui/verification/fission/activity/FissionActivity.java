/*
 * Screen that loads one coupon from the code passed in the starting intent, lets the user scan a
 * product, and submits the exchange. The presenter is injected and attached in initInjector, which
 * has to run before initData because initData already calls the presenter. getCoupon answers
 * through setCoupon, which stores the coupon id. A scan result goes to checkUsable, and the
 * product code comes back through setProductCode. The exchange button sends the coupon id, product
 * id and cached store id to doFission, and both success and failure close the screen.
 */
package com.galtaren.store.ui.verification.fission.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityExchangeBinding;
import com.galtaren.store.models.func.exchange.CouponModel;
import com.galtaren.store.presenter.func.fission.FissionPresenter;
import com.galtaren.store.presenter.func.fission.impl.FissionPresenterImpl;
import com.galtaren.store.ui.verification.fission.IView.FissionView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import javax.inject.Inject;

public class FissionActivity extends BaseActivity<FissionPresenter> implements FissionView {

    @Inject
    FissionPresenterImpl mPresenter;

    private ActivityExchangeBinding binding;
    /**
     * Set by setCoupon and sent as the coupon id to both checkUsable and doFission.
     */
    private String mCouponId;
    /**
     * Stays null until setProductCode runs, and the exchange button refuses to submit while it is
     * empty.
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
        setMySupportActionBar(binding.toolbarLayout.toolbar, "核销");

        binding.ivScan.setOnClickListener(this::onClick);
        binding.btnExchange.setOnClickListener(this::onClick);

        Intent intent = getIntent();
        // The coupon code is read from the launching intent under the key couponErCode and passed
        // straight to getCoupon.
        String couponErCode = intent.getStringExtra("couponErCode");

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
        // Empty or null messages are dropped, so exchangeFailed with no message closes the screen
        // without a toast.
        if (!TextUtils.isEmpty(msg))
            ToastUtils.show(this, msg);
    }

    public void onClick(View view) {
        if (view.getId() == binding.ivScan.getId()) {
            // Request code 1 is the code onActivityResult matches to route the scan result.
            scan(1);
        } else if (view.getId() == binding.btnExchange.getId()) {
            // An exchange needs a scanned product; without one only a prompt is shown and nothing
            // is sent.
            if (!TextUtils.isEmpty(mProductId)) {
                String storeId = CacheUtils.getStoreId(this);
                mPresenter.doFission(mCouponId, mProductId, storeId);
            } else {
                showMessage("请扫描赠品");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is handled; the scanned text from the result
        // extra is checked against the current coupon and store.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String resultValue = data.getStringExtra("result");
            String storeId = CacheUtils.getStoreId(this);
            mPresenter.checkUsable(mCouponId, resultValue, storeId);
        }
    }

    @Override
    public void setCoupon(CouponModel model) {
        CouponModel.DataBean bean = model.getData();
        mCouponId = bean.getCouponId();
        binding.tvCouponName.setText(bean.getCouponName());
        binding.tvPeriod.setText(bean.getStartDate() + " - " + bean.getEndDate());
        binding.tvDetail.setText(bean.getInstruction());
    }

    @Override
    public void setProductCode(String resultValue) {
        this.mProductId = resultValue;
        binding.etCodeValue.setText(mProductId);
    }

    @Override
    public void exchangeSuccess() {
        showMessage("核销成功");
        // Both outcomes finish the screen, so another exchange means opening it again.
        finish();
    }

    @Override
    public void exchangeFailed(String msg) {
        showMessage(msg);
        finish();
    }
}
