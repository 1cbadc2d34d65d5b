/*
 * Lists the production codes already scanned into a stock-in bill, lets the user tick codes, and
 * deletes the ticked ones in one request. The list loads when the view is created, again after
 * each successful delete, and through lazyLoad when the data-changed flag of the host
 * StockInDetailActivity is set. After a delete this fragment raises that flag, so the product
 * page, which reads the same flag, reloads its counts. The ticked state is kept on each row model,
 * not in the views.
 */
package com.galtaren.store.ui.func.stock.in.fragment;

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
import com.galtaren.store.presenter.func.stock.in.StockInCodesPresenter;
import com.galtaren.store.presenter.func.stock.in.impl.StockInCodesPresenterImpl;
import com.galtaren.store.ui.func.stock.in.IView.BillCodesView;
import com.galtaren.store.ui.func.stock.in.activity.StockInDetailActivity;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CodeDetailFragment extends BaseFragment<StockInCodesPresenter> implements BillCodesView {

    @Inject
    StockInCodesPresenterImpl mPresenter;
    private FragmentCodeDetailBinding binding;
    private ListAdapter listAdapter;
    private List<BillCodesModel.DataModel> dataModels = new ArrayList<>();
    private String billId;
    /**
     * Created on the thread that constructs the fragment. It is used only to defer adapter
     * notifications out of checkbox callbacks.
     */
    private final Handler handler = new Handler();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCodeDetailBinding.inflate(inflater, container, false);
        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);
        billId = getArguments().getString("billId");
        refresh();
        binding.btnDelete.setOnClickListener(view -> {
            // Joins the ids of ticked rows with commas, so ticking A and C gives "A,C" once the
            // trailing comma is removed below.
            StringBuilder builder = new StringBuilder();
            for (BillCodesModel.DataModel dataModel : dataModels) {
                if (dataModel.isChecked()) {
                    builder.append(dataModel.getProductionCodeId()).append(",");
                }
            }
            // If nothing is ticked, no request is sent and the user is prompted instead.
            if (builder.length() == 0) {
                showMessage("请选择要删除的产品");
                return;
            }
            builder.deleteCharAt(builder.length() - 1);
            mPresenter.deleteCodes(billId, builder.toString());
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
        // Follows the same rule as the product page: reload only when prepared, visible and
        // flagged, and clear the flag first.
        if (isPrepared && isVisible && ((StockInDetailActivity) mActivity).isDataChanged()) {
            ((StockInDetailActivity) mActivity).setDataChanged(false);
            refresh();
        }
    }

    private void refresh() {
        mPresenter.getCodeDetail(billId);
    }

    @Override
    public void setBillCodes(BillCodesModel dataModel) {
        dataModels = dataModel.getData();
        // The total shown is the number of codes returned, one per row.
        binding.tvTotal.setText(String.valueOf(dataModels.size()));
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteSuccess() {
        ((StockInDetailActivity) mActivity).setDataChanged(true);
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

            BillCodesModel.DataModel model = dataModels.get(position);

            holder.binding.tvCode.setText(model.getProductionCodeId());
            // The listener is removed before the stored state is set. Otherwise the old listener
            // on a recycled holder would write this state into another row's model.
            holder.binding.cbIndex.setOnCheckedChangeListener(null);
            holder.binding.cbIndex.setChecked(model.isChecked());
            holder.binding.cbIndex.setOnCheckedChangeListener((buttonView, isChecked) -> {
                model.setChecked(isChecked);
                // Posting moves the refresh out of the checkbox callback, because RecyclerView
                // throws if an item change is reported while it is computing a layout.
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
