/*
 * Shows the store's stock-check bill history as a paged list. initData inflates the binding, wires
 * the RecyclerView to the inner ListAdapter and asks the presenter for page 0. The presenter
 * answers through setBillHistoryData, which appends each page to historyDataList, the list the
 * adapter reads. It also moves pageNum on, so the next load-more pull from the SmartRefreshLayout
 * asks for the following page. initData uses mPresenter, so the presenter must already have been
 * injected and attached in initInjector.
 */
package com.galtaren.store.ui.func.stock.check.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityStockCheckHistoryBinding;
import com.galtaren.store.databinding.ItemStockCheckHistoryBinding;
import com.galtaren.store.models.func.stock.check.STBillHistoryModel;
import com.galtaren.store.presenter.func.stock.check.StockCheckHistoryPresenter;
import com.galtaren.store.presenter.func.stock.check.impl.StockCheckHistoryPresenterImpl;
import com.galtaren.store.ui.func.stock.check.IView.BillHistoryView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StockCheckHistoryActivity extends BaseActivity<StockCheckHistoryPresenter> implements BillHistoryView {
    /**
     * Rows asked for in each getSTBillHistory call; it is always sent together with pageNum.
     */
    private static final int PAGE_SIZE = 10;
    @Inject
    StockCheckHistoryPresenterImpl mPresenter;

    private ActivityStockCheckHistoryBinding binding;

    private ListAdapter listAdapter;
    /**
     * Index of the next page to request. It starts at 0 and also tells setBillHistoryData whether
     * a response is the first page.
     */
    private int pageNum = 0;
    /**
     * Backing list for ListAdapter. Nothing here clears it, so rows build up in the order the
     * pages arrive.
     */
    private final List<STBillHistoryModel.DataModel> historyDataList = new ArrayList<>();

    @Override
    public void initInjector() {
        // Injection must come before attachView, because mPresenter is null until inject fills it.
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityStockCheckHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "历史单据查询");
        // Read once and captured by the load-more lambda, so every later page uses the same store
        // id as the first.
        String storeId = CacheUtils.getStoreId(this);

        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);

        mPresenter.getSTBillHistory(pageNum, PAGE_SIZE, storeId);
        // Each pull reads pageNum when it fires, so it asks for whatever page setBillHistoryData
        // last moved to.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getSTBillHistory(pageNum, PAGE_SIZE, storeId);
        });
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
        // Null or empty messages are dropped, so no blank toast appears.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
    }

    @Override
    public void setBillHistoryData(STBillHistoryModel model) {
        List<STBillHistoryModel.DataModel> data = model.getData();
        // The empty layout is shown only when the first page (pageNum 0) is empty. Every other
        // response, including an empty later page, advances pageNum and appends.
        if (pageNum == 0 && data.size() == 0) {
            binding.emptyLayout.rlEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            // Example: a first page of 10 rows moves pageNum from 0 to 1 and fills the list with
            // 10 rows, so the next pull requests page 1 with size 10.
            pageNum++;
            historyDataList.addAll(data);
        }
        // Runs on both branches, so the load-more footer stops even when the first page is empty.
        listAdapter.notifyDataSetChanged();
        binding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * Reads historyDataList directly, so any change to that list must be followed by a notify
     * call.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemStockCheckHistoryBinding binding = ItemStockCheckHistoryBinding.inflate(getLayoutInflater(), parent,
                    false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Each row shows the bill code, the day part of the operate time, the scanned piece
            // count and the difference piece count.
            STBillHistoryModel.DataModel model = historyDataList.get(position);
            holder.binding.tvBillNo.setText(model.getCodeX());

            String operateTime = model.getOperateTime();
            // Keeps the text before the first space, so a value of the form "day time" shows only
            // "day"; a value with no space is shown whole.
            String date = operateTime.split(" ")[0];
            holder.binding.tvDate.setText(date);

            holder.binding.tvCheckSum.setText(String.valueOf(model.getScanQtyPcs()));
            holder.binding.tvDiffSum.setText(String.valueOf(model.getDiffQtyPcs()));
        }

        @Override
        public int getItemCount() {
            return historyDataList.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemStockCheckHistoryBinding binding;

            ItemViewHolder(ItemStockCheckHistoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
