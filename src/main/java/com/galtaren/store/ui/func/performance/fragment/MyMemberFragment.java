/*
 * Shows one month's records for the cached store, fetched with the query type "registerUser",
 * together with a count of those records. onCreateView wires the list, shows the current month
 * from TimeUtils.getMonth and sends the first request. Tapping the date row opens a month picker
 * that rewrites queryDataTime and requests again. The presenter calls back into setPerformance,
 * which swaps the shared dataModels list and refreshes the adapter and the total. mPresenter is
 * null until initInjector injects it, so initInjector must run before any request is made.
 */
package com.galtaren.store.ui.func.performance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseFragment;
import com.galtaren.store.databinding.FragmentMyMemberBinding;
import com.galtaren.store.databinding.ItemPfmsMemberBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.func.pfms.PerformanceModel;
import com.galtaren.store.presenter.func.pfms.PerformancePresenter;
import com.galtaren.store.presenter.func.pfms.impl.PerformancePresenterImpl;
import com.galtaren.store.ui.func.performance.IView.PerformanceView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Description: 新客开发
 */

public class MyMemberFragment extends BaseFragment<PerformancePresenter> implements PerformanceView {

    /**
     * Package-private so MyMemberFragment_MembersInjector can assign it directly.
     */
    @Inject
    PerformancePresenterImpl mPresenter;
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private FragmentMyMemberBinding binding;
    private ListAdapter listAdapter;
    /**
     * Starts empty so the adapter reports zero rows before the first response. setPerformance
     * replaces the whole list rather than changing it in place.
     */
    private List<PerformanceModel.DataModel> dataModels = new ArrayList<>();

    private String queryDataTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentMyMemberBinding.inflate(getLayoutInflater(), container, false);

        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);

        queryDataTime = TimeUtils.getMonth();
        binding.tvDate.setText(queryDataTime);
        // The request is sent only after the label shows the same month, so the two match.
        getPerformance();

        binding.tvDate.setOnClickListener(this::onViewClicked);
        binding.ivDate.setOnClickListener(this::onViewClicked);
        binding.llDate.setOnClickListener(this::onViewClicked);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree once the view is destroyed.
        binding = null;
    }

    private void getPerformance() {
        // The query type, the store id from CacheUtils and the month string make up the request.
        mPresenter.getPerformance("registerUser", CacheUtils.getStoreId(mActivity), queryDataTime);
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
        // Attaching happens after injection, because mPresenter has no value before inject
        // returns.
        mPresenter.attachView(this);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        // The text, the icon and the row around them all open the same month picker.
        if (id == binding.tvDate.getId() || id == binding.ivDate.getId() || id == binding.llDate.getId()) {
            // 选择月份
            MyDialog myDialog = new MyDialog(mActivity);
            myDialog.showMonthPicker((picker, year, month, day) -> {
                // The picker's month counts from zero, hence the +1, so month 0 is sent as pad(1).
                // The assignment updates queryDataTime and the label in one step before the
                // refetch.
                binding.tvDate.setText(queryDataTime = year + "-" + pad(month + 1));
                getPerformance();
            });
        }
    }

    @Override
    public void setPerformance(PerformanceModel performanceModel) {
        // The new list takes effect on screen only after notifyDataSetChanged. The total is a row
        // count, so three records show 共计: 3.
        dataModels = performanceModel.getData();
        listAdapter.notifyDataSetChanged();
        // An empty result shows the empty-state layout and a zero total instead of a blank list.
        if (dataModels.size() == 0) {
            binding.emptyLayout.rlEmptyLayout.setVisibility(View.VISIBLE);
            binding.tvTotal.setText("共计： 0");
        } else {
            binding.emptyLayout.rlEmptyLayout.setVisibility(View.GONE);
            binding.tvTotal.setText("共计: " + dataModels.size());
        }
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Reads the fragment's dataModels field on every call, so it always reflects the latest
     * response.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            ItemPfmsMemberBinding binding = ItemPfmsMemberBinding.inflate(getLayoutInflater(), parent, false);

            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

            // Rows alternate in colour: positions 0, 2 and 4 are white, and 1, 3 and 5 use
            // main_bg.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.main_bg));
            }

            PerformanceModel.DataModel dataModel = dataModels.get(position);
            holder.binding.tvDate.setText(dataModel.getFirstBuyTime());
            holder.binding.tvName.setText(dataModel.getFirstBuyMaterialName());
            holder.binding.tvSum.setText(dataModel.getBuyQty());
        }

        @Override
        public int getItemCount() {
            return dataModels.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            ItemPfmsMemberBinding binding;

            ItemViewHolder(@NonNull ItemPfmsMemberBinding itemPfmsMemberBinding) {
                super(itemPfmsMemberBinding.getRoot());
                this.binding = itemPfmsMemberBinding;
            }
        }
    }
}
