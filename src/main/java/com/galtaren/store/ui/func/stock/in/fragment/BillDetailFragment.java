/*
 * Shows the products of an open stock-in bill with their scanned and expected counts, and offers
 * two actions: scanning product codes against the bill, and signing the whole bill as received
 * with the host's current location. The host must be StockInDetailActivity, whose location getters
 * and shared data-changed flag this fragment uses. The list loads when the view is created and
 * after each successful scan, and lazyLoad reloads it when another page has raised the flag. The
 * presenter reports back through setBillDetail, receiveSuccess and scanSuccess.
 */
package com.galtaren.store.ui.func.stock.in.fragment;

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
import com.galtaren.store.databinding.FragmentBillDetailBinding;
import com.galtaren.store.databinding.ItemBillDetailListBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.common.CheckCodeModel;
import com.galtaren.store.models.func.stock.in.BillDetailModel;
import com.galtaren.store.presenter.func.stock.in.StockInProductsPresenter;
import com.galtaren.store.presenter.func.stock.in.impl.StockInProductsPresenterImpl;
import com.galtaren.store.ui.func.stock.in.IView.BillDetailView;
import com.galtaren.store.ui.func.stock.in.activity.StockInDetailActivity;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BillDetailFragment extends BaseFragment<StockInProductsPresenter> implements BillDetailView {

    @Inject
    StockInProductsPresenterImpl mPresenter;
    private FragmentBillDetailBinding binding;
    private ListAdapter listAdapter;
    /**
     * Each setBillDetail call replaces this list, and the adapter always reads the current
     * reference.
     */
    private List<BillDetailModel.DataModel> billDetailData = new ArrayList<>();
    private String billId;

    /**
     * Holds mActivity cast to the host class so host-only methods can be reached. A host of any
     * other class fails this cast in onCreateView.
     */
    private StockInDetailActivity mStockInDetailActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentBillDetailBinding.inflate(inflater, container, false);
        mStockInDetailActivity = (StockInDetailActivity) mActivity;
        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);

        // The arguments must carry billId, because every load, scan and receive request uses it.
        billId = getArguments().getString("billId");
        refresh();
        binding.btnScan.setOnClickListener(this::onViewClicked);
        binding.btnReceive.setOnClickListener(this::onViewClicked);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared here, so views may only be touched between onCreateView and
        // onDestroyView.
        binding = null;
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void lazyLoad() {
        // Reloads only when this page is prepared and visible and the host's flag says another
        // page changed the data. The flag is cleared before refreshing so the same change is not
        // reloaded twice.
        if (isPrepared && isVisible && mStockInDetailActivity.isDataChanged()) {
            mStockInDetailActivity.setDataChanged(false);
            refresh();
        }
    }

    private void refresh() {
        mPresenter.getBillDetail(billId, CacheUtils.getStoreId(mActivity));
    }

    @Override
    public void setBillDetail(BillDetailModel data) {
        // The totals are summed over all lines, so lines of 2/5 and 3/4 give 5/9 in the progress
        // label.
        int QtyPcs = 0, ExpectQtyPcs = 0;
        billDetailData = data.getData();
        for (BillDetailModel.DataModel dataModel : billDetailData) {
            QtyPcs += dataModel.getScanQtyPcs();
            ExpectQtyPcs += dataModel.getExpectQtyPcs();
        }
        binding.tvProcess.setText(QtyPcs + "/" + ExpectQtyPcs);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void receiveSuccess() {
        mActivity.finish();
    }

    @Override
    public void scanSuccess() {
        refresh();
        // Raising the shared flag makes the codes page reload when it next becomes visible,
        // because its lazyLoad checks the same flag.
        mStockInDetailActivity.setDataChanged(true);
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
    public void showMessage(String s) {
        ToastUtils.show(mActivity, s);
    }

    public void onViewClicked(View view) {
        if (view.getId() == binding.btnReceive.getId()) {
            // 一键签收
            if (mStockInDetailActivity.getLon() == 0) {
                ToastUtils.show(mStockInDetailActivity, "正在获取位置信息，请稍候");
                return;
            }
            new MyDialog(mActivity).showConfirmAlertDialog("是否确认一键签收该单据？", (dialog, which) -> {
                // The coordinates are sent as decimal strings, together with the address parts the
                // host has resolved.
                mPresenter.confirmReceived(
                        billId,
                        String.valueOf(mStockInDetailActivity.getLon()),
                        String.valueOf(mStockInDetailActivity.getLat()),
                        mStockInDetailActivity.getLocationProvince(),
                        mStockInDetailActivity.getLocationCity(),
                        mStockInDetailActivity.getLocationDistrict(),
                        mStockInDetailActivity.getLocationStreet(),
                        mStockInDetailActivity.getLocationAddress(),
                        mStockInDetailActivity.getLocationFullAddress()
                );
                dialog.dismiss();
            }, (dialog, which) -> {
                dialog.dismiss();
            });

        } else if (view.getId() == binding.btnScan.getId()) {
            // 扫描产品
            if (TextUtils.isEmpty(billId)) {
                showMessage("网络异常，请重试");
                mActivity.finish();
                return;
            }
            CheckCodeModel m = new CheckCodeModel();
            m.setBillId(billId);
            m.setBillTypeId("StoreFromDealerIn");
            m.setPath("ebt/billpromptlybiz/checkScanCode");

            // Request code 1 must match the check in onActivityResult, which is what turns a
            // completed scan into scanSuccess.
            scan(1, m);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1 counts, so a cancelled scan changes nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            scanSuccess();
        }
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
            // Rows alternate backgrounds by position and show a one-based index, so position 0 is
            // white with index 1 and position 1 is main_bg with index 2.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.main_bg));
            }

            BillDetailModel.DataModel model = billDetailData.get(position);

            holder.binding.tvIndex.setText(String.valueOf(position + 1));
            holder.binding.tvName.setText(model.getMaterialName());
            holder.binding.tvSum.setText(model.getScanQtyPcs() + "/" + model.getExpectQtyPcs());
        }

        @Override
        public int getItemCount() {
            return billDetailData.size();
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
