/*
 * Shows a paged list of sales bills for the store id cached in CacheUtils. initData builds the
 * list and requests page 0, and the presenter calls back setHistoryModel, which appends rows and
 * advances pageNum. The load-more listener repeats the same request with the current pageNum, and
 * hideLoading ends both the progress dialog and the load-more indicator when a request finishes. A
 * tap on a row copies that bill's fields into the intent for SaleDetailActivity.
 */
package com.galtaren.store.ui.func.sales.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.CommonRecyclerViewBinding;
import com.galtaren.store.databinding.ItemSalesHistoryBinding;
import com.galtaren.store.models.func.sales.SalesHistoryModel;
import com.galtaren.store.presenter.func.sales.SalesHistoryPresenter;
import com.galtaren.store.presenter.func.sales.impl.SalesHistoryPresenterImpl;
import com.galtaren.store.ui.func.sales.IView.SalesHistoryView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Pages through the store's sales bills 10 at a time; further pages load through the refresh
 * layout's load-more action. Tapping a bill opens SaleDetailActivity.
 */
public class SaleHistoryActivity extends BaseActivity<SalesHistoryPresenter> implements SalesHistoryView {

    /**
     * Assigned in initData; hideLoading and setHistoryModel read it, so they rely on initData
     * having run first.
     */
    private CommonRecyclerViewBinding binding;
    private ListAdapter listAdapter;
    /**
     * Filled by mActivityComponent.inject in initInjector, then registered with attachView so
     * presenter callbacks reach this activity.
     */
    @Inject
    SalesHistoryPresenterImpl mPresenter;
    /**
     * The zero-based page number of the next request.
     */
    private int pageNum = 0;
    private static final int PAGE_SIZE = 10;
    /**
     * The adapter reads this list directly. It only grows, one reply at a time, and is never
     * cleared.
     */
    private final List<SalesHistoryModel.DataModel> historyDataList = new ArrayList<>();

    @Override
    public void initInjector() {
        // inject must run before attachView, because mPresenter is null until the component fills
        // it.
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = CommonRecyclerViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "销售历史记录");
        // Read once here and captured by the load-more lambda, so every page request uses this
        // same store id.
        String storeId = CacheUtils.getStoreId(this);
        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);
        // First request, with pageNum still 0.
        mPresenter.getHeaderHistory(storeId, pageNum, PAGE_SIZE);
        // Each load-more sends pageNum as it stands. For example, a first reply of 10 rows makes
        // pageNum 1, so the next load-more asks for page 1. An empty reply after page 0 still
        // raises pageNum by one.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                mPresenter.getHeaderHistory(storeId, pageNum, PAGE_SIZE));
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
        // Runs at the end of every request, so the load-more spinner stops whether the reply was
        // the first page or a later one.
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
    }

    @Override
    public void setHistoryModel(SalesHistoryModel salesHistoryModel) {
        List<SalesHistoryModel.DataModel> tempList = salesHistoryModel.getData();
        // Only an empty first page shows the empty layout; every other reply is appended and
        // moves on to the next page.
        if (pageNum == 0 && tempList.size() == 0) {
            binding.empty.rlEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            pageNum++;
            historyDataList.addAll(tempList);
        }
        // Redraws the whole list whichever branch ran, including the empty-first-page case where
        // nothing was added.
        listAdapter.notifyDataSetChanged();
    }

    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

        class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemSalesHistoryBinding binding;

            ItemViewHolder(ItemSalesHistoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemSalesHistoryBinding binding = ItemSalesHistoryBinding
                    .inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // position indexes historyDataList, whose size getItemCount reports, so it stays in
            // range.
            SalesHistoryModel.DataModel item = historyDataList.get(position);
            holder.binding.tvName.setText(item.getDestName());
            holder.binding.tvPhone.setText(item.getDestPhone());
            holder.binding.tvSaleNum.setText(item.getRealQtyPcs());
            holder.binding.tvTime.setText(item.getOperateTime());
            // The listener is set again on every bind, so a recycled holder opens the bill it
            // currently shows, not the one it showed before.
            holder.itemView.setOnClickListener(v -> {
                // These keys are the ones SaleDetailActivity reads.
                Intent intent = new Intent(SaleHistoryActivity.this, SaleDetailActivity.class);
                intent.putExtra("billId", item.getId());
                intent.putExtra("memberName", item.getDestName());
                intent.putExtra("phone", item.getDestPhone());
                intent.putExtra("policyName", item.getPolicyName());
                intent.putExtra("seller", item.getScanBy());
                intent.putExtra("salesNum", item.getRealQtyPcs());
                intent.putExtra("time", item.getOperateTime());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return historyDataList.size();
        }
    }
}
