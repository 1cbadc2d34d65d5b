/*
 * Lists the store's sales promotions and lets the user attach one to a bill. initData builds the
 * list and asks the presenter for the policies of the cached store id; setPolicyData swaps in the
 * result and refreshes the adapter. Tapping a row asks the presenter to bind that policy to the
 * bill header named by the launching intent's "headerId" extra, and policyBindSuccess returns
 * RESULT_OK to the caller and closes. Policies whose allowedConsumer is "0" are refused unless the
 * intent's "isMember" extra is true.
 */
package com.galtaren.store.ui.func.sales.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.CommonRecyclerViewBinding;
import com.galtaren.store.databinding.ItemPromotionListBinding;
import com.galtaren.store.models.func.sales.PolicyListModel;
import com.galtaren.store.presenter.func.sales.PromotionPresenter;
import com.galtaren.store.presenter.func.sales.impl.PromotionPresenterImpl;
import com.galtaren.store.ui.func.sales.IView.PromotionView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PromotionListActivity extends BaseActivity<PromotionPresenter> implements PromotionView {
    @Inject
    PromotionPresenterImpl mPresenter;
    ListAdapter listAdapter;
    /**
     * Starts empty so the adapter reports zero rows before the first response; setPolicyData
     * replaces this reference instead of filling it.
     */
    private List<PolicyListModel.DataModel> policyData = new ArrayList<>();

    @Override
    public void initInjector() {
        // Injection must come first: attachView on the field would fail while mPresenter is still
        // unset.
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }


    @Override
    public void initData() {
        CommonRecyclerViewBinding binding = CommonRecyclerViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "销售活动");
        binding.toolbarLayout.toolbar.setSubtitle("请选择活动进行参与");
        // The adapter is created and attached before the request below, so the presenter's
        // setPolicyData callback always finds listAdapter set.
        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);
        mPresenter.getPolicyList(CacheUtils.getStoreId(this));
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
    public void setPolicyData(PolicyListModel data) {
        policyData = data.getData();
        // A full refresh is used because the whole list was replaced, not individual rows.
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void policyBindSuccess() {
        // RESULT_OK tells the launching screen that the policy is now bound to its bill.
        setResult(RESULT_OK);
        finish();
    }

    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemPromotionListBinding binding = ItemPromotionListBinding.inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            PolicyListModel.DataModel model = policyData.get(position);
            holder.binding.tvPolicyName.setText(model.getPolicyName());
            // Summarises the offer as "buy N get M" from the product and gift counts.
            holder.binding.tvPolicyDesc.setText("买" + model.getProductNum() + "送" + model.getGiftsNum());
            List<PolicyListModel.DataModel.ProductListModel> productList = model.getProductList();
            List<PolicyListModel.DataModel.GiftsListModel> giftsList = model.getGiftsList();
            StringBuilder saleStr = new StringBuilder();
            StringBuilder giveStr = new StringBuilder();
            // Each name is prefixed with a newline and the first character is deleted below, so
            // names A and B become "A\nB"; an empty list gives an empty string, since delete(0, 1)
            // clamps its end to the length.
            for (PolicyListModel.DataModel.ProductListModel productListModel : productList) {
                saleStr.append("\n").append(productListModel.getProductName());
            }
            for (PolicyListModel.DataModel.GiftsListModel giftsListModel : giftsList) {
                giveStr.append("\n").append(giftsListModel.getProductName());
            }
            holder.binding.tvSaleItem.setText(saleStr.delete(0, 1));
            holder.binding.tvGiveItem.setText(giveStr.delete(0, 1));

            String allowedConsumer = model.getAllowedConsumer();
            // allowedConsumer "0" marks a member-only policy: the badge shows here and the click
            // handler blocks non-members.
            if (TextUtils.equals(allowedConsumer, "0")) {
                holder.binding.ivMemberOnly.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivMemberOnly.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(v -> {
                // Extras are read at click time from the launching intent; a member may join any
                // policy, a non-member only those not marked "0".
                if (getIntent().getBooleanExtra("isMember", false)) {
                    mPresenter.bindPolicyToBill(getIntent().getStringExtra("headerId"), model.getId(), CacheUtils.getStoreId(PromotionListActivity.this));
                } else if (TextUtils.equals(allowedConsumer, "0")) {
                    showMessage("该活动只有会员可以参与");
                } else {
                    mPresenter.bindPolicyToBill(getIntent().getStringExtra("headerId"), model.getId(), CacheUtils.getStoreId(PromotionListActivity.this));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count follows the current list, so it changes only after setPolicyData swaps it
            // and notifies.
            return policyData.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            /**
             * Keeps the row's binding so onBindViewHolder can set views without looking them up
             * again.
             */
            ItemPromotionListBinding binding;

            ItemViewHolder(ItemPromotionListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

    }
}
