/*
 * Lists the store's promotion activities and opens the detail screen when a row is tapped.
 * initInjector attaches the injected presenter to this view, and initData builds the RecyclerView
 * and requests the list for the cached store id. The presenter then drives the loading dialog,
 * toasts and setPromotionCodeData. The adapter reads the promotionCodes field directly, so
 * replacing that list and notifying is enough to refresh the rows.
 */
package com.galtaren.store.ui.promotion.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.CommonRecyclerViewBinding;
import com.galtaren.store.databinding.ItemPromotionCodeListBinding;
import com.galtaren.store.models.promotion.PromotionCodeModel;
import com.galtaren.store.presenter.promotion.PromotionCodePresenter;
import com.galtaren.store.presenter.promotion.impl.PromotionCodePresenterImpl;
import com.galtaren.store.ui.promotion.IView.PromotionCodeView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PromotionCodeListActivity extends BaseActivity<PromotionCodePresenter> implements PromotionCodeView {
    /**
     * Filled by PromotionCodeListActivity_MembersInjector, which is why this field is
     * package-private and not private.
     */
    @Inject
    PromotionCodePresenterImpl mPresenter;
    /**
     * The adapter reads this list directly. setPromotionCodeData replaces the reference instead of
     * copying into it.
     */
    private List<PromotionCodeModel.DataBean> promotionCodes = new ArrayList<>();
    ListAdapter listAdapter;
    private CommonRecyclerViewBinding binding;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        // Attaching the view lets the presenter's callbacks reach this activity.
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = CommonRecyclerViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "活动列表");
        listAdapter = new PromotionCodeListActivity.ListAdapter();
        // The whole list comes in one request, so paging by pull-up is switched off.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);
        // The request is scoped to the store id held in CacheUtils.
        mPresenter.getPromotionCodeList(CacheUtils.getStoreId(this));
    }

    /**
     * Inner, non-static class, so it can reach promotionCodes and startActivity on the enclosing
     * activity.
     */
    class ListAdapter extends RecyclerView.Adapter<PromotionCodeListActivity.ListAdapter.ItemViewHolder> {

        @Override
        public PromotionCodeListActivity.ListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemPromotionCodeListBinding binding = ItemPromotionCodeListBinding.inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(PromotionCodeListActivity.ListAdapter.ItemViewHolder holder, int position) {
            // The bean is captured by the click lambda below, so each row opens its own promotion.
            PromotionCodeModel.DataBean bean = promotionCodes.get(position);
            holder.binding.tvName.setText(bean.getPostageActName());
            holder.binding.tvTime.setText(bean.getPostageActTime());
            holder.binding.tvAddTime.setText(bean.getAuditTime());
            holder.binding.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(PromotionCodeListActivity.this, PromotionCodeActivity.class);
                // PromotionCodeActivity reads this back with getSerializableExtra and casts it to
                // DataBean.
                intent.putExtra("promotionCode", bean);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // Follows whatever list is currently assigned, so it reports 0 after an empty result.
            return promotionCodes.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemPromotionCodeListBinding binding;

            ItemViewHolder(ItemPromotionCodeListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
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
        // Null or empty messages are dropped instead of showing a blank toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(this, msg);
        }
    }

    @Override
    public void setPromotionCodeData(PromotionCodeModel model) {
        this.promotionCodes = model.getData();
        // For an empty result, only the empty-state layout is made visible and the adapter is not
        // notified. For example, a result of 3 items skips that layout and rebinds 3 rows.
        if (this.promotionCodes.size() == 0) {
            binding.empty.rlEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            listAdapter.notifyDataSetChanged();
        }
    }
}
