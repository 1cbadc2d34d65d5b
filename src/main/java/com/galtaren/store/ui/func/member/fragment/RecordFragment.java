/*
 * Lists a member's purchase records. onCreateView sets up the RecyclerView with an inner adapter,
 * reads memberOrgId from the arguments and asks the presenter for that member's records at the
 * cached store. setRecordsModel replaces the modelList that the adapter reads. It then either
 * refreshes the list or, when no records come back, shows the empty layout. Each row shows the
 * time, material name and quantity on alternating backgrounds.
 */
package com.galtaren.store.ui.func.member.fragment;

import android.os.Bundle;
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
import com.galtaren.store.databinding.FragmentSaleRecordBinding;
import com.galtaren.store.databinding.ItemMemberSaleRecordBinding;
import com.galtaren.store.models.func.member.RecordsModel;
import com.galtaren.store.presenter.func.member.MemberRecordPresenter;
import com.galtaren.store.presenter.func.member.impl.MemberRecordPresenterImpl;
import com.galtaren.store.ui.func.member.IView.MemberRecordView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecordFragment extends BaseFragment<MemberRecordPresenter> implements MemberRecordView {
    private FragmentSaleRecordBinding binding;
    @Inject
    MemberRecordPresenterImpl mPresenter;
    private ListAdapter listAdapter;
    /**
     * Starts empty so getItemCount is 0 until the first result; setRecordsModel swaps in the
     * model's own list rather than copying it.
     */
    private List<RecordsModel.DataModel> modelList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentSaleRecordBinding.inflate(inflater, container, false);

        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);

        // Needs an arguments bundle; a missing "memberOrgId" key passes null to the presenter.
        String memberOrgId = getArguments().getString("memberOrgId");
        mPresenter.findPurchaseRecord(memberOrgId, CacheUtils.getStoreId(getContext()));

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
        // Without this attach the presenter has no view to deliver setRecordsModel or loading
        // callbacks to.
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

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(mActivity, msg);
    }

    @Override
    public void setRecordsModel(RecordsModel recordsModel) {
        modelList = recordsModel.getData();

        // With zero records the adapter is not notified, and the empty layout is made visible in
        // its place.
        if (modelList.size() > 0) {
            listAdapter.notifyDataSetChanged();
        } else {
            binding.emptyLayout.rlEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

        @NonNull
        @Override
        public RecordFragment.ListAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemMemberSaleRecordBinding binding = ItemMemberSaleRecordBinding.inflate(getLayoutInflater(), parent, false);
            return new ListAdapter.ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecordFragment.ListAdapter.ItemViewHolder holder, int position) {
            // Even positions get white and odd ones main_bg, so rows 0 and 2 are white and rows 1
            // and 3 are main_bg. The colour is set on every bind because holders are reused.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.main_bg));
            }
            RecordsModel.DataModel model = modelList.get(position);

            holder.itemMemberSaleRecordBinding.tvDate.setText(model.getAuditTime());
            holder.itemMemberSaleRecordBinding.tvName.setText(model.getMaterialName());
            holder.itemMemberSaleRecordBinding.tvSum.setText(model.getRealQtyPcs());
        }

        @Override
        public int getItemCount() {
            return modelList.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            /**
             * Keeps the row binding so onBindViewHolder can set the three text views directly.
             */
            ItemMemberSaleRecordBinding itemMemberSaleRecordBinding;

            ItemViewHolder(@NonNull ItemMemberSaleRecordBinding binding) {
                super(binding.getRoot());
                itemMemberSaleRecordBinding = binding;
            }
        }
    }
}
