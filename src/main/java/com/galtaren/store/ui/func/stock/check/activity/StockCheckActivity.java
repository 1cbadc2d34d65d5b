/*
 * Lists the stock-check bill headers for the store id from CacheUtils.getStoreId and lets the user
 * open one. The list is fetched again on every onResume and whenever a search runs. The search
 * keyword is not sent to the presenter; it is kept in a field and applied as a substring filter
 * when the data arrives in setBillHeaderData. Tapping a row goes through gotoDetail. For any
 * status but 3 it asks for confirmation and calls beginScan on the presenter; for status 3 it
 * calls billStatusChanged at once. billStatusChanged opens StockCheckDetailActivity with the bill
 * id and code as extras.
 */
package com.galtaren.store.ui.func.stock.check.activity;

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
import com.galtaren.store.databinding.ActivityStockCheckBinding;
import com.galtaren.store.databinding.ItemStockCheckListBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.enums.STBillStatus;
import com.galtaren.store.models.func.stock.in.BillHeaderModel;
import com.galtaren.store.presenter.func.stock.check.StockCheckPresenter;
import com.galtaren.store.presenter.func.stock.check.impl.StockCheckPresenterImpl;
import com.galtaren.store.ui.func.stock.check.IView.BillHeaderView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class StockCheckActivity extends BaseActivity<StockCheckPresenter> implements BillHeaderView {

    @Inject
    StockCheckPresenterImpl mPresenter;
    private List<BillHeaderModel.DataModel> billHeaderList = new ArrayList<>();
    private ListAdapter listAdapter;
    private ActivityStockCheckBinding binding;
    /**
     * Last submitted search text; null until the first search, and it stays applied on later
     * reloads, including those from onResume.
     */
    private String keyword;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityStockCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "盘点");

        binding.search.setSearch.setHint("输入单据号查询");
        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);

        binding.search.setSearch.setSearchClickListener(() -> {
            // Only stores the text; the filtering happens when the fetched headers arrive.
            keyword = binding.search.setSearch.getText().toString();
            doSearch();
        });
        binding.tvHistory.setOnClickListener(v -> {
            startActivity(StockCheckHistoryActivity.class);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so coming back from the detail or history screen
        // reloads the list.
        doSearch();
    }

    private void doSearch() {
        //获取盘点单据头
        mPresenter.getSTBillHeader(CacheUtils.getStoreId(this));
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
        // Null or empty messages are ignored rather than shown as blank toasts.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(this, msg);
        }
    }

    private void gotoDetail(int billStatus, String stBillId, String stBillCode) {
        // Any status other than 3 needs confirmation before the presenter is asked to begin
        // scanning; status 3 opens the detail screen without that call.
        if (billStatus != 3) {
            //询问是否进行操作
            String title = "确定对单据号" + stBillCode + "进行操作吗?";
            new MyDialog(this).showConfirmAlertDialog(title, (dialog, which) -> {
                mPresenter.beginScan(stBillId, stBillCode);
                dialog.dismiss();
            }, (dialog, which) -> dialog.dismiss());
        } else {
            //直接进入
            billStatusChanged(stBillId, stBillCode);
        }
    }

    @Override
    public void setBillHeaderData(BillHeaderModel model) {
        // The model's list is taken by reference and filtered in place, so rows removed here are
        // gone from the model too.
        billHeaderList = model.getData();
        if (!TextUtils.isEmpty(keyword)) {
            // Removal goes through the iterator because removing inside a for-each loop would
            // throw ConcurrentModificationException. A null or empty keyword keeps every row; e.g.
            // keyword "07" keeps code ST0701 and drops ST0812.
            for (Iterator<BillHeaderModel.DataModel> it = billHeaderList.iterator(); it.hasNext(); ) {
                BillHeaderModel.DataModel item = it.next();
                if (!item.getCodeX().contains(keyword)) {
                    it.remove();
                }
            }
        }
        listAdapter.notifyDataSetChanged();
        // The empty placeholder is shown only when nothing is left after filtering.
        if (billHeaderList.size() > 0) {
            binding.emptyLayout.rlEmptyLayout.setVisibility(View.GONE);
        } else {
            binding.emptyLayout.rlEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the detail screen for the given bill; gotoDetail also calls it directly for status 3.
     */
    @Override
    public void billStatusChanged(String stBillId, String stBillCode) {
        Intent intent = new Intent(this, StockCheckDetailActivity.class);
        intent.putExtra("billId", stBillId);
        intent.putExtra("billCode", stBillCode);
        startActivity(intent);
    }

    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemStockCheckListBinding itemBinding = ItemStockCheckListBinding.inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Even rows are white, odd rows use the main background colour.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.main_bg));
            }
            BillHeaderModel.DataModel model = billHeaderList.get(position);
            holder.binding.tvBillNo.setText(model.getCodeX());
            holder.binding.tvSum.setText(String.valueOf(model.getScanQtyPcs()));
            holder.binding.tvStatus.setText(STBillStatus.getEnum(model.getBillStatus()).getName());

            // The listener captures this row's model, so a tap uses the values bound here.
            holder.itemView.setOnClickListener(v -> gotoDetail(model.getBillStatus(), model.getId(), model.getCodeX()));
        }

        @Override
        public int getItemCount() {
            return billHeaderList.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            ItemStockCheckListBinding binding;

            ItemViewHolder(ItemStockCheckListBinding itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
            }
        }
    }

}
