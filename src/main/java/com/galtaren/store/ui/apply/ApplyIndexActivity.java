/*
 * Entry screen for approval requests: inflates its layout, sets the toolbar title and opens the
 * dimission list when that row is tapped.
 */
package com.galtaren.store.ui.apply;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityApplyIndexBinding;
import com.galtaren.store.ui.apply.dimission.activity.DimissionListActivity;

public class ApplyIndexActivity extends BaseActivity {
    private ActivityApplyIndexBinding binding;

    /**
     * Left empty because this screen holds no injected presenter.
     */
    @Override
    public void initInjector() {

    }

    @Override
    public void initData() {
        binding = ActivityApplyIndexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "审批申请");

        binding.rlDimission.setOnClickListener(view -> startActivity(DimissionListActivity.class));
    }
}
