/*
 * Agreement step of store certification: the agreement link opens the protocol screen, and Next
 * moves to the store form only when the agree box is checked, closing this screen so Back does not
 * return to it.
 */
package com.galtaren.store.ui.main.activity;

import android.view.View;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityStoreActiveGuideBinding;
import com.galtaren.store.utils.ToastUtils;

public class CertificationGuideActivity extends BaseActivity{

    private ActivityStoreActiveGuideBinding binding;
    /**
     * Uses no presenter, so there is nothing to inject.
     */
    @Override
    public void initInjector() {

    }

    @Override
    public void initData() {
        binding = ActivityStoreActiveGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar,"门店认证");
        binding.tvAgreement.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
    }

    public void onClick(View v) {
        if (v.getId() == binding.tvAgreement.getId()) {
            startActivity(RegProtocolActivity.class);
        } else if (v.getId() == binding.btnNext.getId()) {
            // Unchecked, only a toast appears and the flow stops here.
            if(!binding.rbAgree.isChecked()){
                ToastUtils.show(this,"需同意协议才可进行认证");
                return;
            }
            startActivity(CertificationStoreActivity.class);
            finish();
        }
    }
}
