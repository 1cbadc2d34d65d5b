/*
 * Shows a finished stock-in bill. The header fields come straight from the string extras of the
 * launching Intent, and the line items are fetched through the injected presenter using the bill
 * id and the cached store id. initInjector must run before initData, because initData calls the
 * presenter that injection supplies and attaches. The presenter answers through
 * setBillHistoryDetailData, which replaces the list the inner adapter reads and then either
 * refreshes the rows or shows the empty layout.
 */
package com.galtaren.store.ui.func.stock.in.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityStockInHistoryDetailBinding;
import com.galtaren.store.databinding.ItemBillDetailListBinding;
import com.galtaren.store.models.func.stock.in.BillHistoryDetailModel;
import com.galtaren.store.presenter.func.stock.in.StockInHistoryDetailPresenter;
import com.galtaren.store.presenter.func.stock.in.impl.StockInHistoryDetailPresenterImpl;
import com.galtaren.store.ui.func.stock.in.IView.BillHistoryDetailView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StockInHistoryDetailActivity extends BaseActivity<StockInHistoryDetailPresenter> implements BillHistoryDetailView {
    private ActivityStockInHistoryDetailBinding binding;
    @Inject
    StockInHistoryDetailPresenterImpl mPresenter;
    ListAdapter listAdapter;
    /**
     * Backing list for ListAdapter. setBillHistoryDetailData replaces the whole list rather than
     * changing it, so the adapter reads whichever list this field holds at that moment.
     */
    private List<BillHistoryDetailModel.DataModel> dataList = new ArrayList<>();

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityStockInHistoryDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setMySupportActionBar(binding.toolbarLayout.toolbar, "单据明细");
        Intent intent = getIntent();
        binding.tvSender.setText(intent.getStringExtra("destName"));
        binding.tvBillNo.setText(intent.getStringExtra("code"));
        binding.tvDate.setText(intent.getStringExtra("operateTime"));
        // The quantities are read with getStringExtra, so the caller must put them as String
        // extras for them to appear after the labels.
        binding.tvBillIn.setText("入库数：" + intent.getStringExtra("realQtyPcs"));
        binding.tvBillInSum.setText("应收数：" + intent.getStringExtra("expectQtyPcs"));
        binding.tvRemark.setText(intent.getStringExtra("remark"));
        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);

        // The store id comes from the local cache, so the request covers whichever store is cached
        // on this device.
        String billId = intent.getStringExtra("billId");
        mPresenter.getBillHistoryDetail(billId, CacheUtils.getStoreId(this));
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
        if (!TextUtils.isEmpty(message))
            ToastUtils.show(this, message);
    }

    @Override
    public void setBillHistoryDetailData(BillHistoryDetailModel model) {
        // getData() must return a non-null list. An empty list leaves the adapter untouched and
        // shows the empty layout, and nothing here hides that layout again if a later call brings
        // rows.
        dataList = model.getData();
        if (dataList.size() > 0) {
            listAdapter.notifyDataSetChanged();
        } else {
            binding.emptyLayout.rlEmptyLayout.setVisibility(View.VISIBLE);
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
            // Rows alternate backgrounds by position: row 0 is white, row 1 is main_bg, row 2 is
            // white, and so on.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.main_bg));
            }

            BillHistoryDetailModel.DataModel model = dataList.get(position);
            // The index shown is one-based, and the count reads scanned over expected, so 3
            // scanned of 10 expected shows 3/10.
            holder.binding.tvIndex.setText(String.valueOf(position + 1));
            holder.binding.tvName.setText(model.getMaterialName());
            holder.binding.tvSum.setText(model.getScanQtyPcs() + "/" + model.getExpectQtyPcs());
        }

        @Override
        public int getItemCount() {
            return dataList.size();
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
