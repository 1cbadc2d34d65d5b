/*
 * Entry screen for exchange-activity verification, offering two paths: opening the verification
 * history list, or scanning a coupon. A scan result with request code 1 is forwarded to
 * ExchangeActivity as the couponErCode extra.
 */
package com.galtaren.store.ui.verification.exchange.activity;

import android.content.Intent;
import android.view.View;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityVerifyManageBinding;
import com.galtaren.store.presenter.base.BasePresenter;

/**
 * 兑换活动核销首页
 */
public class ExchangeIndexActivity extends BaseActivity<BasePresenter> {
    private ActivityVerifyManageBinding binding;

    /**
     * Left empty because this screen has no injected members or presenter to attach.
     */
    @Override
    public void initInjector() {

    }

    @Override
    public void initData() {
        binding = ActivityVerifyManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setMySupportActionBar(binding.toolbarLayout.toolbar, "兑换活动核销");
        binding.llHistory.setOnClickListener(this::onClick);
        binding.btnScan.setOnClickListener(this::onClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the scan(1) call in onClick. Other codes and cancelled results
        // are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("result");
            Intent intent = new Intent(this, ExchangeActivity.class);
            intent.putExtra("couponErCode", result);
            startActivity(intent);
        }
    }

    public void onClick(View view) {
        if (view.getId() == binding.llHistory.getId()) {
            // 核销记录
            startActivity(ExchangeHistoryActivity.class);
        } else if (view.getId() == binding.btnScan.getId()) {
            scan(1);
        }
    }
}
