/*
 * Shows the stock-management menu and opens the stock-in or stock-check screen depending on which
 * row was tapped. Both rows share onViewClicked, which tells them apart by comparing the tapped
 * view's id with the ids of the binding's views.
 */
package com.galtaren.store.ui.func.stock;

import android.view.View;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityStockIndexBinding;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckActivity;
import com.galtaren.store.ui.func.stock.in.activity.StockInActivity;

public class StockIndexActivity extends BaseActivity {
    private ActivityStockIndexBinding binding;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initData() {
        binding = ActivityStockIndexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "库存管理");
        // binding is assigned above, before any click can reach onViewClicked, which reads it.
        binding.rlStockIn.setOnClickListener(this::onViewClicked);
        binding.rlStockCheck.setOnClickListener(this::onViewClicked);


    }

    private void onViewClicked(View v) {
        int vId = v.getId();
        if (vId == binding.rlStockIn.getId()) {
            startActivity(StockInActivity.class);
        } else if (vId == binding.rlStockCheck.getId()) {
            startActivity(StockCheckActivity.class);

        }
    }
}
