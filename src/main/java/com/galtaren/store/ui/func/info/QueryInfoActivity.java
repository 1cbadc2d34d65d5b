/*
 * Screen with two tabs backed by a view pager. The first tab is CodeQueryFragment and the second
 * is UserFragment. Tab titles come from the adapter's getPageTitle through setupWithViewPager.
 */
package com.galtaren.store.ui.func.info;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityQueryInfoBinding;
import com.galtaren.store.ui.main.fragment.UserFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class QueryInfoActivity extends BaseActivity {

    /**
     * 初始化时，实现注入
     */
    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initData() {
        ActivityQueryInfoBinding binding = ActivityQueryInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "信息查询");
        SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager());
        // With two pages, a limit of 2 keeps both fragments alive while the user switches tabs.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.slidingTabs.setupWithViewPager(binding.viewpager);
        // 设置tablayout样式
        binding.slidingTabs.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * Returns a fragment corresponding to one of the sections/tabs/pages.
     */
    static class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private final String[] tabTitles = new String[]{"编码查询", "客户查询"};
        private final ArrayList<Fragment> fragmentList = new ArrayList<>();

        public SimpleFragmentPagerAdapter(FragmentManager fm) {
            // Only the fragment of the visible page is moved to the resumed state; the other page
            // stops at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // Both fragments are created once here, and getItem returns these same instances.
            // Positions line up with tabTitles, so the two arrays must stay the same length and
            // order.
            CodeQueryFragment codeQueryFragment = new CodeQueryFragment();
            UserFragment userFragment = new UserFragment();
            fragmentList.add(codeQueryFragment);
            fragmentList.add(userFragment);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the titles array, not from fragmentList.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title based on item position
            return tabTitles[position];
        }

    }

}
