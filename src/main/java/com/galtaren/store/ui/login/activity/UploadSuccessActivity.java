/*
 * Shows the registration-done screen, with a toolbar title and a done button that closes the
 * activity. No presenter is injected, so initInjector is left empty.
 */
package com.galtaren.store.ui.login.activity;

import android.view.View;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityRegUserDoneBinding;
import com.galtaren.store.presenter.base.BasePresenter;

public class UploadSuccessActivity extends BaseActivity<BasePresenter> {

    private ActivityRegUserDoneBinding binding;

    @Override
    public void initData() {
        binding = ActivityRegUserDoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "注册成功");

        binding.btnDone.setOnClickListener(this::onClick);
    }

    @Override
    public void initInjector() {

    }

    /**
     * Only the done button's id is handled; clicks on any other view do nothing.
     */
    public void onClick(View view) {
        if (view.getId() == binding.btnDone.getId()) {
            finish();
        }
    }

}
