package com.galtaren.store.ui.verification;

import android.view.View;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityVerifyIndexBinding;
import com.galtaren.store.presenter.base.BasePresenter;
import com.galtaren.store.ui.verification.exchange.activity.ExchangeIndexActivity;

/**
 * Entry screen for verification; its one button opens the exchange flow.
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
    }


    @Override
    public void onClick(View v) {
        // Only the exchange button is registered with this listener.
        if (v.getId() == binding.btnExchange.getId()) {
            startActivity(ExchangeIndexActivity.class);
        }
    }
}
