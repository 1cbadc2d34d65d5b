/*
 * Lists the individual production codes scanned into a sales bill. Unless it is opened with from
 * equal to "detail", it also lets the user tick codes and delete them. onCreateView reads billId,
 * isPolicy and from, then requests the codes, and setSaleCodesData replaces codesModelData,
 * recomputes the quantity label and redraws. Ticking a row stores the choice on that row's model
 * object, and the delete button collects the ticked ids for the presenter. deleteSuccess then
 * marks the hosting SaleActivity as changed and reloads. The adapter, the click handler and the
 * data callback all share codesModelData.
 */
package com.galtaren.store.ui.func.sales.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class CodesDetailFragment extends BaseFragment<SaleCodesPresenter> implements SaleCodesView {
    private FragmentCodeDetailSaleBinding binding;
    private String billId;
    private boolean isPolicy;
    private ListAdapter listAdapter;
    private List<SaleCodesModel.DataModel> codesModelData = new ArrayList<>();

    /**
     * Created with the fragment and used only to post row refreshes out of checkbox callbacks.
     */
    private final Handler handler = new Handler();
    /**
     * Only the value "detail" changes behaviour: it hides the bottom actions and shows row numbers
     * in place of checkboxes. Null or any other value keeps the editable mode.
     */
    private String from;

    @Inject
    SaleCodesPresenterImpl mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCodeDetailSaleBinding.inflate(inflater, container, false);
        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);
        billId = getArguments().getString("billId");
        isPolicy = getArguments().getBoolean("isPolicy",false);
        from = getArguments().getString("from");
        if (TextUtils.equals(from,"detail")){
            binding.layoutBottom.setVisibility(View.GONE);
        }
        refresh();

        binding.btnDelete.setOnClickListener(v -> {
            // Builds a comma-separated id list from the ticked rows. With ids A and B ticked, the
            // builder holds "A,B,", and the trailing comma is removed below so "A,B" is sent.
            StringBuilder idBuilder = new StringBuilder();
            for (SaleCodesModel.DataModel dataModel : codesModelData) {
                if (dataModel.isChecked()) {
                    idBuilder.append(dataModel.getProductionCodeId()).append(",");
                }
            }
            // With nothing ticked no request is sent, which also keeps deleteCharAt from running
            // on an empty builder.
            if (idBuilder.length() == 0) {
                showMessage("请选择要删除的产品");
                return;
            }
            idBuilder.deleteCharAt(idBuilder.length() - 1);
            // The store id is read from the cache helper on each click rather than kept in a
            // field.
            mPresenter.deleteProducts(billId, CacheUtils.getStoreId(mActivity), idBuilder.toString());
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

    private void refresh() {
        if (!TextUtils.isEmpty(billId)) {
            mPresenter.getSalesBillCodes(billId);
        }
    }

    /**
     * 显示加载动画
     */
    @Override
    public void showLoading() {
        showProgressDialog();
    }

    /**
     * 隐藏加载动画
     */
    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * 消息提示
     */
    @Override
    public void showMessage(String msg) {
        ToastUtils.show(mActivity, msg);
    }

    @Override
    public void deleteSuccess() {
        ((SaleActivity) mActivity).setDataChanged(true);
        refresh();
    }

    @Override
    public void setSaleCodesData(SaleCodesModel model) {
        //刷新进度
        // Check state lives on these models, so a reload replaces them and clears the selection.
        codesModelData = model.getData();
        // Uses the same split as the product view but sums getQtyPcs, and only the string "true"
        // marks a gift code. Example: two regular codes with quantity 1 each and one gift code
        // with quantity 1 give "2/赠1" when isPolicy is set, and "2" otherwise.
        int count = 0;//商品
        int countGive = 0;//赠品
        for (SaleCodesModel.DataModel dataModel : codesModelData){
            if (TextUtils.equals(dataModel.getIsPolicy(),"true")){
                countGive = countGive+dataModel.getQtyPcs();
            }else {
                count = count+dataModel.getQtyPcs();
            }
        }
        if (isPolicy){
            binding.tvProcess.setText(count+"/"+"赠"+countGive);
        }else {
            binding.tvProcess.setText(String.valueOf(count));
        }
        listAdapter.notifyDataSetChanged();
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
            if (TextUtils.equals(from,"detail")){
                holder.binding.tvIndex.setVisibility(View.VISIBLE);
                holder.binding.cbIndex.setVisibility(View.GONE);
                holder.binding.tvIndex.setText(String.valueOf(position+1));
            }else {
                holder.binding.tvIndex.setVisibility(View.GONE);
                holder.binding.cbIndex.setVisibility(View.VISIBLE);
            }
            // The old listener is removed first because this holder may be recycled from another
            // row. Otherwise setChecked below would fire it and write the checked state into that
            // other row's model.
            holder.binding.cbIndex.setOnCheckedChangeListener(null);
            SaleCodesModel.DataModel model = codesModelData.get(position);
            String code = model.getProductionCodeId();
            holder.binding.tvCode.setText(code);
            if (TextUtils.equals(model.getIsPolicy(),"true")){
                holder.binding.tvCode.setTextColor(getResources().getColor(R.color.text_give));
            }else {
                holder.binding.tvCode.setTextColor(getResources().getColor(R.color.main_text));
            }
            // The checkbox shows the state kept on the model, so ticks survive scrolling as long
            // as the list is not reloaded.
            holder.binding.cbIndex.setChecked(model.isChecked());
            holder.binding.cbIndex.setOnCheckedChangeListener((buttonView, isChecked) -> {
                model.setChecked(isChecked);
                // The row refresh is posted to the handler rather than called directly, so it runs
                // after this checkbox callback has returned.
                handler.post(() -> notifyItemChanged(position));
            });
        }

        @Override
        public int getItemCount() {
            return codesModelData.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemCodeDetailListBinding binding;

            public ItemViewHolder(ItemCodeDetailListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
