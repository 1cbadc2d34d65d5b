/*
 * Shows a read-only list of a sales bill's product lines with a scanned-quantity total.
 * onCreateView sets up the RecyclerView, reads billId and isPolicy from the arguments and asks the
 * injected presenter for the bill details. The presenter answers through setSaleDetailsData, which
 * swaps in the new list, recomputes the total label and redraws the adapter. The inner adapter
 * reads detailsDataData directly, so that field is the only data shared between the callback and
 * the rows. The other view callbacks either forward to the progress and toast helpers or do
 * nothing here.
 */
package com.galtaren.store.ui.func.sales.fragment;

import android.os.Bundle;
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
import com.galtaren.store.databinding.FragmentBillDetailSaleBinding;
import com.galtaren.store.databinding.ItemBillDetailListBinding;
import com.galtaren.store.models.func.sales.SaleDetailsModel;
import com.galtaren.store.models.promotion.CouponModel;
import com.galtaren.store.presenter.func.sales.SaleProductsPresenter;
import com.galtaren.store.presenter.func.sales.impl.SaleProductsPresenterImpl;
import com.galtaren.store.ui.func.sales.IView.SaleProductsView;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BillDetailFragment extends BaseFragment<SaleProductsPresenter> implements SaleProductsView {
    private FragmentBillDetailSaleBinding binding;

    private String billId;
    private ListAdapter listAdapter;
    private boolean isPolicy;
    /**
     * Starts empty so getItemCount returns 0 and nothing is drawn before the first response
     * arrives.
     */
    private List<SaleDetailsModel.DataModel> detailsDataData = new ArrayList<>();

    @Inject
    SaleProductsPresenterImpl mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = FragmentBillDetailSaleBinding.inflate(inflater, container, false);
        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);
        // The bottom layout is hidden unconditionally, so this screen offers no bottom actions.
        binding.layoutBottom.setVisibility(View.GONE);
        billId = getArguments().getString("billId");
        // isPolicy defaults to false when the argument is absent. It controls the gift-scan button
        // here and switches the progress label to its two-part form in setSaleDetailsData.
        isPolicy = getArguments().getBoolean("isPolicy",false);
        if (isPolicy){
            binding.btnScanGive.setVisibility(View.VISIBLE);
        }else {
            binding.btnScanGive.setVisibility(View.GONE);
        }
        // The request starts once the view exists, so binding is already set when the result
        // callback writes the progress label.
        refresh();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void refresh() {
        // TextUtils.isEmpty treats null and "" alike, so with no bill id no request is made and
        // the list stays empty.
        if (!TextUtils.isEmpty(billId)) {
            mPresenter.getSalesBillDetails(billId);
        }
    }

    @Override
    public void initInjector() {
        // mPresenter is null until injection fills it, so attachView must come after inject.
        mFragmentComponent.inject(this);
        mPresenter.attachView(this);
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
    public void scanSuccess() {

    }

    @Override
    public void setSaleDetailsData(SaleDetailsModel model) {
        //刷新进度
        // The list is replaced by reference. The adapter reads this field, so the new list is what
        // gets bound.
        detailsDataData = model.getData();
        // Lines are split by their isPolicy flag. Only the exact string "true" counts as a gift
        // line, and null or any other value is tallied with the regular goods.
        int count = 0;//商品
        int countGive = 0;//赠品
        for (SaleDetailsModel.DataModel dataModel : detailsDataData){
            if (TextUtils.equals(dataModel.getIsPolicy(),"true")){
                countGive = countGive+dataModel.getScanQtyPcs();
            }else {
                count = count+dataModel.getScanQtyPcs();
            }
        }
        // Example: a regular line scanned 3 times and a gift line scanned 2 times give "3/赠2" when
        // isPolicy is set, and "3" otherwise, where the gift tally is left out.
        if (isPolicy){
            binding.tvProcess.setText(count+"/"+"赠"+countGive);
        }else {
            binding.tvProcess.setText(String.valueOf(count));
        }

        // A full refresh is used because the replaced list may differ in size and order.
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void scanCouponSuccess(CouponModel model) {

    }

    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {
        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemBillDetailListBinding binding = ItemBillDetailListBinding.inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Rows alternate backgrounds by position: even positions are white, starting with
            // position 0, and odd positions are main_bg.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.main_bg));
            }
            SaleDetailsModel.DataModel model = detailsDataData.get(position);
            // The index shown is 1-based, so position 0 displays "1".
            holder.binding.tvIndex.setText(String.valueOf(position + 1));
            holder.binding.tvName.setText(model.getMaterialName());
            holder.binding.tvSum.setText(String.valueOf(model.getScanQtyPcs()));
            // Both text colours are set in each branch because a recycled holder keeps whatever
            // colour its previous row left.
            if (TextUtils.equals(model.getIsPolicy(),"true")){
                holder.binding.tvName.setTextColor(getResources().getColor(R.color.text_give));
                holder.binding.tvSum.setTextColor(getResources().getColor(R.color.text_give));
            }else {
                holder.binding.tvName.setTextColor(getResources().getColor(R.color.main_text));
                holder.binding.tvSum.setTextColor(getResources().getColor(R.color.main_text));
            }
        }

        @Override
        public int getItemCount() {
            return detailsDataData.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemBillDetailListBinding binding;

            public ItemViewHolder(ItemBillDetailListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
