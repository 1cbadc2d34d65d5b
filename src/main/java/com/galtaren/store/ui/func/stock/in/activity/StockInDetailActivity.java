/*
 * Hosts the scan-in screen for one bill. It reads the bill id, code and sender from the launching
 * intent and shows a bill-detail tab and a code-detail tab, both of which receive the bill id.
 * Location fixes arrive in onLocationChanged and are stored in fields. The submit action sends the
 * bill id with those coordinates and address parts to the presenter, and onSubmitSuccess closes
 * the screen. Getters expose the last fix and a data-changed flag to other components.
 */
package com.galtaren.store.ui.func.stock.in.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtaren.store.base.LocationBaseActivity;
import com.galtaren.store.databinding.ActivityStockInDetailBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.presenter.func.stock.in.StockInDetailPresenter;
import com.galtaren.store.presenter.func.stock.in.impl.StockInDetailPresenterImpl;
import com.galtaren.store.ui.func.stock.in.IView.StockDetailView;
import com.galtaren.store.ui.func.stock.in.fragment.BillDetailFragment;
import com.galtaren.store.ui.func.stock.in.fragment.CodeDetailFragment;
import com.galtaren.store.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.tencent.map.geolocation.TencentLocation;

import java.util.ArrayList;

import javax.inject.Inject;

public class StockInDetailActivity extends LocationBaseActivity<StockInDetailPresenter>
        implements StockDetailView {

    /**
     * StockInDetailActivity_MembersInjector writes this field directly, so it must not be private.
     */
    @Inject
    StockInDetailPresenterImpl mPresenter;
    private String billId;

    /**
     * Serves two fixed pages. getCount uses the length of tabTitles, so tabTitles and fragmentList
     * must keep the same size and order.
     */
    static class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        private final String[] tabTitles = new String[]{"单据明细", "编码明细"};

        private final ArrayList<Fragment> fragmentList = new ArrayList<>();

        SimpleFragmentPagerAdapter(FragmentManager fm, String billId) {
            // With this behaviour, only the page on screen is moved to the resumed state.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            Fragment billDetailFragment = new BillDetailFragment();
            Fragment codeDetailFragment = new CodeDetailFragment();
            // Both fragments get the same Bundle instance, which holds only the bill id under the
            // key "billId".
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
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    /**
     * Starts as true and is never changed inside this class. Reading and clearing it is left to
     * callers of the getter and setter.
     */
    private boolean dataChanged = true;

    public boolean isDataChanged() {
        return dataChanged;
    }

    public void setDataChanged(boolean dataChanged) {
        this.dataChanged = dataChanged;
    }

    /**
     * Both stay at zero until the first successful fix. onOptionsItemSelected treats a zero
     * longitude as meaning no fix yet.
     */
    private double mLat = 0.0, mLon = 0.0;

    public double getLat() {
        return mLat;
    }

    public double getLon() {
        return mLon;
    }

    /**
     * Address parts from the last successful fix. They are null before any fix and are passed
     * unchanged to submitBill.
     */
    private String locationProvince;
    private String locationCity;
    private String locationDistrict;
    private String locationStreet;
    private String locationAddress;
    private String locationFullAddress;

    public String getLocationProvince() {
        return locationProvince;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public String getLocationDistrict() {
        return locationDistrict;
    }

    public String getLocationStreet() {
        return locationStreet;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public String getLocationFullAddress() {
        return locationFullAddress;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is matched in onOptionsItemSelected, so the two must change together.
        menu.add(Menu.NONE, 0, Menu.NONE, "提交").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == 0) {
            // Blocks submit until a location has arrived, since mLon only moves off 0.0 in a
            // successful onLocationChanged.
            if (mLon == 0.0){
                ToastUtils.show(this,"正在获取位置信息，请稍候");
                return super.onOptionsItemSelected(item);
            }
            new MyDialog(this).showConfirmAlertDialog("是否提交该单据?",
                    (dialog, which) -> {

                        // Longitude is passed before latitude, each as text: 113.25 becomes
                        // "113.25". billId is the value initData read from the intent.
                        mPresenter.submitBill(billId,
                                String.valueOf(mLon),
                                String.valueOf(mLat),
                                locationProvince,
                                locationCity,
                                locationDistrict,
                                locationStreet,
                                locationAddress,
                                locationFullAddress);
                        dialog.dismiss();
                    },
                    (dialog, which) -> dialog.dismiss());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        ActivityStockInDetailBinding binding = ActivityStockInDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "扫码入库");
        billId = getIntent().getStringExtra("billId");
        binding.tvBillNo.setText(getIntent().getStringExtra("billCode"));
        binding.tvSender.setText(getIntent().getStringExtra("srcName"));
        // billId must be read before this line, because the fragments' arguments are fixed in the
        // adapter's constructor.
        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), billId);
        // A limit of 2 covers both pages, so switching tabs keeps the other fragment's view alive
        // instead of rebuilding it.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setAdapter(adapter);
        binding.slidingTabs.setupWithViewPager(binding.viewpager);
        binding.slidingTabs.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * When this screen was launched from StockInActivity, finishing returns there, and that
     * screen's onResume reloads the list.
     */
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
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // A failed fix leaves every earlier value untouched, so a later error never clears a good
        // position.
        if (error == TencentLocation.ERROR_OK) {
            mLat = tencentLocation.getLatitude();
            mLon = tencentLocation.getLongitude();
            locationProvince = tencentLocation.getProvince();
            locationCity = tencentLocation.getCity();
            locationDistrict = tencentLocation.getDistrict();
            locationStreet = tencentLocation.getStreet();
            locationAddress = tencentLocation.getName();
            locationFullAddress = tencentLocation.getAddress();
        }
    }
}
