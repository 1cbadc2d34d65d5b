/*
 * Shows the product lines of a sale bill and drives the scanning that adds to it. The arguments
 * pick the bill and decide which controls appear: the bottom bar, the coupon row and the give-scan
 * button. Each button goes through onViewClicked, which starts a scan with request code 1 for
 * bought or given items, or 2 for a coupon. onActivityResult sends those results on to a refresh
 * or to a coupon check by the presenter. Reloads go through refresh and setSaleDetailsData, and
 * the data-changed flag on the hosting SaleActivity lets lazyLoad reload after changes made while
 * this page was hidden.
 */
package com.galtaren.store.ui.func.sales.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseFragment;
import com.galtaren.store.databinding.FragmentBillDetailSaleBinding;
import com.galtaren.store.databinding.ItemBillDetailListBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.common.CheckCodeModel;
import com.galtaren.store.models.func.sales.SaleDetailsModel;
import com.galtaren.store.models.promotion.CouponModel;
import com.galtaren.store.presenter.func.sales.SaleProductsPresenter;
import com.galtaren.store.presenter.func.sales.impl.SaleProductsPresenterImpl;
import com.galtaren.store.ui.func.sales.IView.SaleProductsView;
import com.galtaren.store.ui.func.sales.activity.SaleActivity;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SaleBillFragment extends BaseFragment<SaleProductsPresenter> implements SaleProductsView {

    @Inject
    SaleProductsPresenterImpl mPresenter;

    /**
     * When set, given items can be scanned, and the progress text shows bought and given totals
     * separately.
     */
    private boolean isPolicy;
    private String billId;
    private ListAdapter listAdapter;
    private FragmentBillDetailSaleBinding binding;

    /**
     * Replaced as a whole by setSaleDetailsData; the adapter reads it through this field, so it
     * shows zero rows until the first response.
     */
    private List<SaleDetailsModel.DataModel> detailsDataData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentBillDetailSaleBinding.inflate(inflater, container, false);
        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);

        String from = getArguments().getString("from");
        if (TextUtils.equals(from, "detail")) {
            binding.layoutBottom.setVisibility(View.GONE);
        }
        billId = getArguments().getString("billId");
        isPolicy = getArguments().getBoolean("isPolicy", false);
        // Both flags default to false when the caller omits them, which leaves the coupon row and
        // the give button hidden.
        boolean showCouponButton = getArguments().getBoolean("showCouponButton", false);
        if (showCouponButton) {
            binding.rlCoupon.setVisibility(View.VISIBLE);
        } else {
            binding.rlCoupon.setVisibility(View.GONE);
        }
        if (isPolicy) {
            binding.btnScanGive.setVisibility(View.VISIBLE);
        } else {
            binding.btnScanGive.setVisibility(View.GONE);
        }

        // Loads the bill lines at once; with no billId, refresh sends nothing.
        refresh();

        binding.btnScanGive.setOnClickListener(this::onViewClicked);
        binding.btnScanBuy.setOnClickListener(this::onViewClicked);
        binding.btnCancel.setOnClickListener(this::onViewClicked);
        binding.btnScanCoupon.setOnClickListener(this::onViewClicked);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {

            // Reloads only when some code has set the shared flag on SaleActivity. Clearing it
            // first means later visibility changes do not fetch again until the flag is set again.
            if (((SaleActivity) mActivity).isDataChanged()) {
                ((SaleActivity) mActivity).setDataChanged(false);
                refresh();
            }
        }
    }

    private void refresh() {
        if (!TextUtils.isEmpty(billId)) {
            mPresenter.getSalesBillDetails(billId);
        }
    }

    @Override
    public void initInjector() {
        // Injection must come before attachView, since mPresenter is null until the component
        // fills it.
        mFragmentComponent.inject(this);
        mPresenter.attachView(this);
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
        ToastUtils.show(mActivity, msg);
    }

    private void onViewClicked(View view) {
        // Without a bill id, no scan or cancel can be tied to a bill, so the user is told to retry
        // and the activity is closed.
        if (TextUtils.isEmpty(billId)) {
            showMessage("网络异常，请重试");
            mActivity.finish();
            return;
        }
        int id = view.getId();
        if (id == binding.btnScanCoupon.getId()) {
            // The coupon scan carries no check model; its result returns as request code 2 and is
            // checked against the bill in onActivityResult.
            scan(2);

        } else if (id == binding.btnScanBuy.getId()) {
            // Bought and given scans share the bill type and check path and differ only in
            // projPara: "0" here and "1" for the give button. Both use request code 1.
            CheckCodeModel model = new CheckCodeModel();
            model.setBillId(billId);
            model.setProjPara("0");
            model.setBillTypeId("StoreToConsumerOut");
            model.setPath("ebt/billpromptlybiz/checkScanCode");
            scan(1, model);

        } else if (id == binding.btnScanGive.getId()) {
            CheckCodeModel model = new CheckCodeModel();
            model.setBillId(billId);
            model.setProjPara("1");
            model.setBillTypeId("StoreToConsumerOut");
            model.setPath("ebt/billpromptlybiz/checkScanCode");
            scan(1, model);

        } else if (id == binding.btnCancel.getId()) {
            // The bill is deleted only after the user confirms, and deleteSuccess then closes the
            // activity.
            MyDialog confirmDialog = new MyDialog(mActivity);
            confirmDialog.showConfirmAlertDialog("是否确认取消购买?",
                    (dialog, which) -> {
                        mPresenter.deleteBill(billId);
                        dialog.dismiss();
                    },
                    (dialog, which) -> dialog.dismiss());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored. Code 1 means a product scan finished; code 2
        // carries the scanned coupon text in the "result" extra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                scanSuccess();
            } else if (requestCode == 2) {
                String result = data.getStringExtra("result");
                mPresenter.checkScanCoupon(billId, result);
            }
        }
    }

    @Override
    public void deleteSuccess() {
        showMessage("取消成功");
        mActivity.finish();
    }

    @Override
    public void scanSuccess() {
        ((SaleActivity) mActivity).setDataChanged(true);
        refresh();
    }

    @Override
    public void scanCouponSuccess(CouponModel couponModel) {
        CouponModel.DataModel dataModel = couponModel.getData();
        MyDialog confirmDialog = new MyDialog(mActivity);
        // A usable coupon shows the member, activity and validity details under the coupon name,
        // and confirming reloads the bill. Otherwise only the coupon's tips text is shown.
        if (dataModel.isUsable()) {
            String msg = "会员姓名：" + dataModel.getMemName() + "\n" +
                    "会员电话：" + dataModel.getMemPhone() + "\n" +
                    "活动编号：" + dataModel.getActCode() + "\n" +
                    "活动名称：" + dataModel.getActName() + "\n" +
                    "有效期限：" + dataModel.getCouponValidDate();
            confirmDialog.showConfirmAlertDialog(dataModel.getCouponName(),
                    msg,
                    (dialog, which) -> {
                        refresh();
                    }, null);
        } else {
            confirmDialog.showConfirmAlertDialog(dataModel.getTips(),
                    (dialog, which) -> dialog.dismiss(), null);
        }
    }
    @Override
    public void setSaleDetailsData(SaleDetailsModel detailsModel) {
        detailsDataData = detailsModel.getData();
        int sum = 0;
        int sumPolicy = 0;
        for (int i = 0; i < detailsDataData.size(); i++) {
            SaleDetailsModel.DataModel dataModel = detailsDataData.get(i);
            // Only the first row decides the coupon display, so with an empty list the coupon
            // views keep what they showed before.
            if (i == 0) {
                if (dataModel.isCouponShow()) {
                    binding.rbChecked.setVisibility(View.VISIBLE);
                    binding.tvCoupon.setText(dataModel.getCouponName());
                } else {
                    binding.rbChecked.setVisibility(View.GONE);
                    binding.tvCoupon.setText("");
                }
            }
            // Rows whose policy flag is the string "true" count as given, and the rest count as
            // bought. Rows of 5 bought and 2 given pieces show "5/赠2" when isPolicy is set and
            // only "5" otherwise, since given pieces never enter sum.
            if (TextUtils.equals(dataModel.getIsPolicy(), "true")) {
                sumPolicy += dataModel.getScanQtyPcs();
            } else {
                sum += dataModel.getScanQtyPcs();
            }
        }
        if (isPolicy) {
            binding.tvProcess.setText(sum + "/赠" + sumPolicy);
        } else {
            binding.tvProcess.setText(String.valueOf(sum));
        }
        listAdapter.notifyDataSetChanged();
    }

    /**
     * 订单信息列表展示
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {
        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemBillDetailListBinding binding = ItemBillDetailListBinding.inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // Even positions are white and odd ones use main_bg, giving striped rows; the index
            // shown is 1-based.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.main_bg));
            }

            SaleDetailsModel.DataModel dataModel = detailsDataData.get(position);

            holder.binding.tvIndex.setText(String.valueOf(position + 1));
            holder.binding.tvName.setText(dataModel.getMaterialName());
            holder.binding.tvSum.setText(String.valueOf(dataModel.getScanQtyPcs()));
            // Given rows draw both the name and the count in the give color.
            if (TextUtils.equals(dataModel.getIsPolicy(),"true")) {
                holder.binding.tvName.setTextColor(getResources().getColor(R.color.text_give));
                holder.binding.tvSum.setTextColor(getResources().getColor(R.color.text_give));
            } else {
                holder.binding.tvName.setTextColor(getResources().getColor(R.color.main_text));
                holder.binding.tvSum.setTextColor(getResources().getColor(R.color.main_text));
            }

        }

        @Override
        public int getItemCount() {
            return detailsDataData.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemBillDetailListBinding binding;

            ItemViewHolder(ItemBillDetailListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
