package com.galtaren.store.ui.verification;

import android.content.Intent;
import android.view.View;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityVerifyIndexBinding;
import com.galtaren.store.presenter.base.BasePresenter;
import com.galtaren.store.ui.verification.exchange.activity.ExchangeIndexActivity;
import com.galtaren.store.ui.verification.fission.activity.FissionActivity;

/**
 * Entry screen for verification: one button opens the exchange flow, the other scans a coupon for fission.
 */
public class VerifyIndexActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    private ActivityVerifyIndexBinding binding;

    /**
     * No presenter is used here, so nothing is injected.
     */
    @Override
    public void initInjector() {

    }

    @Override
    public void initData() {
        binding = ActivityVerifyIndexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //设置ActionBar
        setMySupportActionBar(binding.toolbarLayout.toolbar, "核销管理");
        binding.btnExchange.setOnClickListener(this);
        binding.btnFission.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Both buttons are registered with this listener.
        if (v.getId() == binding.btnExchange.getId()) {
            startActivity(ExchangeIndexActivity.class);
        } else if (v.getId() == binding.btnFission.getId()) {
            // FissionActivity loads the coupon from "couponErCode", so the coupon is scanned here.
            scan(1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, FissionActivity.class);
            intent.putExtra("couponErCode", data.getStringExtra("result"));
            startActivity(intent);
        }
    }
}
