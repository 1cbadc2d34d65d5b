/*
 * Shows the store's past stock-in bills page by page and opens a chosen bill in
 * StockInHistoryDetailActivity. initData requests page 0, with a page size of 10, for the cached
 * store id. Each load-more pull requests the page held in pageNum. Results arrive in
 * setBillHistoryData, which appends them to historyDataList and advances pageNum. A tap packs the
 * row's fields into intent extras for the detail screen.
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

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityStockInHistoryBinding;
import com.galtaren.store.databinding.ItemStockInHistoryBinding;
import com.galtaren.store.models.func.stock.in.BillHistoryModel;
import com.galtaren.store.presenter.func.stock.in.StockInHistoryPresenter;
import com.galtaren.store.presenter.func.stock.in.impl.StockInHistoryPresenterImpl;
import com.galtaren.store.ui.func.stock.in.IView.BillHistoryView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StockInHistoryActivity extends BaseActivity<StockInHistoryPresenter>
        implements BillHistoryView {

    private ActivityStockInHistoryBinding binding;
    private ListAdapter listAdapter;
    /**
     * StockInHistoryActivity_MembersInjector writes this field directly, so it must not be
     * private.
     */
    @Inject
    StockInHistoryPresenterImpl mPresenter;
    /**
     * Index of the next page to request. It starts at 0 and rises by one with each response
     * handled.
     */
    private int pageNum = 0;
    private static final int PAGE_SIZE = 10;
    private final List<BillHistoryModel.DataModel> historyDataList = new ArrayList<>();

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityStockInHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "历史单据查询");
        // Read once here and captured by the load-more lambda below, which reuses it for every
        // later page.
        String storeId = CacheUtils.getStoreId(this);
        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);
        mPresenter.getBillHistory(pageNum, PAGE_SIZE, storeId);
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                mPresenter.getBillHistory(pageNum, PAGE_SIZE, storeId));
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
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
    }

    @Override
    public void setBillHistoryData(BillHistoryModel billHistoryModel) {
        List<BillHistoryModel.DataModel> data = billHistoryModel.getData();
        // Only an empty first page shows the placeholder. Every other response appends its rows
        // and advances pageNum. For example, a first response of 10 rows leaves pageNum at 1 with
        // 10 rows shown, so the next pull requests page 1.
        if (pageNum == 0 && data.size() == 0){
            binding.emptyLayout.rlEmptyLayout.setVisibility(View.VISIBLE);
        }else{
            pageNum++;
            historyDataList.addAll(data);
        }
        listAdapter.notifyDataSetChanged();
        // Called on every response, so the load-more indicator is closed whether or not rows came
        // back.
        binding.smartRefreshLayout.finishLoadMore();
    }

    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

        class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemStockInHistoryBinding binding;

            ItemViewHolder(ItemStockInHistoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemStockInHistoryBinding binding = ItemStockInHistoryBinding
                    .inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // historyDataList only ever grows, so a bound position always points at the row that
            // was appended there.
            BillHistoryModel.DataModel item = historyDataList.get(position);
            holder.binding.tvSender.setText(item.getSrcName());
            holder.binding.tvBillNo.setText(item.getCodeX());
            holder.binding.tvDate.setText(item.getOperateTime());
            holder.binding.tvInSum.setText(item.getRealQtyPcs());
            holder.binding.tvSum.setText(item.getExpectQtyPcs());
            holder.itemView.setOnClickListener(v->{
                Intent intent = new Intent(StockInHistoryActivity.this,
                        StockInHistoryDetailActivity.class);
                // The detail screen must read these exact keys. The sender name is passed under
                // "destName", and the quantities are passed as the getters return them.
                intent.putExtra("billId",item.getId());
                intent.putExtra("code",item.getCodeX());
                intent.putExtra("destName",item.getSrcName());
                intent.putExtra("operateTime",item.getOperateTime());
                intent.putExtra("remark",item.getRemark());
                intent.putExtra("realQtyPcs",item.getRealQtyPcs());
                intent.putExtra("expectQtyPcs",item.getExpectQtyPcs());
                startActivity(intent);
            });
        }


        @Override
        public int getItemCount() {
            return historyDataList.size();
        }
    }
}
