/*
 * Shows the production codes recorded on one sales bill as a list with a quantity total, and lets
 * the user tick rows and delete them. The bill id, a policy flag and a mode string arrive as
 * fragment arguments. In "detail" mode the bottom bar is hidden and rows show a number instead of
 * a checkbox, so nothing can be selected. refresh asks the presenter for the bill's codes, and
 * setSaleCodesData swaps in the list and totals it. A successful delete raises the host's
 * data-changed flag before reloading; the host must be a SaleActivity, because two methods cast to
 * it.
 */
package com.galtaren.store.ui.func.sales.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.galtaren.store.databinding.FragmentCodeDetailSaleBinding;
import com.galtaren.store.databinding.ItemCodeDetailListBinding;
import com.galtaren.store.models.func.sales.SaleCodesModel;
import com.galtaren.store.presenter.func.sales.SaleCodesPresenter;
import com.galtaren.store.presenter.func.sales.impl.SaleCodesPresenterImpl;
import com.galtaren.store.ui.func.sales.IView.SaleCodesView;
import com.galtaren.store.ui.func.sales.activity.SaleActivity;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SaleCodesFragment extends BaseFragment<SaleCodesPresenter> implements SaleCodesView {
    /**
     * Bound to the looper of the thread that constructs the fragment; used only to defer row
     * refreshes out of the checkbox callback.
     */
    private final Handler handler = new Handler();
    @Inject
    SaleCodesPresenterImpl mPresenter;
    private FragmentCodeDetailSaleBinding binding;
    private String billId;
    private String from;
    private boolean isPolicy;
    /**
     * Rows shown by the adapter, which reads this field on every call, so replacing the reference
     * in setSaleCodesData takes effect at the next notify. Each row's checked state is kept on its
     * model, not on the view.
     */
    private List<SaleCodesModel.DataModel> codesModelData = new ArrayList<>();
    private ListAdapter listAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        binding = FragmentCodeDetailSaleBinding.inflate(inflater, container, false);
        //按扭及列表初始化
        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);
        // getArguments() must not be null here. A missing billId leaves the list empty, since
        // refresh then skips the request.
        billId = getArguments().getString("billId");
        isPolicy = getArguments().getBoolean("isPolicy", false);
        from = getArguments().getString("from");
        // In detail mode the bar holding the delete button is hidden, so the list is read-only.
        if (TextUtils.equals(from, "detail")) {
            binding.layoutBottom.setVisibility(View.GONE);
        }

        refresh();
        // Collects the ids of checked rows into one comma-separated string; with no row checked it
        // shows a prompt and sends nothing.
        binding.btnDelete.setOnClickListener(v -> {
            StringBuilder ids = new StringBuilder();
            for (SaleCodesModel.DataModel model : codesModelData) {
                if (model.isChecked()) {
                    ids.append(model.getProductionCodeId()).append(",");
                }
            }
            if (ids.length() == 0) {
                showMessage("请选择要删除的产品");
                return;
            }
            // Drops the trailing separator, e.g. checked ids A and B give "A,B," and then "A,B".
            ids.deleteCharAt(ids.length() - 1);
            mPresenter.deleteProducts(billId, CacheUtils.getStoreId(mActivity), ids.toString());
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void lazyLoad() {
        // Reloads only when the fragment is prepared and visible and the host reports changed
        // data.
        if (isPrepared && isVisible) {
            // The shared flag is cleared before reloading, so a later lazyLoad in any fragment of
            // the same host sees false until something sets it again.
            if (((SaleActivity) mActivity).isDataChanged()) {
                ((SaleActivity) mActivity).setDataChanged(false);
                refresh();
            }
        }
    }

    @Override
    public void initInjector() {
        // Injection must come first: mPresenter is null until the component fills it in.
        mFragmentComponent.inject(this);
        mPresenter.attachView(this);
    }

    private void refresh() {
        // With no bill id no request is made and the current rows stay as they are.
        if (!TextUtils.isEmpty(billId)) {
            mPresenter.getSalesBillCodes(billId);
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
        ToastUtils.show(mActivity, msg);
    }

    /**
     * Raising the host flag lets other pages of the same SaleActivity reload when their lazyLoad
     * next runs; this page reloads at once.
     */
    @Override
    public void deleteSuccess() {
        ((SaleActivity) mActivity).setDataChanged(true);
        refresh();
    }

    @Override
    public void setSaleCodesData(SaleCodesModel model) {
        // Replaces the list, which also drops every earlier tick unless the new models arrive
        // checked.
        codesModelData = model.getData();
        int qtyPcs = 0;
        int qtyPolicy = 0;
        for (SaleCodesModel.DataModel item : codesModelData) {
            // Only the exact string "true" counts as a policy item; null or any other value is
            // added to the regular total.
            if (TextUtils.equals(item.getIsPolicy(), "true")) {
                qtyPolicy += item.getQtyPcs();
            } else {
                qtyPcs += item.getQtyPcs();
            }
        }
        // With the policy flag set the label shows both totals, e.g. rows of 3 and 2 regular plus
        // 1 policy give 5 before the separator and 1 after it; otherwise it shows only 5 and
        // policy quantities are left out.
        if (isPolicy) {
            binding.tvProcess.setText(qtyPcs + "/赠" + qtyPolicy);
        } else {
            binding.tvProcess.setText(String.valueOf(qtyPcs));
        }
        listAdapter.notifyDataSetChanged();
    }

    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

        class ItemViewHolder extends RecyclerView.ViewHolder {

            ItemCodeDetailListBinding binding;

            ItemViewHolder(ItemCodeDetailListBinding itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
            }
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemCodeDetailListBinding itemBinding = ItemCodeDetailListBinding.inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.main_bg));
            }
            if (TextUtils.equals(from, "detail")) {
                holder.binding.tvIndex.setVisibility(View.VISIBLE);
                holder.binding.cbIndex.setVisibility(View.GONE);
                // Shows the one-based row number.
                holder.binding.tvIndex.setText(String.valueOf(position + 1));
            } else {
                holder.binding.tvIndex.setVisibility(View.GONE);
                holder.binding.cbIndex.setVisibility(View.VISIBLE);
            }
            //解绑事件，防止初始化赋值触发事件
            holder.binding.cbIndex.setOnCheckedChangeListener(null);
            SaleCodesModel.DataModel model = codesModelData.get(position);
            String code = model.getProductionCodeId();
            holder.binding.tvCode.setText(code);
            if (TextUtils.equals(model.getIsPolicy(), "true")) {
                holder.binding.tvCode.setTextColor(getResources().getColor(R.color.text_give));
            } else {
                holder.binding.tvCode.setTextColor(getResources().getColor(R.color.main_text));
            }
            // Runs while no listener is attached; a recycled holder's old listener would otherwise
            // write this state into the model of the row it showed before.
            holder.binding.cbIndex.setChecked(model.isChecked());
            holder.binding.cbIndex.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The model is updated first so the rebind from the posted notify reads the new
                // state; the notify is posted rather than called here so it runs after this
                // callback returns.
                model.setChecked(isChecked);
                //checkbox更改后，适配器不会刷新，需要手动刷新
                handler.post(() -> notifyItemChanged(position));
            });

        }


        @Override
        public int getItemCount() {
            // Reads the field, so the count follows whichever list setSaleCodesData last
            // installed.
            return codesModelData.size();
        }
    }

}
