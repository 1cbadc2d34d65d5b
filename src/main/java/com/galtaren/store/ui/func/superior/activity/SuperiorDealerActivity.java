/*
 * Shows a paged, searchable list of superior dealers for the cached store, filtered by status, and
 * lets pending entries be approved or rejected from a popup. Each full reload (search,
 * pull-to-refresh, status change, onResume, operateSuccess) sets pageNum to 1 and calls
 * getDataSource. On page 1, getDataSource clears the list; it then asks the presenter for the
 * page. setSuperiorDealer appends the returned rows and advances pageNum, so load-more fetches the
 * following page. The popup buttons pass the record id and the typed remark to the presenter.
 * operateSuccess closes the popup and reloads from page 1.
 */
package com.galtaren.store.ui.func.superior.activity;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivitySuperiorDealerBinding;
import com.galtaren.store.databinding.ItemSuperiorDealerBinding;
import com.galtaren.store.databinding.PopupApprovalLayoutBinding;
import com.galtaren.store.models.func.superior.SuperiorDealerModel;
import com.galtaren.store.presenter.func.superior.SuperiorDealerPresenter;
import com.galtaren.store.presenter.func.superior.impl.SuperiorDealerPresenterImpl;
import com.galtaren.store.ui.func.superior.IView.SuperiorDealerView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SuperiorDealerActivity extends BaseActivity<SuperiorDealerPresenter> implements SuperiorDealerView {

    @Inject
    SuperiorDealerPresenterImpl mPresenter;

    private ActivitySuperiorDealerBinding binding;

    /**
     * Number of rows requested per page.
     */
    private final static int PAGE_SIZE = 20;
    /**
     * The adapter reads rows from this list by position. Rows are appended page by page and the
     * list is cleared whenever page 1 is requested.
     */
    private final List<SuperiorDealerModel.DataBean.RowsBean> superiorDealersData = new ArrayList<>();
    private ListAdapter listAdapter;
    /**
     * Next page to request. Only setSuperiorDealer increments it, and only for a non-empty page,
     * so after an empty page load-more asks for the same page number again.
     */
    private int pageNum = 1;
    private String storeId;
    /**
     * Status filter sent with every request. It equals the spinner position plus one, so the
     * default "2" matches the selection of position 1 made in initData.
     */
    private String status = "2";

    /**
     * The popup opened most recently. Each popOperateWindow call replaces it, and operateSuccess
     * dismisses it.
     */
    private PopupWindow mPopFilterWindow;

    @Override
    public void initInjector() {
        // Injection must come before attachView, because attachView is called on the injected
        // mPresenter field.
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivitySuperiorDealerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setMySupportActionBar(binding.toolbarLayout.toolbar, "上级经销商");

        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);

        binding.searchLayout.setSearch.setHint("输入经销商编码/名称");
        binding.searchLayout.setSearch.setSearchClickListener(() -> {
            pageNum = 1;
            getDataSource();
        });

        storeId = CacheUtils.getStoreId(this);

        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getDataSource();
        });

        // Load-more leaves pageNum as it is, so it requests whatever page the last non-empty
        // response moved pageNum to.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getDataSource());

        // Position 1 maps to status "2" through position + 1, which keeps the spinner consistent
        // with the field's initial value.
        binding.spinnerStatus.setSelection(1, true);

        binding.spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, position 0 gives "1" and position 2 gives "3". Changing the filter
                // always restarts from page 1.
                status = String.valueOf(position + 1);
                pageNum = 1;
                getDataSource();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads from page 1 every time the activity resumes.
        pageNum = 1;
        getDataSource();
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
    public void showMessage(String s) {
        if (!TextUtils.isEmpty(s))
            ToastUtils.show(this, s);
    }

    private void getDataSource() {
        // The adapter is notified right after the clear, so old rows leave the screen before the
        // response arrives. The adapter must see the shrunken list before it binds again.
        if (pageNum == 1) {
            superiorDealersData.clear();
            listAdapter.notifyDataSetChanged();
        }

        // The current search text goes with every request, including refresh and load-more, so
        // later pages keep the same keyword filter.
        String keyword = binding.searchLayout.setSearch.getText().toString();
        mPresenter.getSuperiorDealer(pageNum, PAGE_SIZE, storeId, status, keyword);
    }

    /**
     * Binds rows straight from superiorDealersData, so that list must change only together with a
     * notify call.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemSuperiorDealerBinding itemBinding = ItemSuperiorDealerBinding.inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {

            SuperiorDealerModel.DataBean.RowsBean bean = superiorDealersData.get(position);

            holder.binding.tvDealerName.setText(bean.getDealerName());
            holder.binding.tvArea.setText(String.format("%s %s", bean.getDealerAreaName(), bean.getDealerRegionName()));
            holder.binding.tvDealerCode.setText(bean.getDealerCode());
            holder.binding.tvAddress.setText(String.format("%s%s%s%s", bean.getDealerProvinceName(), bean.getDealerCityName(), bean.getDealerDistrictName(), bean.getDealerAddress()));
            holder.binding.tvStatus.setText(bean.getStateName());

            String state = bean.getState();

            // State "1" hides the action button. INVISIBLE keeps its space, so rows keep the same
            // layout.
            if (TextUtils.equals("1", state)) {
                holder.binding.btnFunction.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.btnFunction.setVisibility(View.VISIBLE);
            }

            // State "2" labels the button for review. Any other visible state, for example "3",
            // labels it to view remarks.
            if (TextUtils.equals("2", state)) {
                holder.binding.btnFunction.setText("审核");
            } else {
                holder.binding.btnFunction.setText("查看备注");
            }

            // Holders are recycled, so the listener is set again on every bind to capture this
            // row's bean.
            holder.binding.btnFunction.setOnClickListener(view -> popOperateWindow(bean));
        }

        @Override
        public int getItemCount() {
            return superiorDealersData.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            ItemSuperiorDealerBinding binding;

            public ItemViewHolder(ItemSuperiorDealerBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    @Override
    public void operateSuccess() {
        // Closes the last popup that was opened, then reloads from page 1 so the changed state of
        // the dealer is shown.
        mPopFilterWindow.dismiss();
        pageNum = 1;
        getDataSource();
    }

    @Override
    public void setSuperiorDealer(SuperiorDealerModel model) {
        // A page with no rows still notifies the adapter and ends the refresh and load-more
        // animations.
        List<SuperiorDealerModel.DataBean.RowsBean> rows = model.getData().getRows();
        // Example: page 1 returns 20 rows, so pageNum becomes 2 and the list holds 20 rows. If
        // page 2 then returns 0 rows, pageNum stays 2.
        if (rows.size() > 0) {
            pageNum++;
            superiorDealersData.addAll(rows);
        }
        listAdapter.notifyDataSetChanged();
        // Both animations are ended because this callback cannot tell whether a refresh or a
        // load-more started the request.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }

    private void popOperateWindow(SuperiorDealerModel.DataBean.RowsBean bean) {

        PopupApprovalLayoutBinding windowBinding = PopupApprovalLayoutBinding.inflate(getLayoutInflater());
        // The popup fills the parent and is focusable, so the remark field can take keyboard
        // input.
        mPopFilterWindow = new PopupWindow(windowBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View view = windowBinding.getRoot();
        mPopFilterWindow.setContentView(view);

        ViewHolder holder = new ViewHolder(windowBinding);

        holder.popupBinding.tvDealerName.setText(bean.getDealerName());
        holder.popupBinding.tvDealerLocation.setText(bean.getDealerAreaName());
        holder.popupBinding.tvDealerArea.setText(bean.getDealerRegionName());
        holder.popupBinding.tvStatus.setText(bean.getStateName());

        String state = bean.getState();

        // Only pending state "2" shows the approve and reject buttons. Each button closes the
        // popup first, then sends the record id with whatever remark was typed, which may be
        // empty.
        if (TextUtils.equals(state, "2")) {
            holder.popupBinding.llBottom.setVisibility(View.VISIBLE);

            holder.popupBinding.btnApproval.setOnClickListener(v -> {
                mPopFilterWindow.dismiss();
                String remark = holder.popupBinding.etRemark.getText().toString();
                mPresenter.approved(bean.getAssociatedStoresRecordId(), remark);
            });
            holder.popupBinding.btnReject.setOnClickListener(v -> {
                mPopFilterWindow.dismiss();
                String remark = holder.popupBinding.etRemark.getText().toString();
                mPresenter.reject(bean.getAssociatedStoresRecordId(), remark);
            });
        } else {
            // Other states get a read-only remark. State "3" shows the audit reason, state "4"
            // shows the removal reason, and any other state leaves the field blank.
            holder.popupBinding.llBottom.setVisibility(View.GONE);
            holder.popupBinding.etRemark.setHint("");
            if (TextUtils.equals(state, "3")) {
                holder.popupBinding.etRemark.setText(bean.getAuditReason());
            } else if (TextUtils.equals(state, "4")) {
                holder.popupBinding.etRemark.setText(bean.getRemoveReason());
            }
            holder.popupBinding.etRemark.setEnabled(false);
            holder.popupBinding.etRemark.setClickable(false);
        }

        // Outside touches are enabled and a background drawable is set together, so that tapping
        // outside can dismiss the popup.
        mPopFilterWindow.setOutsideTouchable(true);
        mPopFilterWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup is anchored under the title layout with no offset.
        showAsDropDown(mPopFilterWindow, binding.rlTitle, 0, 0);
    }

    /**
     * Wraps the popup binding so the button lambdas can read the remark field.
     */
    static class ViewHolder {
        PopupApprovalLayoutBinding popupBinding;

        ViewHolder(PopupApprovalLayoutBinding binding) {
            popupBinding = binding;
        }
    }
}
