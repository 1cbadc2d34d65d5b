/*
 * Lists the production codes scanned into one stock-check bill, each with a checkbox, and deletes
 * the checked ones. onCreateView reads billId, loads the codes through the presenter, which
 * answers in setBillCodes, and wires the delete button to send the checked ids as one comma-joined
 * string. After a delete, onDeleteSuccess sets the dataChanged flag on the host
 * StockCheckDetailActivity and reloads. lazyLoad reloads only while that flag is set and clears it
 * first, the same way BillDetailFragment does.
 */
package com.galtaren.store.ui.func.stock.check.fragment;

import android.os.Bundle;
import android.os.Handler;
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
import com.galtaren.store.databinding.FragmentCodeDetailBinding;
import com.galtaren.store.databinding.ItemCodeDetailListBinding;
import com.galtaren.store.models.func.stock.in.BillCodesModel;
import com.galtaren.store.presenter.func.stock.check.StockCheckCodesPresenter;
import com.galtaren.store.presenter.func.stock.check.impl.StockCheckCodesPresenterImpl;
import com.galtaren.store.ui.func.stock.check.IView.BillCodesView;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckDetailActivity;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 单据条码清单
 */
public class CodeDetailFragment extends BaseFragment<StockCheckCodesPresenter> implements BillCodesView {
    @Inject
    StockCheckCodesPresenterImpl mPresenter;
    private FragmentCodeDetailBinding binding;
    private ListAdapter listAdapter;
    private String billId;
    /**
     * Replaced by each setBillCodes response. Selections live only on these models, so they last
     * until the next reload replaces the list.
     */
    private List<BillCodesModel.DataModel> dataModels = new ArrayList<>();
    /**
     * Used to post notifyItemChanged so that it runs after the checkbox callback returns, not
     * inside it.
     */
    private final Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCodeDetailBinding.inflate(inflater, container, false);

        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);

        Bundle arguments = getArguments();
        billId = arguments.getString("billId");
        refresh();

        binding.btnDelete.setOnClickListener(v -> {
            StringBuilder sb = new StringBuilder();
            for (BillCodesModel.DataModel dataModel: dataModels) {
                if (dataModel.isChecked()) {
                    sb.append(dataModel.getProductionCodeId()).append(",");
                }
            }
            // When nothing is checked, the user only sees a message and no request is sent.
            if (sb.length() == 0) {
                showMessage("请选择要删除的产品");
                return;
            }
            // Drops the trailing comma. For example, checked ids A and B build "A,B," and are sent
            // as "A,B".
            sb.deleteCharAt(sb.length()-1);
            mPresenter.deleteCodes(billId, sb.toString());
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
        if (isPrepared && isVisible) {
            // The host must be StockCheckDetailActivity. The flag is cleared before refresh, so
            // one change reloads only one fragment.
            if (((StockCheckDetailActivity) mActivity).isDataChanged()) {
                ((StockCheckDetailActivity) mActivity).setDataChanged(false);
                refresh();
            }
        }
    }

    private void refresh() {
        mPresenter.getCodeDetail(billId);
    }

    @Override
    public void setBillCodes(BillCodesModel model) {
        // The total is the number of codes; for example, 12 codes show 共计：12.
        dataModels = model.getData();
        binding.tvTotal.setText("共计：" + dataModels.size());
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteSuccess() {
        ((StockCheckDetailActivity) mActivity).setDataChanged(true);
        refresh();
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

    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemCodeDetailListBinding binding = ItemCodeDetailListBinding.inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.main_bg));
            }
            BillCodesModel.DataModel dataModel = dataModels.get(position);
            holder.binding.tvCode.setText(dataModel.getProductionCodeId());
            // The old listener is removed first. A recycled holder still carries the previous
            // row's listener, and setChecked would otherwise write into that row's model.
            holder.binding.cbIndex.setOnCheckedChangeListener(null);
            holder.binding.cbIndex.setChecked(dataModel.isChecked());
            // The lambda captures this row's model and position. A toggle stores the state on the
            // model, then posts a redraw of just that row.
            holder.binding.cbIndex.setOnCheckedChangeListener((buttonView, isChecked) -> {
                dataModel.setChecked(isChecked);
                handler.post(() -> notifyItemChanged(position));
            });
        }

        @Override
        public int getItemCount() {
            return dataModels.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemCodeDetailListBinding binding;
            ItemViewHolder(ItemCodeDetailListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
