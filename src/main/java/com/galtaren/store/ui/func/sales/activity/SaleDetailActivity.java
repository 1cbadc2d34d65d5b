/*
 * Shows a read-only view of one finished sale. Header details come from Intent extras, and a
 * two-tab pager shows the bill lines and the scanned codes for the bill id. Unlike the sales
 * screen, the adapter builds its pages once in its constructor with one fixed Bundle, so their
 * arguments never change afterwards.
 */
package com.galtaren.store.ui.func.sales.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivitySaleDetailBinding;
import com.galtaren.store.ui.func.sales.fragment.BillDetailFragment;
import com.galtaren.store.ui.func.sales.fragment.CodesDetailFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class SaleDetailActivity extends BaseActivity {

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initData() {
        ActivitySaleDetailBinding binding = ActivitySaleDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "明细查询");

        Intent intent = getIntent();
        // Any of these extras may be absent; a missing one shows as empty text in its label.
        String  billId= intent.getStringExtra("billId");
        String memberName = intent.getStringExtra("memberName");
        String phone = intent.getStringExtra("phone");
        String policyName = intent.getStringExtra("policyName");
        String salesperson = intent.getStringExtra("seller");
        String saleNum = intent.getStringExtra("salesNum");
        String orderTime = intent.getStringExtra("time");

        binding.tvMember.setText(memberName);
        boolean isPolicy = false;
        // The policy label is shown only for a non-empty policy name. The same check sets isPolicy
        // for both pages; with no name, the label keeps its layout visibility.
        if (!TextUtils.isEmpty(policyName)){
            isPolicy = true;
            binding.tvPromotion.setVisibility(View.VISIBLE);
            binding.tvPromotion.setText(policyName);
        }
        binding.tvPhone.setText(phone);
        binding.tvSalesperson.setText(salesperson);
        binding.tvSaleNum.setText(saleNum);
        binding.tvTime.setText(orderTime);

        // The bill id and the policy flag are fixed here for the lifetime of this adapter.
        SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), billId, isPolicy);

        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.slidingTabs.setupWithViewPager(binding.viewpager);
        binding.slidingTabs.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * Static because it owns its own page list instead of reading the activity's.
     */
    static class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        private final String[] tabTitles = new String[]{"单据明细", "编码明细"};
        private final ArrayList<Fragment> fragmentList = new ArrayList<>();

        SimpleFragmentPagerAdapter(FragmentManager fm, String billId, boolean isPolicy) {
            // Only the visible page is moved to the resumed state.
            super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            Fragment billFragment = new BillDetailFragment();
            Fragment codeFragment = new CodesDetailFragment();
            Bundle bundle = new Bundle();
            // Both pages receive the same Bundle: from set to "detail", the bill id, and the
            // policy flag.
            bundle.putString("from","detail");
            bundle.putString("billId",billId);
            bundle.putBoolean("isPolicy",isPolicy);
            billFragment.setArguments(bundle);
            codeFragment.setArguments(bundle);
            fragmentList.add(billFragment);
            fragmentList.add(codeFragment);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

    }

}
