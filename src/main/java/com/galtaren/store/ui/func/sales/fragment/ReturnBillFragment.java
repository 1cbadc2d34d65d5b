/*
 * Shows the product lines of a sales-return bill and drives its scanning and cancellation.
 * onCreateView reads billId and isPolicy, requests the bill details and wires the scan and cancel
 * buttons to onViewClicked. setSaleDetailsData fills the list and the scanned/expected label. A
 * scan starts through the base class's scan method, and an OK result comes back via
 * onActivityResult to scanSuccess, which sets the SalesReturnActivity changed flag and reloads.
 * lazyLoad consumes that same flag, so becoming visible triggers a reload only after a change.
 * Cancelling deletes the bill after confirmation and closes the activity on success.
 */
package com.galtaren.store.ui.func.sales.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseFragment;
import com.galtaren.store.databinding.FragmentBillDetailReturnBinding;
import com.galtaren.store.databinding.ItemBillDetailListBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.common.CheckCodeModel;
import com.galtaren.store.models.func.sales.SaleDetailsModel;
import com.galtaren.store.models.promotion.CouponModel;
import com.galtaren.store.presenter.func.sales.SaleProductsPresenter;
import com.galtaren.store.presenter.func.sales.impl.SaleProductsPresenterImpl;
import com.galtaren.store.ui.func.sales.IView.SaleProductsView;
import com.galtaren.store.ui.func.sales.activity.SalesReturnActivity;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReturnBillFragment extends BaseFragment<SaleProductsPresenter> implements SaleProductsView {
    private FragmentBillDetailReturnBinding binding;

    private String billId;
    private ListAdapter listAdapter;
    private boolean isPolicy;
    private List<SaleDetailsModel.DataModel> detailsDataData = new ArrayList<>();

    @Inject
    SaleProductsPresenterImpl mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentBillDetailReturnBinding.inflate(inflater, container, false);
        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);
        billId = getArguments().getString("billId");
        isPolicy = getArguments().getBoolean("isPolicy",false);
        refresh();

        binding.btnScan.setOnClickListener(this::onViewClicked);
        binding.btnCancel.setOnClickListener(this::onViewClicked);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected void lazyLoad() {
        // All three conditions must hold. The flag is cleared before reloading, so one change
        // triggers one reload, and later visibility changes do nothing until the flag is set
        // again.
        if (isPrepared && isVisible && ((SalesReturnActivity) mActivity).isDataChanged()) {
            ((SalesReturnActivity) mActivity).setDataChanged(false);
            refresh();
        }
    }

    private void refresh() {
        if (!TextUtils.isEmpty(billId)) {
            mPresenter.getSalesBillDetails(billId);
        }
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
        mPresenter.attachView(this);
    }

    /**
     * 显示加载动画
     */
    @Override
    public void showLoading() {
        showProgressDialog();
    }

    /**
     * 隐藏加载动画
     */
    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * 消息提示
     */
    @Override
    public void showMessage(String msg) {
        ToastUtils.show(mActivity, msg);
    }

    private void onViewClicked(View view) {
        // Without a bill id neither action can proceed, so the user is told and the activity is
        // closed instead.
        if (TextUtils.isEmpty(billId)) {
            showMessage("网络异常，请重试");
            mActivity.finish();
            return;
        }
        if (view.getId() == binding.btnScan.getId()) {
            // The check request carries the bill id, projPara "0", the StoreFromConsumerIn bill
            // type and the server path for checking a scanned code. The outcome arrives in
            // onActivityResult, not here.
            CheckCodeModel model = new CheckCodeModel();
            model.setBillId(billId);
            model.setProjPara("0");
            model.setBillTypeId("StoreFromConsumerIn");
            model.setPath("proj/billpromptlybiz/checkScanCode");
            scan(1, model);
        } else if (view.getId() == binding.btnCancel.getId()) {
            // The bill is deleted only from the confirm button, and the other button just closes
            // the dialog. On success deleteSuccess finishes the activity.
            new MyDialog(mActivity).showConfirmAlertDialog("是否确认取消退货?", (dialog, which) -> {
                mPresenter.deleteBill(billId);
                dialog.dismiss();
            }, (dialog, which) -> dialog.dismiss());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any result returned with RESULT_OK counts as a successful
        // scan. Cancelled or failed results leave the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            scanSuccess();
        }
    }

    @Override
    public void deleteSuccess() {
        showMessage("取消成功");
        mActivity.finish();//取消单据成功后退出当前页面
    }

    @Override
    public void scanSuccess() {
        ((SalesReturnActivity) mActivity).setDataChanged(true);
        refresh();
    }

    @Override
    public void setSaleDetailsData(SaleDetailsModel model) {
        //刷新进度
        detailsDataData = model.getData();
        // Both totals run over every line, gift lines included. Example: lines scanned 2 of 5 and
        // 1 of 3 give "3/8" when isPolicy is set; otherwise only the expected total "8" is shown.
        int count = 0;//已扫
        int countAll = 0;//总数
        for (SaleDetailsModel.DataModel dataModel : detailsDataData){
            count = count+dataModel.getScanQtyPcs();
            countAll = countAll+dataModel.getExpectQtyPcs();
        }
        if (isPolicy){
            binding.tvProcess.setText(count+"/"+countAll);
        }else {
            binding.tvProcess.setText(String.valueOf(countAll));
        }

        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void scanCouponSuccess(CouponModel model) {

    }

    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {
        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemBillDetailListBinding binding = ItemBillDetailListBinding.inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Even positions are white and odd ones main_bg, so the first row is white.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.main_bg));
            }
            SaleDetailsModel.DataModel model = detailsDataData.get(position);
            holder.binding.tvIndex.setText(String.valueOf(position + 1));
            holder.binding.tvName.setText(model.getMaterialName());

            // Each row follows the same rule: with isPolicy the cell reads scanned/expected, such
            // as "2/5", and otherwise just the scanned count "2".
            if (isPolicy){
                holder.binding.tvSum.setText(model.getScanQtyPcs()+"/"+model.getExpectQtyPcs());
            }else {
                holder.binding.tvSum.setText(String.valueOf(model.getScanQtyPcs()));
            }

            // Gift lines, whose isPolicy is exactly "true", use text_give. Both colours are reset
            // in each branch because holders are recycled.
            if (TextUtils.equals(model.getIsPolicy(),"true")){
                holder.binding.tvName.setTextColor(getResources().getColor(R.color.text_give));
                holder.binding.tvSum.setTextColor(getResources().getColor(R.color.text_give));
            }else {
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

            public ItemViewHolder(ItemBillDetailListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
