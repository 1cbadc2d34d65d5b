/*
 * Builds a two-tab performance screen. initData inflates the layout, sets the toolbar title, then
 * gives the pager an adapter that holds one MySalesFragment and one MyMemberFragment, and links
 * that pager to the tab strip. Tab index i shows fragment i, so the title array and the fragment
 * list must stay in the same order.
 */
package com.galtaren.store.ui.func.performance.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityPerformanceBinding;
import com.galtaren.store.ui.func.performance.fragment.MyMemberFragment;
import com.galtaren.store.ui.func.performance.fragment.MySalesFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * @Description: 业绩查询
 */

public class PerformanceActivity extends BaseActivity {

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initData() {

        ActivityPerformanceBinding binding = ActivityPerformanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setMySupportActionBar(binding.toolbarLayout.toolbar, "业绩查询");

        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager());

        // With only two pages, a limit of 2 keeps both fragments' views alive while switching
        // tabs, so neither fragment rebuilds its view and re-sends its query.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setAdapter(adapter);
        // The tabs are built from the adapter's getPageTitle, so the adapter is set first.
        binding.slidingTabs.setupWithViewPager(binding.viewpager);
        binding.slidingTabs.setTabMode(TabLayout.MODE_FIXED); // 设置tab模式

    }

    static class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        private final String tabTitles[] = new String[]{"销售", "新客开发"};
        private final ArrayList<Fragment> fragmentList;

        /**
         * Both fragments are created at once and live as long as the adapter.
         */
        public SimpleFragmentPagerAdapter(FragmentManager fm) {
            // 设置 FragmentPagerAdapter 的 behavior 为 BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            MySalesFragment mySalesFragment = new MySalesFragment();
            MyMemberFragment myMemberFragment = new MyMemberFragment();
            fragmentList = new ArrayList<>();
            fragmentList.add(mySalesFragment);
            fragmentList.add(myMemberFragment);
        }

        @Override
        public Fragment getItem(int position) {

            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from tabTitles, while getItem reads fragmentList, so the two must
            // keep the same length of two.
            return tabTitles.length;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
