/*
 * Lists the store's pending stock-in bills and sends a tapped bill on to the scan-in detail
 * screen. On every resume it asks the presenter for the bill headers of the cached store id.
 * Results arrive in setBillHeaderData, which filters the rows locally by the last search keyword
 * and redraws the list. A tap goes through gotoDetail, which either asks for confirmation and
 * starts a scan through the presenter or opens the detail screen at once through
 * billStatusChanged.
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
import com.galtaren.store.databinding.ActivityStockInBinding;
import com.galtaren.store.databinding.ItemStockInListBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.enums.BillStatus;
import com.galtaren.store.models.func.stock.in.BillHeaderModel;
import com.galtaren.store.presenter.func.stock.in.StockInPresenter;
import com.galtaren.store.presenter.func.stock.in.impl.StockInPresenterImpl;
import com.galtaren.store.ui.func.stock.in.IView.BillHeaderView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class StockInActivity extends BaseActivity<StockInPresenter> implements BillHeaderView {
    /**
     * StockInActivity_MembersInjector writes this field directly, so it must not be private.
     */
    @Inject
    StockInPresenterImpl mPresenter;
    private ActivityStockInBinding binding;
    /**
     * ListAdapter reads its rows from this field. Each result replaces the whole list, so the
     * adapter always sees the latest one.
     */
    private List<BillHeaderModel.DataModel> billHeaderList = new ArrayList<>();
    /**
     * Holds the last text submitted from the search box. It is null until the first search and is
     * kept afterwards, so every reload on resume is filtered the same way.
     */
    private String keyword;

    @Override
    public void initInjector() {
        // Injection must come first, because mPresenter is null until inject fills it and
        // attachView is called on it.
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    private ListAdapter listAdapter;

    @Override
    public void initData() {
        binding = ActivityStockInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "入库");
        binding.search.setSearch.setHint("输入单据号或发货方查询");
        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);
        // A search only records the keyword and reloads the store's full list. The keyword is
        // applied locally in setBillHeaderData and is never sent with the request.
        binding.search.setSearch.setSearchClickListener(() -> {
            keyword = Objects.requireNonNull(binding.search.setSearch.getText()).toString();
            doSearch();
        });

        binding.tvHistory.setOnClickListener(v -> {
            startActivity(StockInHistoryActivity.class);
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        doSearch();
    }

    private void doSearch(){
        String storeId = CacheUtils.getStoreId(this);
        mPresenter.getBillHeader(storeId);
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

    /**
     * Sends a tapped row on. A bill in status 2 first needs a confirmation, then starts a scan
     * through the presenter with the cached store id. Any other status opens the detail screen
     * directly.
     */
    private void gotoDetail(int billStatus,
                            String billId,
                            String billCode,
                            String srcName){
        String storeId = CacheUtils.getStoreId(this);
        if (billStatus == 2){
            new MyDialog(this).showConfirmAlertDialog("确定对单据号"+ billCode +"进行操作吗?",
                    (dialog, which) -> {
                        mPresenter.beginScan(billId, storeId, billCode, srcName);
                        dialog.dismiss();
                    },
                    (dialog, which) -> dialog.dismiss());
        }else{
            billStatusChanged(billId, billCode, srcName);
        }
    }

    @Override
    public void setBillHeaderData(BillHeaderModel billHeaderModel) {
        billHeaderList = billHeaderModel.getData();
        // Rows that don't match are removed in place from the list that getData returned. A row
        // stays when its bill code or its sender name contains the keyword: with keyword "A12", a
        // bill coded "IN-A12-3" is kept whatever its sender. An empty or null keyword keeps every
        // row.
        if (!TextUtils.isEmpty(keyword)){
            Iterator<BillHeaderModel.DataModel> iterator = billHeaderList.iterator();
            while (iterator.hasNext()) {
                BillHeaderModel.DataModel item = iterator.next();
                if (!item.getCodeX().contains(keyword) && !item.getSrcName().contains(keyword)){
                    iterator.remove();
                }
            }
        }
        // The adapter is notified only after filtering, so it never draws removed rows. The empty
        // placeholder shows only when no row is left.
        listAdapter.notifyDataSetChanged();
        if (billHeaderList.size() > 0){
            binding.emptyLayout.rlEmptyLayout.setVisibility(View.GONE);
        }else{
            binding.emptyLayout.rlEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the detail screen with the bill id, code and sender name as extras.
     * StockInDetailActivity reads these same keys in initData.
     */
    @Override
    public void billStatusChanged(
            String billId,
            String billCode,
            String srcName) {
        Intent intent = new Intent(this, StockInDetailActivity.class);
        intent.putExtra("billId", billId);
        intent.putExtra("billCode",billCode);
        intent.putExtra("srcName",srcName);
        startActivity(intent);
    }

    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

        class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemStockInListBinding binding;

            ItemViewHolder(ItemStockInListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

            }
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemStockInListBinding binding = ItemStockInListBinding
                    .inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

            // Even positions get white and odd ones get main_bg, so rows 0, 2 and 4 alternate with
            // rows 1, 3 and 5. Both branches set a colour because view holders are recycled.
            if (position % 2 == 0){
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
            }else{
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.main_bg));
            }
            BillHeaderModel.DataModel model = billHeaderList.get(position);
            holder.binding.tvBillNo.setText(model.getCodeX());
            holder.binding.tvFrom.setText(model.getSrcName());
            holder.binding.tvSum.setText(model.getExpectQtyStr());
            holder.binding.tvStatus.setText(BillStatus.getName(model.getBillStatus()));
            // The listener is set again on every bind and captures this row's model, so a recycled
            // holder never opens an earlier row's bill.
            holder.itemView.setOnClickListener(v -> {
                gotoDetail(model.getBillStatus(),
                        model.getId(),
                        model.getCodeX(),
                        model.getSrcName());
            });

        }

        @Override
        public int getItemCount() {
            return billHeaderList.size();
        }
    }


}
