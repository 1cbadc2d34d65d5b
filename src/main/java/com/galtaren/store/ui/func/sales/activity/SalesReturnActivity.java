/*
 * Runs a sales-return bill. initData sets up two tabs with empty arguments and asks the presenter
 * for open headers of BILL_TYPE. setHeadersModel either hands the first header's id to both tabs
 * or asks for a new bill, and setBillModel repeats the query so the new bill is picked up.
 * Submitting goes from the menu to getSalesBillDetails, then to setSaleDetailsData, which counts
 * scanned pieces and asks for confirmation, and then to submitBill. submitBill needs a fix from
 * onLocationChanged, and onSubmitSuccess closes the screen.
 */
package com.galtaren.store.ui.func.sales.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galtaren.store.base.LocationBaseActivity;
import com.galtaren.store.databinding.ActivityStockCheckDetailBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.func.sales.BillModel;
import com.galtaren.store.models.func.sales.HeadersModel;
import com.galtaren.store.models.func.sales.SaleDetailsModel;
import com.galtaren.store.presenter.func.sales.SalesReturnPresenter;
import com.galtaren.store.presenter.func.sales.impl.SalesReturnPresenterImpl;
import com.galtaren.store.ui.func.sales.IView.SalesReturnView;
import com.galtaren.store.ui.func.sales.fragment.ReturnBillFragment;
import com.galtaren.store.ui.func.sales.fragment.ReturnCodesFragment;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.tencent.map.geolocation.TencentLocation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Return screen for one open "StoreFromConsumerIn" bill of the cached store. It loads the first
 * header the server returns, or creates a bill when none exists. Codes are scanned in the
 * ReturnBillFragment tab, which checks each one against this bill.
 */
public class SalesReturnActivity extends LocationBaseActivity<SalesReturnPresenter> implements SalesReturnView {

    /**
     * The same type is used to query headers and to create a bill, so a bill created here is found
     * by the next query.
     */
    private static final String BILL_TYPE = "StoreFromConsumerIn";

    @Inject
    SalesReturnPresenterImpl mPresenter;

    private ActivityStockCheckDetailBinding binding;
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private SimpleFragmentPagerAdapter pagerAdapter;
    /**
     * Null until setHeadersModel finds a header. The submit menu item does nothing while it is
     * empty.
     */
    private String headerId;
    private String mStoreId;
    /**
     * Written only by onLocationChanged on an OK fix and sent unchanged by submitBill. Each may be
     * null if the location service leaves it out.
     */
    private String locationProvince, locationCity, locationDistrict, locationStreet, locationAddress, locationFullAddress;
    /**
     * 0 means no fix has arrived yet; submitting waits for the first fix.
     */
    private double mLat = 0, mLon = 0;

    /**
     * setDataChanged(true) in setHeadersModel is the only write in this class; nothing here sets
     * it back to false.
     */
    private boolean dataChanged = false;

    public boolean isDataChanged() {
        return dataChanged;
    }

    public void setDataChanged(boolean dataChanged) {
        this.dataChanged = dataChanged;
    }

    @Override
    public void initInjector() {
        // inject before attachView, since mPresenter is null until the component fills it.
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityStockCheckDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "销售退货");

        // Cached once here; every header query and bill creation on this screen uses this id.
        mStoreId = CacheUtils.getStoreId(this);

        pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager());
        // With only two pages, a limit of 2 keeps both fragments alive when the other tab is
        // shown.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.slidingTabs.setupWithViewPager(binding.viewpager);
        binding.slidingTabs.setTabMode(TabLayout.MODE_FIXED);

        mFragmentList.add(new ReturnBillFragment());
        mFragmentList.add(new ReturnCodesFragment());
        // The pager builds the pages before the header arrives, and both fragments read their
        // arguments in onCreateView; an empty Bundle makes them wait for the bill id.
        mFragmentList.get(0).setArguments(new Bundle());
        mFragmentList.get(1).setArguments(new Bundle());
        // The adapter is attached only after both fragments have their arguments, because getItem
        // hands back these same instances.
        binding.viewpager.setAdapter(pagerAdapter);

        refresh();
    }

    private void refresh() {
        mPresenter.getHeaders(BILL_TYPE, mStoreId);
    }

    @Override
    public void setHeadersModel(HeadersModel model) {
        List<HeadersModel.DataModel> data = model.getData();
        if (data.size() > 0) {
            HeadersModel.DataModel dataModel = data.get(0);
            // Shows the header's code, not its id; the id is what goes to the tabs and to submit.
            binding.tvBillNo.setText(dataModel.getCodeX());
            headerId = dataModel.getId();

            // The same Bundle goes to both tabs, as on the sale screen.
            Bundle bundle = new Bundle();
            bundle.putString("billId", headerId);
            // true when the header carries a policy id; a null or empty id gives false.
            bundle.putBoolean("isPolicy", !TextUtils.isEmpty(dataModel.getPolicyId()));
            mFragmentList.get(0).setArguments(bundle);
            mFragmentList.get(1).setArguments(bundle);
            // getItemPosition returns POSITION_NONE, so this makes the pager drop and re-add both
            // pages, which then read the new arguments.
            pagerAdapter.notifyDataSetChanged();
            setDataChanged(true);
        } else {
            //创建退货单
            mPresenter.createBill(BILL_TYPE, mStoreId);
        }
    }

    @Override
    public void setBillModel(BillModel model) {
        // The reply itself is not read; the bill is found again through the header query.
        refresh();
    }

    /**
     * Codes are checked by the ReturnBillFragment scan, so getReturnBill is not called from this
     * screen; a successful check would only need the bill reloaded.
     */
    @Override
    public void onBillGet() {
        refresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, "提交").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Item id 0 is the submit item added in onCreateOptionsMenu.
        if (item.getItemId() == 0 && !TextUtils.isEmpty(headerId)) {
            // The lines are checked in setSaleDetailsData before the bill is submitted.
            mPresenter.getSalesBillDetails(headerId);
        }
        // The base class still sees every item, including submit.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setSaleDetailsData(SaleDetailsModel model) {
        // Sums scanned pieces over all lines. For example, lines with 2 and 0 give 2 and
        // submission goes ahead; no lines, or all zero, give 0 and only the message is shown.
        int count = 0;
        for (SaleDetailsModel.DataModel dataModel : model.getData()) {
            count += dataModel.getScanQtyPcs();
        }
        if (count == 0) {
            showMessage("请扫描退货商品");
            return;
        }
        // The first listener submits and then dismisses; the second only dismisses, leaving the
        // bill open.
        new MyDialog(this).showConfirmAlertDialog("是否提交该退货单?", (dialog, which) -> {
            submitBill();
            dialog.dismiss();
        }, (dialog, which) -> dialog.dismiss());
    }

    private void submitBill() {
        // Only longitude is tested, so a longitude of exactly 0 is treated like the starting
        // value, that is, as no fix yet.
        if (mLon == 0) {
            ToastUtils.show(this, "正在获取位置信息，请稍候");
            return;
        }
        // Longitude goes before latitude, both turned into strings with String.valueOf.
        mPresenter.submitBill(headerId, String.valueOf(mLon), String.valueOf(mLat), locationProvince, locationCity, locationDistrict, locationStreet
                , locationAddress, locationFullAddress);
    }

    @Override
    public void onSubmitSuccess() {
        showMessage("退货成功");
        // Closes the screen right after the toast, so the message outlives the activity.
        finish();
    }

    class SimpleFragmentPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * getCount uses this length, so the titles and mFragmentList must stay the same size and
         * in the same order: bill lines first, then codes.
         */
        private final String[] tabTitles = new String[]{"单据明细", "编码明细"};

        SimpleFragmentPagerAdapter(FragmentManager fm) {
            // Only the visible fragment is moved to resumed; the other is held at started.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instances every time, so arguments set on them later are what the
            // re-added pages read.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reports every page as gone on each notifyDataSetChanged, which forces the rebuild
            // used in setHeadersModel.
            return POSITION_NONE;
        }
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
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // A failed fix changes nothing, so the last good values, or the initial zeros, stay in
        // place.
        if (error == TencentLocation.ERROR_OK) {
            mLat = location.getLatitude();
            mLon = location.getLongitude();
            locationProvince = location.getProvince();
            locationCity = location.getCity();
            locationDistrict = location.getDistrict();
            locationStreet = location.getStreet();
            locationAddress = location.getName();
            locationFullAddress = location.getAddress();
        }
    }
}
