/*
 * Shows one member on three tabs, member info, baby info and purchase records, each a fragment in
 * a view pager. initData reads the two extras and hands them to SimpleFragmentPagerAdapter. The
 * adapter builds the three fragments once, gives them the same argument bundle and serves them by
 * position. The tab strip takes its labels from the adapter's titles.
 */
package com.galtaren.store.ui.func.member.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityMemberDetailBinding;
import com.galtaren.store.ui.func.member.fragment.BabyInfoFragment;
import com.galtaren.store.ui.func.member.fragment.MemberInfoFragment;
import com.galtaren.store.ui.func.member.fragment.RecordFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * @Description: 会员详情
 * Extras: "memberId" (the member's user id) and "memberOrgId" (the member's organization id).
 */
public class MemberDetailActivity extends BaseActivity {

    @Override
    public void initInjector() {
        // Only injects; no presenter is attached on this screen.
        mActivityComponent.inject(this);
    }

    @Override
    public void initData() {
        ActivityMemberDetailBinding binding = ActivityMemberDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setMySupportActionBar(binding.toolbarLayout.toolbar, "会员详情");

        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(),
                getIntent().getStringExtra("memberId"), getIntent().getStringExtra("memberOrgId"));

        // A limit of 3 reaches every other page of the three, so once a page is created switching
        // tabs does not tear down its view.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.viewpager.setAdapter(adapter);
        // Builds one tab per adapter page, labelled by getPageTitle; fixed mode then spreads the
        // three tabs across the strip.
        binding.slidingTabs.setupWithViewPager(binding.viewpager);
        binding.slidingTabs.setTabMode(TabLayout.MODE_FIXED);
    }

    static class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * Title i belongs to the fragment at index i of fragmentList, and getCount uses this
         * length, so both must keep three entries.
         */
        private final String[] tabTitles = new String[]{"会员信息", "宝宝信息", "购买记录"};
        private final ArrayList<Fragment> fragmentList = new ArrayList<>();

        SimpleFragmentPagerAdapter(FragmentManager fm, String memberId, String memberOrgId) {
            // With this behavior only the visible fragment reaches the resumed state, and the
            // others stop at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // MemberInfoFragment and BabyInfoFragment read "memberId"; RecordFragment reads
            // "memberOrgId".
            Bundle bundle = new Bundle();
            bundle.putString("memberId", memberId);
            bundle.putString("memberOrgId", memberOrgId);
            Fragment infoFragment = new MemberInfoFragment();
            Fragment babyFragment = new BabyInfoFragment();
            Fragment recordFragment = new RecordFragment();
            infoFragment.setArguments(bundle);
            babyFragment.setArguments(bundle);
            recordFragment.setArguments(bundle);
            fragmentList.add(infoFragment);
            fragmentList.add(babyFragment);
            fragmentList.add(recordFragment);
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
