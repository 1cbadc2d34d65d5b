/*
 * Lists the products of one stock-check bill with the scanned piece count of each and a total, and
 * lets the user scan more codes into the bill. onCreateView reads billId from the arguments and
 * loads the detail through the presenter, which answers in setBillDetail. A scan is started with
 * request code 1, and a RESULT_OK reply reloads the list and sets the dataChanged flag on the host
 * StockCheckDetailActivity. That flag is shared with CodeDetailFragment: lazyLoad reloads only
 * while it is set and clears it first, so the first fragment to become visible after a change
 * takes it.
 */
package com.galtaren.store.ui.func.stock.check.fragment;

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
import com.galtaren.store.models.common.CheckCodeModel;
import com.galtaren.store.models.func.stock.in.BillDetailModel;
import com.galtaren.store.presenter.func.stock.check.StockCheckProductsPresenter;
import com.galtaren.store.presenter.func.stock.check.impl.StockCheckProductsPresenterImpl;
import com.galtaren.store.ui.func.stock.check.IView.BillDetailView;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckDetailActivity;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商品列表清单, 即汇总
 */
public class BillDetailFragment extends BaseFragment<StockCheckProductsPresenter> implements BillDetailView {
    @Inject
    StockCheckProductsPresenterImpl mPresenter;
    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared so the fragment does not
     * keep the view tree after the view is gone.
     */
    private FragmentBillDetailBinding binding;
    /**
     * Taken from the "billId" argument. If it is empty, the scan button closes the host activity
     * instead of scanning.
     */
    private String billId;
    private ListAdapter listAdapter;
    /**
     * setBillDetail replaces this list instead of filling it in place; the adapter reads whichever
     * list is current.
     */
    private List<BillDetailModel.DataModel> billDetailData = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentBillDetailBinding.inflate(inflater, container, false);

        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);

        // getArguments is used without a null check, so the fragment must be created with a Bundle
        // that holds "billId".
        Bundle arguments = getArguments();
        billId = arguments.getString("billId");
        // The layout's receive button is hidden on this screen, and the quantity column header is
        // set to 数量.
        binding.btnReceive.setVisibility(View.GONE);
        binding.tvNumberTitle.setText("数量");
        // Loads straight away, without waiting for lazyLoad, so the first display does not depend
        // on the dataChanged flag.
        refresh();

        binding.btnScan.setOnClickListener(v -> {
            if (TextUtils.isEmpty(billId)) {
                showMessage("网络异常，请重试");
                mActivity.finish();
                return;
            }
            // The request names the bill, the Store_ST bill type and the server path that checks
            // each scanned code. It is passed to scan with request code 1, which onActivityResult
            // matches.
            CheckCodeModel checkCodeModel = new CheckCodeModel();
            checkCodeModel.setBillId(billId);
            checkCodeModel.setBillTypeId("Store_ST");
            checkCodeModel.setPath("ebt/stbillpromptlybiz/checkScanCode");
            scan(1, checkCodeModel);
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void lazyLoad() {
        // Both BaseFragment flags must hold, so a refresh here never runs before the view exists
        // or while the fragment is hidden.
        if (isPrepared && isVisible) {
            // The cast requires the host to be StockCheckDetailActivity. Because the flag is
            // cleared before refresh, only one fragment reloads for each change.
            if (((StockCheckDetailActivity) mActivity).isDataChanged()) {
                ((StockCheckDetailActivity) mActivity).setDataChanged(false);
                refresh();
            }
        }
    }

    private void refresh() {
        mPresenter.getBillDetail(billId);
    }

    @Override
    public void setBillDetail(BillDetailModel model) {
        // The total is the sum of scanQtyPcs over all rows. For example, rows of 3, 5 and 2 show
        // 共计：10, and an empty list shows 共计：0.
        int sum = 0;
        billDetailData = model.getData();
        for (BillDetailModel.DataModel dataModel: billDetailData) {
            sum += dataModel.getScanQtyPcs();
        }
        binding.tvProcess.setText("共计：" + sum);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void receiveSuccess() {
        mActivity.finish();
    }

    /**
     * Reloads this list and sets the host's flag, so CodeDetailFragment reloads the next time its
     * lazyLoad runs while visible.
     */
    @Override
    public void scanSuccess() {
        refresh();
        ((StockCheckDetailActivity) mActivity).setDataChanged(true);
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
        ToastUtils.show(mActivity, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the scan started from btnScan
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
            // Rows alternate colour: even positions are white and odd positions use main_bg, so
            // row 0 is white and row 1 is shaded.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.main_bg));
            }
            BillDetailModel.DataModel dataModel = billDetailData.get(position);
            // The index column counts from 1, so position 0 shows 1.
            holder.binding.tvIndex.setText(String.valueOf(position+1));
            holder.binding.tvName.setText(dataModel.getMaterialName());
            holder.binding.tvSum.setText(String.valueOf(dataModel.getScanQtyPcs()));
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
