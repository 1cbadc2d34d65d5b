/*
 * Shows the user's dimission application history in a RecyclerView and lets them open one record
 * or start a new application. The injected presenter is attached in initInjector and asked for
 * history on every onResume. It answers through the DimissionListView callbacks, and
 * setDimissionList swaps the shared dataBeans list that the inner adapter reads on each bind.
 * Because the fetch runs on resume, returning from DimissionActivity or DimissionDetailActivity
 * reloads the list.
 */
package com.galtaren.store.ui.apply.dimission.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityDimissionListBinding;
import com.galtaren.store.databinding.ItemDimissionBinding;
import com.galtaren.store.models.apply.dimission.DimissionItemModel;
import com.galtaren.store.presenter.apply.DimissionListPresenter;
import com.galtaren.store.presenter.apply.impl.DimissionListPresenterImpl;
import com.galtaren.store.ui.apply.dimission.IView.DimissionListView;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DimissionListActivity extends BaseActivity<DimissionListPresenter> implements DimissionListView {

    /**
     * Starts empty, so getItemCount returns 0 before the first response. The adapter always reads
     * this field rather than keeping its own copy, so reassigning it is enough to change what is
     * shown.
     */
    List<DimissionItemModel.DataBean> dataBeans =new ArrayList<>();
    @Inject
    DimissionListPresenterImpl mPresenter;
    ListAdapter listAdapter;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        // Attaches this activity as the presenter's view so the loading, message and list
        // callbacks land here.
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, not only on creation, so a record submitted or changed in
        // another screen appears when the user comes back.
        getHistory();
    }

    @Override
    public void initData() {
        ActivityDimissionListBinding binding = ActivityDimissionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar,"离职申请");

        listAdapter =new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so data
        // changes do not force a relayout of the list's bounds.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);

        // Opens the new-application screen; the list refreshes when this activity resumes
        // afterwards.
        binding.btnSubmit.setOnClickListener(view -> startActivity(DimissionActivity.class));
    }

    private void getHistory() {
        mPresenter.getDimissionHistory();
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
        if(!TextUtils.isEmpty(message))
            ToastUtils.show(this,message);
    }

    @Override
    public void setDimissionList(DimissionItemModel model) {
        // Replaces the list reference instead of copying into it; notifyDataSetChanged then
        // redraws every row from the new list.
        dataBeans = model.getData();
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Binds each DataBean to an ItemDimissionBinding row; it holds no data of its own and reads
     * the enclosing activity's dataBeans.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder>{
        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemDimissionBinding binding = ItemDimissionBinding.inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            DimissionItemModel.DataBean dataBean = dataBeans.get(position);
            holder.binding.tvName.setText(dataBean.getTitle());
            holder.binding.tvStatus.setText(dataBean.getAuditStatusName());
            holder.binding.tvDimissionDate.setText(dataBean.getDimissionDate());
            holder.binding.tvSubmitTime.setText(dataBean.getSubmitDate());
            // Audit status "2" is the only one that shows the reject row with the audit date;
            // TextUtils.equals also treats a null status as not matching.
            if(TextUtils.equals(dataBean.getAuditStatus(),"2")){
                holder.binding.llReject.setVisibility(View.VISIBLE);
                holder.binding.tvRejectTime.setText(dataBean.getAuditDate());
            }else {
                // Hiding explicitly matters because holders are recycled: a row that earlier
                // showed a rejected record would otherwise keep its reject row visible.
                holder.binding.llReject.setVisibility(View.GONE);
            }
            // Captures this position's DataBean, so a tap opens the detail screen with that
            // record's dimissionRecordId under the "dimissionRecordId" extra.
            holder.itemView.setOnClickListener(view -> {
                String dimissionRecordId = dataBean.getDimissionRecordId();
                Intent intent=new Intent(DimissionListActivity.this, DimissionDetailActivity.class);
                intent.putExtra("dimissionRecordId",dimissionRecordId);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return dataBeans.size();
        }
        class ItemViewHolder extends RecyclerView.ViewHolder{
            ItemDimissionBinding binding;

            ItemViewHolder(ItemDimissionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
