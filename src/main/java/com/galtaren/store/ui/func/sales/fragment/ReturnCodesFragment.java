/*
 * Lists the production codes recorded on a return bill and lets the user delete a checked subset
 * of them. onCreateView reads the bill id and mode from the arguments and calls refresh, which
 * asks the presenter for the codes. The presenter answers through setSaleCodesData, which swaps in
 * the new list, totals the pieces and redraws the adapter. A delete sends the checked ids to the
 * presenter, and deleteSuccess raises the data-changed flag on the hosting SalesReturnActivity
 * before reloading. lazyLoad clears that flag and reloads when the page becomes visible, so a
 * change flagged while it was hidden is picked up on return.
 */
package com.galtaren.store.ui.func.sales.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseFragment;
import com.galtaren.store.databinding.FragmentCodeDetailReturnBinding;
import com.galtaren.store.databinding.ItemCodeDetailListBinding;
import com.galtaren.store.models.func.sales.SaleCodesModel;
import com.galtaren.store.presenter.func.sales.SaleCodesPresenter;
import com.galtaren.store.presenter.func.sales.impl.SaleCodesPresenterImpl;
import com.galtaren.store.ui.func.sales.IView.SaleCodesView;
import com.galtaren.store.ui.func.sales.activity.SalesReturnActivity;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReturnCodesFragment extends BaseFragment<SaleCodesPresenter> implements SaleCodesView {

    @Inject
    SaleCodesPresenterImpl mPresenter;

    private String billId;
    private String from;
    private ListAdapter listAdapter;
    /**
     * Starts empty so getItemCount returns zero before the first response. setSaleCodesData
     * replaces this reference rather than filling the list, and both getItemCount and
     * onBindViewHolder read it through this field.
     */
    private List<SaleCodesModel.DataModel> codesModelData = new ArrayList<>();
    private FragmentCodeDetailReturnBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentCodeDetailReturnBinding.inflate(getLayoutInflater(),container,false);

        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);

        billId = getArguments().getString("billId");
        from = getArguments().getString("from");
        // In "detail" mode the list is read-only: the bottom bar is hidden here, and each row
        // shows a 1-based index instead of a checkbox.
        if (TextUtils.equals(from, "detail")) {
            binding.layoutBottom.setVisibility(View.GONE);
        }
        refresh();

         // Checked codes with ids A and C become "A,C": each id is appended with a trailing comma,
         // and the last comma is cut before sending. With none checked, the user is prompted and
         // nothing is sent.
         binding.btnDelete.setOnClickListener(view -> {
             // 选中的码用逗号拼接后提交删除
             StringBuilder stringBuilder = new StringBuilder();
             for (SaleCodesModel.DataModel dataModel : codesModelData) {
                 if (dataModel.isChecked()) {
                     stringBuilder.append(dataModel.getProductionCodeId()).append(",");
                 }
             }
             if (stringBuilder.length() == 0) {
                 showMessage("请选择要删除的产品");
                 return;
             }
             stringBuilder.deleteCharAt(stringBuilder.length() - 1);
             // The store id comes from the local cache, not the arguments. The list is reloaded
             // through deleteSuccess, not here.
             mPresenter.deleteProducts(billId, CacheUtils.getStoreId(mActivity), stringBuilder.toString());
         });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected void lazyLoad() {
        // isPrepared and isVisible come from BaseFragment. The reload runs only once the view
        // exists, the page is shown and the activity flag is set, so switching pages without
        // changes sends no request.
        if (isPrepared && isVisible) {
            if (((SalesReturnActivity) mActivity).isDataChanged()) {
                ((SalesReturnActivity) mActivity).setDataChanged(false);
                refresh();
            }
        }
    }

    private void refresh() {
        // With no bill id there is nothing to query, and the current list stays as it is.
        if (!TextUtils.isEmpty(billId)) {
            mPresenter.getSalesBillCodes(billId);
        }
    }

    @Override
    public void initInjector() {
        // Injection must come first, because mPresenter is null until the component fills it.
        // attachView is what lets the presenter call back into this view.
        mFragmentComponent.inject(this);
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
    public void deleteSuccess() {
        ((SalesReturnActivity) mActivity).setDataChanged(true);
        refresh();
    }
    @Override
    public void setSaleCodesData(SaleCodesModel codesModel) {
        codesModelData = codesModel.getData();
        int sum = 0;
        // Sums qtyPcs over all codes; for example, codes of 1 and 3 pieces show "4".
        for (SaleCodesModel.DataModel dataModel : codesModelData) {
            sum += dataModel.getQtyPcs();
        }
        binding.tvProcess.setText(String.valueOf(sum));

        listAdapter.notifyDataSetChanged();
    }

    /**
     * 订单信息列表展示
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {
        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemCodeDetailListBinding binding = ItemCodeDetailListBinding.inflate(getLayoutInflater(),parent,false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {

            // Even positions are white and odd ones use main_bg, giving striped rows.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.main_bg));
            }
            if (TextUtils.equals(from, "detail")) {
                holder.binding.tvIndex.setVisibility(View.VISIBLE);
                holder.binding.cbIndex.setVisibility(View.GONE);
                holder.binding.tvIndex.setText(String.valueOf(position + 1));
            } else {
                holder.binding.tvIndex.setVisibility(View.GONE);
                holder.binding.cbIndex.setVisibility(View.VISIBLE);
            }
            // The listener is removed before setChecked because a recycled holder still carries
            // the previous row's listener. That listener would otherwise write this row's state
            // into the old model.
            holder.binding.cbIndex.setOnCheckedChangeListener(null);
            SaleCodesModel.DataModel dataModel = codesModelData.get(position);
            String code = dataModel.getProductionCodeId();
            holder.binding.tvCode.setText(code);
            // Codes whose policy flag is the string "true" are drawn in the give color.
            if (TextUtils.equals(dataModel.getIsPolicy(),"true")) {
                holder.binding.tvCode.setTextColor(getResources().getColor(R.color.text_give));
            } else {
                holder.binding.tvCode.setTextColor(getResources().getColor(R.color.main_text));
            }
            holder.binding.cbIndex.setChecked(dataModel.isChecked());
            // The checked state lives in the model, not the view, so it survives recycling and is
            // what the delete button reads.
            holder.binding.cbIndex.setOnCheckedChangeListener((buttonView, isChecked) -> {
                dataModel.setChecked(isChecked);
                // The redraw is posted rather than called inside the checkbox callback, so it runs
                // after the current event finishes.
                handler.post(() -> notifyItemChanged(position));
            });
        }

        @Override
        public int getItemCount() {
            return codesModelData.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemCodeDetailListBinding binding;

            ItemViewHolder(ItemCodeDetailListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment. It only
     * defers the row redraw in the checkbox listener.
     */
    private final Handler handler = new Handler();
}
