/*
 * Shows the username and phone number passed in the launching intent under a fixed title. Its next
 * button opens UploadUserInfoActivity and closes this screen. It uses no presenter, so
 * initInjector is empty.
 */
package com.galtaren.store.ui.login.activity;

import android.view.View;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityRegUserNextBinding;
import com.galtaren.store.presenter.base.BasePresenter;

public class RegSuccessActivity extends BaseActivity<BasePresenter> {

    private ActivityRegUserNextBinding binding;

    @Override
    public void initData() {
        binding = ActivityRegUserNextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "注册成功");

        // A missing extra gives null, which setText shows as empty text.
        binding.tvUsername.setText(getIntent().getStringExtra("username"));
        binding.tvPhone.setText(getIntent().getStringExtra("phone"));
        binding.btnNext.setOnClickListener(this::onClick);
    }

    @Override
    public void initInjector() {

    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == binding.btnNext.getId()) {
            startActivity(UploadUserInfoActivity.class);
            // Finishing here keeps this screen off the back stack once the next step opens.
            finish();
        }
    }
}
