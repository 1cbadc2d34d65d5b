/*
 * Hosts two tabs for one stock-check bill, bill details and code details, each a fragment given
 * the same bill id, and offers a submit action in the toolbar. The bill id and code come from the
 * launching intent's extras. Submitting asks for confirmation, calls submitBill on the presenter,
 * and finishes the activity when onSubmitSuccess arrives. A public dataChanged flag can be read
 * and reset through its getter and setter.
 */
package com.galtaren.store.ui.func.stock.check.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityStockCheckDetailBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.presenter.func.stock.check.StockCheckDetailPresenter;
import com.galtaren.store.presenter.func.stock.check.impl.StockCheckDetailPresenterImpl;
import com.galtaren.store.ui.func.stock.check.IView.StockDetailView;
import com.galtaren.store.ui.func.stock.check.fragment.BillDetailFragment;
import com.galtaren.store.ui.func.stock.check.fragment.CodeDetailFragment;
import com.galtaren.store.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class StockCheckDetailActivity extends BaseActivity<StockCheckDetailPresenter> implements StockDetailView {

    @Inject
    StockCheckDetailPresenterImpl mPresenter;

    private String billId;
    // 标记数据是否有变化，供页面判断是否需要刷新
    private boolean dataChanged = true;

    /**
     * dataChanged starts true, so this returns true until setDataChanged(false) is called.
     */
    public boolean isDataChanged() {
        return dataChanged;
    }

    public void setDataChanged(boolean dataChanged) {
        this.dataChanged = dataChanged;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the value matched in onOptionsItemSelected; the item is always shown as an
        // action.
        menu.add(Menu.NONE, 0, 0, "提交").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                //询问是否提交
                new MyDialog(this).showConfirmAlertDialog("是否提交该单据?", (dialog, which) -> {
                    // billId comes from the launching intent; if that extra was missing it is null
                    // here.
                    mPresenter.submitBill(billId);
                    dialog.dismiss();
                }, (dialog, which) -> dialog.dismiss());
                break;
        }
        // Every item, the submit item included, is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        ActivityStockCheckDetailBinding binding = ActivityStockCheckDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "扫码盘点");
        billId = getIntent().getStringExtra("billId");
        binding.tvBillNo.setText(getIntent().getStringExtra("billCode"));

        SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), billId);
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setAdapter(pagerAdapter);

        binding.slidingTabs.setupWithViewPager(binding.viewpager);
        binding.slidingTabs.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void onSubmitSuccess() {
        finish();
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
        ToastUtils.show(this, msg);
    }

    static class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private final String[] tabTitles = new String[]{"单据明细", "编码明细"};
        private final ArrayList<Fragment> fragmentList = new ArrayList<>();

        SimpleFragmentPagerAdapter(FragmentManager fm, String billId) {
            // Only the page on screen is moved to RESUMED; the other stays at most STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            Fragment billDetailFragment = new BillDetailFragment();
            Fragment codeDetailFragment = new CodeDetailFragment();
            // One Bundle instance is shared as the arguments of both fragments.
            Bundle bundle = new Bundle();
            bundle.putString("billId", billId);
            billDetailFragment.setArguments(bundle);
            codeDetailFragment.setArguments(bundle);
            fragmentList.add(billDetailFragment);
            fragmentList.add(codeDetailFragment);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the titles array, which must stay the same length as
            // fragmentList; both hold 2 entries.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title based on item position
            return tabTitles[position];
        }
    }

}
