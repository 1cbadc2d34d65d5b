/*
 * Drives the sales screen for one store-to-consumer bill. It loads the store's open bill header
 * through the presenter, creates a bill when there is none, and passes the bill id to two pager
 * pages. Creating a bill, binding a member, unbinding a policy and returning from the policy
 * picker each call refresh(), which fetches the headers again and rebuilds the page arguments.
 * Submitting first fetches the store's policy list; when the bill has a policy, it then fetches
 * the bill details and checks the scanned product and gift counts against that policy. submitBill
 * then sends the bill with the last location fix. headerId, policyId and currentPolicy are shared
 * state: setHeadersModel and setPolicyData set them and later callbacks read them, so those
 * callbacks depend on that order.
 */
package com.galtaren.store.ui.func.sales.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galtaren.store.base.LocationBaseActivity;
import com.galtaren.store.databinding.ActivitySaleBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.func.sales.BillModel;
import com.galtaren.store.models.func.sales.HeadersModel;
import com.galtaren.store.models.func.sales.PolicyListModel;
import com.galtaren.store.models.func.sales.SaleDetailsModel;
import com.galtaren.store.models.func.sales.SaleMemberModel;
import com.galtaren.store.presenter.func.sales.SalesPresenter;
import com.galtaren.store.presenter.func.sales.impl.SalesPresenterImpl;
import com.galtaren.store.ui.func.member.activity.MemberRegActivity;
import com.galtaren.store.ui.func.sales.IView.SalesView;
import com.galtaren.store.ui.func.sales.fragment.SaleBillFragment;
import com.galtaren.store.ui.func.sales.fragment.SaleCodesFragment;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.tencent.map.geolocation.TencentLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SaleActivity extends LocationBaseActivity<SalesPresenter> implements SalesView {

    /**
     * SaleActivity_MembersInjector.injectMPresenter writes this field directly, so it cannot be
     * private; initInjector attaches this activity as its view, and every server call goes through
     * it.
     */
    @Inject
    SalesPresenterImpl mPresenter;

    private ActivitySaleBinding binding;
    /**
     * Holds the bill page at index 0 and the codes page at index 1. The pager adapter serves pages
     * straight from this list, and setHeadersModel replaces both pages' arguments by index.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private SimpleFragmentPagerAdapter pagerAdapter;
    /**
     * Id of the open bill, set only in setHeadersModel. It stays null until the first header
     * response, and every bind, unbind, delete, detail and submit call passes it.
     */
    private String headerId;
    private String mStoreId;
    private String policyId;
    /**
     * The bound policy's entry from the policy list, found in setPolicyData. setSaleDetailsData
     * reads its product and gift rules, so bill details are only requested after it is set.
     */
    private PolicyListModel.DataModel currentPolicy = null;
    private String policyName;
    private String locationProvince, locationCity, locationDistrict,locationStreet,locationAddress,locationFullAddress;
    /**
     * Both stay zero until the first successful location callback; submitBill treats a longitude
     * of 0 as no fix yet.
     */
    private double mLat = 0 , mLon = 0;
    /**
     * Request code for the policy picker; member registration uses request code 1.
     */
    private static final int REQ_POLICY = 2;

    public boolean isDataChanged() {
        return dataChanged;
    }

    public void setDataChanged(boolean dataChanged) {
        this.dataChanged = dataChanged;
    }

    /**
     * Set to true after each header load; nothing in this class sets it back to false.
     */
    private boolean dataChanged = false;


    @Override
    public void initInjector() {
        // Injection must run before attachView, because mPresenter is null until the component
        // fills it.
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivitySaleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "销售");

        binding.search.setSearch.setHint("输入会员手机号查询");
        binding.search.setSearch.setInputType(InputType.TYPE_CLASS_PHONE);
        // Limits input to 11 characters for a mobile number. The keyboard search action and
        // btnSearch both apply the same empty check before findMember.
        binding.search.setSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        binding.search.setSearch.setSearchClickListener(() -> {
            String phone = binding.search.setSearch.getText().toString();
            if (TextUtils.isEmpty(phone)) showMessage("请输入会员手机号码");
            else mPresenter.findMember(phone);
        });

        mStoreId = CacheUtils.getStoreId(this);

        pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager());
        // A limit of 2 keeps both pages alive, since the pager has only two.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.slidingTabs.setupWithViewPager(binding.viewpager);
        binding.slidingTabs.setTabMode(TabLayout.MODE_FIXED);

        SaleBillFragment fragmentBill = new SaleBillFragment();
        SaleCodesFragment fragmentCode = new SaleCodesFragment();
        // The pages are built before the header arrives; both read their arguments in onCreateView.
        fragmentBill.setArguments(new Bundle());
        fragmentCode.setArguments(new Bundle());
        mFragmentList.add(fragmentBill);
        mFragmentList.add(fragmentCode);
        binding.viewpager.setAdapter(pagerAdapter);

        // First header request. Its answer either fills the screen, or triggers createBill, whose
        // callback setBillModel calls refresh again.
        refresh();

        binding.tvPolicy.setOnClickListener(this::onViewClicked);
        binding.tvHistory.setOnClickListener(this::onViewClicked);
        binding.btnSearch.setOnClickListener(this::onViewClicked);


    }

    @Override
    public void onBackPressed() {

        // Every back press shows this dialog. The first button closes the screen without any
        // server call; the second asks the presenter to delete the bill, and deleteSuccess then
        // finishes the activity.
        new MyDialog(this).showConfirmAlertDialog("是否保存此销售单？", "保存", "不保存", (dialog, which) -> {
            dialog.dismiss();
            super.onBackPressed();
        }, (dialog, which) -> mPresenter.deleteBill(headerId));
    }

    private void refresh() {
        // The bill type string and the store id select which headers come back; setHeadersModel
        // uses only the first one.
        mPresenter.getHeaders("StoreToConsumerOut", mStoreId);
    }

    @Override
    public void setBillModel(BillModel model) {
        refresh();
    }

    @Override
    public void setHeadersModel(HeadersModel model) {
        List<HeadersModel.DataModel> data = model.getData();
        // An empty list means the store has no open bill, so one is created; when there are
        // several headers, only the first is used.
        if (data.size() > 0) {
            HeadersModel.DataModel dataModel = data.get(0);
            //单号
            binding.tvBillNo.setText(dataModel.getCodeX());
            //会员姓名
            String customerName = dataModel.getDestName();
            // Name and phone are filled only when the header carries a member name; otherwise the
            // fields keep their current text.
            if (!TextUtils.isEmpty(customerName)){
                binding.tvMember.setText(customerName);
                binding.search.setSearch.setText(dataModel.getDestPhone());
            }
            //绑定的活动
            policyId = dataModel.getPolicyId();
            policyName = dataModel.getPolicyName();
            binding.tvPolicy.setText(policyName);

            Bundle bundle = new Bundle();
            // Both pages share this one Bundle: isPolicy is set when a policy id is bound,
            // showCouponButton when a member is bound, and billId carries the bill id.
            bundle.putBoolean("isPolicy",!TextUtils.isEmpty(policyId));
            bundle.putBoolean("showCouponButton",!TextUtils.isEmpty(customerName));
            headerId = dataModel.getId();
            bundle.putString("billId", headerId);
            mFragmentList.get(0).setArguments(bundle);
            mFragmentList.get(1).setArguments(bundle);
            // Because getItemPosition returns POSITION_NONE, this makes the pager drop and re-add
            // both pages, so they read the new arguments.
            pagerAdapter.notifyDataSetChanged();
            setDataChanged(true);
        } else {
            //创建销售单
            mPresenter.createBill("StoreToConsumerOut", mStoreId);
        }
    }

    //绑定用户
    @Override
    public void setMemberData(SaleMemberModel model) {
        SaleMemberModel.DataModel data = model.getData();
        // A response with no data is ignored without a message. Otherwise the member's
        // organization id and real name are bound to the current bill, and memberBindSuccess
        // reloads the header.
        if (data != null){
            String memberName = data.getRealName();
            mPresenter.bindMemberToBill(headerId,data.getSysOrganizationId(),memberName);
        }
    }

    @Override
    public void memberBindSuccess(String memberName) {
        refresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the submit action that onOptionsItemSelected checks.
        menu.add(0, 0, 0, "提交").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == 0){
            String memberName = binding.tvMember.getText().toString();
            // Submitting needs a bound member, judged by whether the member label has text; with
            // one bound, the flow continues in setPolicyData.
            if (TextUtils.isEmpty(memberName)){
                ToastUtils.show(this,"请绑定会员");
                return super.onOptionsItemSelected(item);
            }
            mPresenter.getPolicyList(mStoreId);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setPolicyData(PolicyListModel model) {
        List<PolicyListModel.DataModel> data = model.getData();

        // There are three paths. A bound policy missing from the list only offers unbinding. A
        // bound policy that is found leads to the detail check in setSaleDetailsData. With no
        // bound policy, the user is offered the picker when policies exist, or asked to confirm
        // submission when none do.
        if (!TextUtils.isEmpty(policyId)){
            //有绑定活动
            currentPolicy = null;
            for (PolicyListModel.DataModel bean : data) {
                if (TextUtils.equals(bean.getId(),policyId)){
                    currentPolicy = bean;
                    break;
                }
            }
            if (currentPolicy == null){
                //该活动不存在: 解绑活动
                new MyDialog(this).showConfirmAlertDialog("所选活动已过期或取消, 请重新选择活动", (dialog, which) -> {
                    mPresenter.unbindPolicy(headerId,mStoreId,policyId);
                    dialog.dismiss();
                }, null);
            }else {
                mPresenter.getSalesBillDetails(headerId);
            }
        }else {
            //没有绑定活动
            if (data.size() > 0){
                new MyDialog(this).showConfirmAlertDialog("当前有促销活动，是否参与？", "参与活动", "提交订单", (dialog, which) -> {
                    choosePolicy();
                    dialog.dismiss();
                }, (dialog, which) -> {
                    submitBill();
                    dialog.dismiss();
                });
            }else {
                new MyDialog(this).showConfirmAlertDialog("是否确认提交订单？",(dialog, which) -> {
                    submitBill();
                    dialog.dismiss();
                },(dialog, which) -> dialog.dismiss());
            }
        }

    }

    /**
     * Counts scanned pieces against currentPolicy. Products count only when their SKU is in the
     * policy's product list. A gift whose SKU is not in the policy's gift list stops the check at
     * once and offers unbinding.
     */
    @Override
    public void setSaleDetailsData(SaleDetailsModel model) {
        //活动售品和赠品list
        List<PolicyListModel.DataModel.ProductListModel> productList = currentPolicy.getProductList();
        List<PolicyListModel.DataModel.GiftsListModel> giftsList = currentPolicy.getGiftsList();

        List<String> productListSKUs = new ArrayList<>();
        List<String> giftListSKUs = new ArrayList<>();
        for (PolicyListModel.DataModel.ProductListModel productListModel : productList) {
            productListSKUs.add(productListModel.getProductSKU());
        }
        for (PolicyListModel.DataModel.GiftsListModel giftsListModel : giftsList) {
            giftListSKUs.add(giftsListModel.getProductSKU());
        }
        // Both required counts arrive as strings; a non-numeric value makes parseInt throw
        // NumberFormatException.
        int productNum = Integer.parseInt(currentPolicy.getProductNum());//售品要求数量
        int giftsNum = Integer.parseInt(currentPolicy.getGiftsNum());//赠品要求数量

        int orderProductNum = 0;
        int orderGiftsNum = 0;
        for (SaleDetailsModel.DataModel dataModel : model.getData()) {
            String materialSku = dataModel.getMaterialSku();
            int scanQtyPcs = dataModel.getScanQtyPcs();
            // Lines whose isPolicy is the string "true" are treated as gifts; all other lines are
            // treated as products.
            if (TextUtils.equals(dataModel.getIsPolicy(),"true")){
                //赠品
                if (giftListSKUs.contains(materialSku)){
                    orderGiftsNum += scanQtyPcs;
                }else {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (PolicyListModel.DataModel.GiftsListModel g: giftsList) {
                        stringBuilder.append(g.getProductName()).append("，");
                    }
                    new MyDialog(this).showConfirmAlertDialog("赠品品相不正确，本次销售参与活动" + policyName + "，应扫描赠品："
                            + stringBuilder.toString() + "当前扫描赠品品相不正确，无法参与此活动，请选择注: 选继续维护可继续扫描商品或更新活动；选删除则清除活动和赠品码"
                            , "继续维护", "删除活动", (dialog, which) -> {
                        dialog.dismiss();
                    }, (dialog, which) -> {
                        mPresenter.unbindPolicy(headerId,mStoreId,policyId);
                        dialog.dismiss();
                    });
                    return;
                }
            }else {
                //售品
                if (productListSKUs.contains(materialSku)){
                    orderProductNum += scanQtyPcs;
                }
            }
        }

        //售品
        if (orderProductNum < productNum){
            new MyDialog(this).showConfirmAlertDialog("您选择的活动" + policyName + "，卖品数量不足，请选择\n" +
                            "注: 选继续维护可继续扫描商品或更新活动；选删除则清除活动和赠品码",
                    "继续维护","删除活动", (dialog, which) -> {
                        dialog.dismiss();
                    }
                    , (dialog, which) -> {
                        mPresenter.unbindPolicy(headerId,mStoreId,policyId);
                        dialog.dismiss();
                    });
            return;
        }

        // Integer division: each full set of productNum products earns giftsNum gifts. With
        // productNum 2, giftsNum 1 and 5 products scanned, 5/2 = 2 sets, so needGifts is 2. Three
        // gifts then gives the too-many dialog, one gift the too-few dialog (which still allows
        // submission), and two gifts plain confirmation.
        int needGifts = (orderProductNum / productNum) * giftsNum;
        //赠品
        if (orderGiftsNum > needGifts){//赠品多了
            StringBuilder stringBuilder = new StringBuilder();
            for (PolicyListModel.DataModel.GiftsListModel g: giftsList) {
                stringBuilder.append(g.getProductName()).append("，");
            }
            new MyDialog(this).showConfirmAlertDialog("赠品数量多，本次销售参与活动" + policyName + "，应扫描赠品：" + stringBuilder.toString()
                    + "当前扫描赠品数量超限，无法参与此活动，请选择注: 选继续维护可继续扫描商品或更新活动；选删除则清除活动和赠品码"
                    , "继续维护", "删除活动", (dialog, which) -> {
                        dialog.dismiss();
                    }, (dialog, which) -> {
                        mPresenter.unbindPolicy(headerId,mStoreId,policyId);
                        dialog.dismiss();
                    });

        }else if (orderGiftsNum < needGifts){//赠品少了
            StringBuilder stringBuilder = new StringBuilder();
            for (PolicyListModel.DataModel.GiftsListModel g: giftsList) {
                stringBuilder.append(g.getProductName()).append("，");
            }

            new MyDialog(this).showConfirmAlertDialog("赠品数量少，本次销售参与活动" + policyName + "，应扫描赠品：" + stringBuilder.toString()
                    + "请继续扫描赠品注: 选继续维护可继续扫描商品或更新活动；选删除则清除活动和赠品码"
                    , "继续维护", "确定提交", (dialog, which) -> {
                        dialog.dismiss();
                    }, (dialog, which) -> {
                        submitBill();
                        dialog.dismiss();
                    });
        }else {
            /*赠品数量满足*/
            new MyDialog(this).showConfirmAlertDialog("是否提交该订单",(dialog, which) -> {
                submitBill();
                dialog.dismiss();
            },(dialog, which) -> dialog.dismiss());
        }

    }

    @Override
    public void deleteSuccess() {
        finish();
    }

    private void submitBill(){
        // A longitude of exactly 0 is read as no location yet, so the user must try again after a
        // fix arrives.
        if (mLon == 0) {
            ToastUtils.show(this,"正在获取位置信息，请稍候");
            return;
        }
        mPresenter.submitBill(headerId,String.valueOf(mLon),String.valueOf(mLat),locationProvince,locationCity,locationDistrict,locationStreet
                ,locationAddress, locationFullAddress);
    }

    @Override
    public void onUnbindSuccess() {
        refresh();
    }

    @Override
    public void memberNotFound(String phone) {
        // Opens registration with request code 1 and the searched phone. On RESULT_OK,
        // onActivityResult repeats the lookup with the text still in the search box.
        new MyDialog(this).showConfirmAlertDialog("会员不存在，是否注册会员？", (dialog, which) -> {
            Intent intent = new Intent(this,MemberRegActivity.class);
            intent.putExtra("phone",phone);
            startActivityForResult(intent,1);
            dialog.dismiss();
        },(dialog, which) -> dialog.dismiss());
    }

    @Override
    public void onSubmitSuccess() {
        showMessage("销售成功");
        finish();
    }


    /**
     * Non-static so it can serve pages from the activity's mFragmentList. The count comes from the
     * two tab titles, so the list must hold at least two pages.
     */
    class SimpleFragmentPagerAdapter extends FragmentStatePagerAdapter {

        private final String[] tabTitles = new String[]{"单据明细", "编码明细"};

        SimpleFragmentPagerAdapter(FragmentManager fm) {
            // Only the visible page is moved to the resumed state; the other page stays started.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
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
            // Reporting every page as gone makes each notifyDataSetChanged re-add all pages, which
            // is how new arguments from setHeadersModel reach them.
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
        ToastUtils.show(this,message);
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == binding.tvPolicy.getId()) {
            //选择活动
            choosePolicy();
        } else if (id == binding.tvHistory.getId()) {
            // 销售历史记录
            startActivity(SaleHistoryActivity.class);
        } else if (id == binding.btnSearch.getId()) {
            String phone = Objects.requireNonNull(binding.search.setSearch.getText()).toString();
            if (TextUtils.isEmpty(phone)) showMessage("请输入会员手机号码");
            else mPresenter.findMember(phone);
        }
    }


    private void choosePolicy() {
        Intent intent = new Intent(this,PromotionListActivity.class);
        intent.putExtra("headerId",headerId);
        // Tells the picker whether a member is bound, judged by whether the member label has text.
        intent.putExtra("isMember",!TextUtils.isEmpty(binding.tvMember.getText()));
        startActivityForResult(intent,REQ_POLICY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed policy choice reloads the header, a registered member is looked up again.
        // Cancelling leaves the screen unchanged.
        if (requestCode == REQ_POLICY && resultCode == Activity.RESULT_OK){
            refresh();
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mPresenter.findMember(binding.search.setSearch.getText().toString());
        }
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // Only successful fixes update the coordinates and address parts; an error leaves the
        // previous values in place.
        if (error == TencentLocation.ERROR_OK) {
            mLat = location.getLatitude();//纬度
            mLon = location.getLongitude();//经度
            locationProvince = location.getProvince();//省
            locationCity = location.getCity();//城市
            locationDistrict = location.getDistrict();//区
            locationStreet = location.getStreet();//街道
            locationAddress = location.getName();//位置描述
            locationFullAddress = location.getAddress();//详细地址
        }
    }
}
