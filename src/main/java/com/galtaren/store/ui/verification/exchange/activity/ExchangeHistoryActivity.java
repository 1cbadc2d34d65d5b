/*
 * Shows a store's paged list of verified exchange-coupon records and lets staff filter it by the
 * redeemer's phone, an activity-state spinner, an activity spinner and a time range. initData
 * builds the views and listeners and requests the first page. The presenter answers through
 * setGiveAct, which fills the activity spinner, and setExchangeHistory, which appends rows. Every
 * query goes through getDataSource, which reads the shared filter fields and the search box text.
 * Searching, picking an activity or confirming the filter popup restarts at page 1, while
 * load-more requests the next page and appends it.
 */
package com.galtaren.store.ui.verification.exchange.activity;

import android.app.DatePickerDialog;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityExchangeHistoryBinding;
import com.galtaren.store.databinding.ItemExchangeItemBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.func.exchange.ExchangeHistoryModel;
import com.galtaren.store.models.func.exchange.GiveActModel;
import com.galtaren.store.presenter.func.exchange.ExchangeHistoryPresenter;
import com.galtaren.store.presenter.func.exchange.impl.ExchangeHistoryPresenterImpl;
import com.galtaren.store.ui.verification.exchange.IView.ExchangeHistoryView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 兑换券核销记录页面
 */
public class ExchangeHistoryActivity extends BaseActivity<ExchangeHistoryPresenter> implements ExchangeHistoryView {

    /**
     * Sent as the page size on every request, and compared with the list length in
     * setExchangeHistory.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Read from CacheUtils once in initData and passed unchanged to every history query.
     */
    private String storeId;
    /**
     * Next page to request. getDataSource treats 1 as a fresh query and clears the list first.
     * setExchangeHistory advances it only after a non-empty page, so an empty page is asked for
     * again on the next load-more.
     */
    private int pageNum = 1;
    private ListAdapter listAdapter;
    private ActivityExchangeHistoryBinding binding;
    /**
     * Stays null until an entry is picked in the activity spinner. After that it is "" for the
     * first "all activities" entry, or the chosen activity's id as text.
     */
    private String giveActId;
    /**
     * Set from the state spinner: "" for position 0, otherwise position + 1 as text. The default
     * "2" matches the initial selection of position 1 made in initData.
     */
    private String activityState = "2";

    /**
     * Time-range code sent with every query. Quick options set it to "1", "2", "4", "5" or "6",
     * and reset or a custom date sets it back to "3". It changes as soon as an option is tapped,
     * so later searches and load-more use it even if the popup closes without confirming.
     */
    private String mType = "3";
    /**
     * Remembers which quick option to highlight when the popup is rebuilt. It uses the same code
     * as mType. null, or the 3 set by reset, matches no case and so highlights nothing.
     */
    private Integer lastTimeOption = null;
    // 筛选时间选择
    private String queryTimeBegin;
    private String queryTimeEnd;
    @Inject
    ExchangeHistoryPresenterImpl mPresenter;
    /**
     * Backing list for ListAdapter. Only getDataSource, which clears it, and setExchangeHistory,
     * which appends to it, change its size, and each change is followed by an adapter notify.
     */
    private final List<ExchangeHistoryModel.DataBean.RowsBean> exchangeHistoryData = new ArrayList<>();
    /**
     * Replaced with a new window each time the filter opens. The click listener dismisses
     * whichever window is current.
     */
    private PopupWindow mPopFilterWindow;
    // 筛选时间选择
    private TextView tv_today, tv_yesterday, tv_last_7, tv_last_30, tv_month, tv_begin_time, tv_end_time;

    @Override
    public void initInjector() {
        // Fills mPresenter through the activity component, then registers this activity as the
        // view that receives the presenter's callbacks.
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityExchangeHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.llFilter.setOnClickListener(this::onViewClicked);
        setMySupportActionBar(binding.toolbarLayout.toolbar, "核销记录");
        binding.search.setSearch.setHint("输入兑奖人手机号");
        binding.search.setSearch.setInputType(InputType.TYPE_CLASS_PHONE);
        // Caps the phone search at 11 characters.
        binding.search.setSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        binding.search.setSearch.setSingleLine(true);
        // A new search keeps the other filters but restarts from page 1, so the old rows are
        // cleared before results arrive.
        binding.search.setSearch.setSearchClickListener(() -> {
            pageNum = 1;
            getDataSource();
        });
        storeId = CacheUtils.getStoreId(this);
        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);
        // Load-more does not reset pageNum, so it fetches the page after the last non-empty one
        // and appends it.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getDataSource());
        // The selection is made before the listener below is attached.
        binding.spinnerType.setSelection(1);
        binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pageNum = 1;
                // Position 0 means every state and sends "". Other positions are shifted by one,
                // so position 2 sends "3".
                if (position > 0) {
                    activityState = String.valueOf(position + 1);
                } else {
                    activityState = "";
                }
                // This only refreshes the activity list. The history reload comes from the
                // activity spinner listener installed in setGiveAct.
                mPresenter.getGiveActData(activityState);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // First load uses page 1 and the initial filter values: activityState "2", mType "3", and
        // no activity, phone or dates.
        getDataSource();

    }

    public void onViewClicked(View view) {
        if (view.getId() == binding.llFilter.getId()) {
            // 弹出筛选
            popFilterWindow();
        }

    }

    private void getDataSource() {
        // Page 1 is a fresh query, so stale rows are dropped and shown as gone before the request
        // is sent.
        if (pageNum == 1) {
            exchangeHistoryData.clear();
            listAdapter.notifyDataSetChanged();
        }
        String phone = binding.search.setSearch.getText().toString();
        mPresenter.getExchangeHistoryData(pageNum, PAGE_SIZE, storeId, phone, giveActId, activityState, mType, queryTimeBegin, queryTimeEnd);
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
        // Empty or null messages are ignored, so no blank toast appears.
        if (!TextUtils.isEmpty(message))
            ToastUtils.show(ExchangeHistoryActivity.this, message);
    }

    @Override
    public void setGiveAct(GiveActModel giveActModel) {
        // The list is kept as a final local so the spinner listener below can map positions back
        // to ids.
        final List<GiveActModel.DataBean> data = giveActModel.getData();
        // Slot 0 holds the "all activities" entry, so entry i of data goes to slot i + 1. For
        // example, 3 activities give a 4-item array.
        String[] list = new String[data.size() + 1];
        list[0] = "全部活动";
        for (int i = 0; i < data.size(); i++) {
            list[i + 1] = data.get(i).getName();
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, list);
        binding.spinnerActivities.setAdapter(arrayAdapter);
        binding.spinnerActivities.setSelection(0, true);
        // The listener is installed again on every setGiveAct and captures the latest data list.
        binding.spinnerActivities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pageNum = 1;
                if (position == 0) {
                    giveActId = "";
                } else {
                    // Undoes the shift by one: position 2 reads data.get(1).getId().
                    giveActId = String.valueOf(data.get(position - 1).getId());
                }
                getDataSource();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void setExchangeHistory(ExchangeHistoryModel exchangeHistoryModel) {
        List<ExchangeHistoryModel.DataBean.RowsBean> rows = exchangeHistoryModel.getData().getRows();
        // An empty page adds nothing and leaves pageNum as it was.
        if (rows.size() > 0) {
            exchangeHistoryData.addAll(rows);
            pageNum++;
        }
        // Load more is on from the start (the listener turns it on); this keeps it on.
        if (exchangeHistoryData.size() > PAGE_SIZE) {
            binding.smartRefreshLayout.setEnableLoadMore(true);
        }
        listAdapter.notifyDataSetChanged();
        // Ends the footer's loading state whether or not rows arrived.
        binding.smartRefreshLayout.finishLoadMore();
    }

    //----适配器-----
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemExchangeItemBinding binding = ItemExchangeItemBinding.inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Each row's expanded flag lives on its data bean, so it survives scrolling and view
            // recycling.
            ExchangeHistoryModel.DataBean.RowsBean dataBean = exchangeHistoryData.get(position);
            holder.binding.tvCouponName.setText(dataBean.getCouponName());
            holder.binding.tvTime.setText(dataBean.getCheckTime());
            holder.binding.tvPhone.setText(dataBean.getPhone());
            holder.binding.tvActivityName.setText(dataBean.getActivityName());
            holder.binding.tvClientName.setText(dataBean.getMemberName());
            holder.binding.tvCode.setText(dataBean.getCouponNo());
            holder.binding.tvVerifyName.setText(dataBean.getCheckBy());
            holder.binding.tvProduct.setText(dataBean.getCheckMaterialName());
            holder.binding.tvProductCode.setText(dataBean.getCheckMaterialSku());

            boolean expanded = dataBean.isExpanded();
            if (expanded) {
                holder.binding.ivExpanded.setImageResource(R.mipmap.ic_g_open_b);
                holder.binding.llExpanded.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivExpanded.setImageResource(R.mipmap.ic_g_close_b);
                holder.binding.llExpanded.setVisibility(View.GONE);
            }

            // The click flips the bean's flag and rebinds this row, which redraws the icon and the
            // detail panel from the new value.
            holder.binding.ivExpanded.setOnClickListener(v -> {
                dataBean.setExpanded(!expanded);
                notifyItemChanged(position);
            });
        }

        @Override
        public int getItemCount() {
            return exchangeHistoryData.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemExchangeItemBinding binding;

            public ItemViewHolder(@NonNull ItemExchangeItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    //----------弹出筛选----------------
    private void popFilterWindow() {
        // Inflated fresh each time, so the TextView fields below always point at the currently
        // shown popup.
        View filterView = LayoutInflater.from(this).inflate(R.layout.popup_filter_layout, null);
        // Full-screen and focusable. Tapping the v_outer area closes it.
        mPopFilterWindow = new PopupWindow(filterView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopFilterWindow.setContentView(filterView);
        filterView.findViewById(R.id.v_outer).setOnClickListener(v -> {
            mPopFilterWindow.dismiss();
        });

        tv_today = filterView.findViewById(R.id.tv_today);
        tv_yesterday = filterView.findViewById(R.id.tv_yesterday);
        tv_last_7 = filterView.findViewById(R.id.tv_last_7);
        tv_last_30 = filterView.findViewById(R.id.tv_last_30);
        tv_month = filterView.findViewById(R.id.tv_month);
        tv_begin_time = filterView.findViewById(R.id.tv_begin_time);
        tv_end_time = filterView.findViewById(R.id.tv_end_time);
        // Custom dates are kept between openings and shown highlighted again.
        if (!TextUtils.isEmpty(queryTimeBegin)) {
            tv_begin_time.setTextColor(getResources().getColor(R.color.blue_text));
            tv_begin_time.setBackground(ContextCompat.getDrawable(this, R.drawable.layout_blue_shape));
            tv_begin_time.setText(queryTimeBegin);
        }
        if (!TextUtils.isEmpty(queryTimeEnd)) {
            tv_end_time.setTextColor(getResources().getColor(R.color.blue_text));
            tv_end_time.setBackground(ContextCompat.getDrawable(this, R.drawable.layout_blue_shape));
            tv_end_time.setText(queryTimeEnd);
        }
        // 高亮上次选中的时间选项
        if (lastTimeOption != null) {
            switch (lastTimeOption) {
                case 2:
                    tv_today.setTextColor(getResources().getColor(R.color.blue_text));
                    tv_today.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
                    break;
                case 4:
                    tv_yesterday.setTextColor(getResources().getColor(R.color.blue_text));
                    tv_yesterday.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
                    break;
                case 5:
                    tv_last_7.setTextColor(getResources().getColor(R.color.blue_text));
                    tv_last_7.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
                    break;
                case 6:
                    tv_last_30.setTextColor(getResources().getColor(R.color.blue_text));
                    tv_last_30.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
                    break;
                case 1:
                    tv_month.setTextColor(getResources().getColor(R.color.blue_text));
                    tv_month.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
                    break;
            }
        }

        Button btn_reset = filterView.findViewById(R.id.btn_reset);
        Button btn_confirm = filterView.findViewById(R.id.btn_confirm);
        tv_today.setOnClickListener(onClickListener);
        tv_yesterday.setOnClickListener(onClickListener);
        tv_month.setOnClickListener(onClickListener);
        tv_last_7.setOnClickListener(onClickListener);
        tv_last_30.setOnClickListener(onClickListener);
        tv_begin_time.setOnClickListener(onClickListener);
        tv_end_time.setOnClickListener(onClickListener);
        btn_reset.setOnClickListener(onClickListener);
        btn_confirm.setOnClickListener(onClickListener);

        // PopupWindow needs a background drawable for outside touches to dismiss it.
        mPopFilterWindow.setOutsideTouchable(true);
        mPopFilterWindow.setBackgroundDrawable(new BitmapDrawable());
        showAsDropDown(mPopFilterWindow, binding.rlTitle, 0, 0);
    }

    /**
     * Handles every button in the filter popup. Quick options and dates only update the fields and
     * highlights. Nothing is fetched until confirm.
     */
    View.OnClickListener onClickListener = view -> {
        if (view.getId() == R.id.tv_today) {
            // Clears every highlight and any custom dates, so a quick option and a custom range
            // are never both active.
            resetFilter(true, false);
            tv_today.setTextColor(getResources().getColor(R.color.blue_text));
            tv_today.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
            lastTimeOption = 2;
            mType = "2";
        } else if (view.getId() == R.id.tv_yesterday) {
            resetFilter(true, false);
            tv_yesterday.setTextColor(getResources().getColor(R.color.blue_text));
            tv_yesterday.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
            lastTimeOption = 4;
            mType = "4";
        } else if (view.getId() == R.id.tv_month) {
            resetFilter(true, false);
            tv_month.setTextColor(getResources().getColor(R.color.blue_text));
            tv_month.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
            lastTimeOption = 1;
            mType = "1";
        } else if (view.getId() == R.id.tv_last_7) {
            resetFilter(true, false);
            tv_last_7.setTextColor(getResources().getColor(R.color.blue_text));
            tv_last_7.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
            lastTimeOption = 5;
            mType = "5";
        } else if (view.getId() == R.id.tv_last_30) {
            resetFilter(true, false);
            tv_last_30.setTextColor(getResources().getColor(R.color.blue_text));
            tv_last_30.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
            lastTimeOption = 6;
            mType = "6";
        } else if (view.getId() == R.id.btn_reset) {
            // Clears highlights and dates. lastTimeOption 3 matches no highlight case, and mType
            // goes back to the default "3".
            resetFilter(true, true);
            queryTimeBegin = null;
            queryTimeEnd = null;
            lastTimeOption = 3;
            mType = "3";
        } else if (view.getId() == R.id.tv_begin_time) {
            new MyDialog(this).showDatePicker(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    lastTimeOption = null;
                    tv_begin_time.setTextColor(getResources().getColor(R.color.blue_text));
                    tv_begin_time.setBackground(ContextCompat.getDrawable(ExchangeHistoryActivity.this, R.drawable.layout_blue_shape));
                    // DatePicker months start at 0, hence month + 1 before formatting.
                    queryTimeBegin = year + "-" + pad(month + 1) + "-" + pad(dayOfMonth);
                    tv_begin_time.setText(queryTimeBegin);
                    // false keeps both custom dates and only clears quick-option highlights. That
                    // resets lastTimeOption, and mType returns to "3".
                    resetFilter(false, false);
                    mType = "3";
                }
            });
        } else if (view.getId() == R.id.tv_end_time) {
            new MyDialog(this).showDatePicker(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    lastTimeOption = null;
                    tv_end_time.setTextColor(getResources().getColor(R.color.blue_text));
                    tv_end_time.setBackground(ContextCompat.getDrawable(ExchangeHistoryActivity.this, R.drawable.layout_blue_shape));
                    queryTimeEnd = year + "-" + pad(month + 1) + "-" + pad(dayOfMonth);
                    tv_end_time.setText(queryTimeEnd);
                    resetFilter(false, false);
                    mType = "3";
                }
            });
        } else if (view.getId() == R.id.btn_confirm) {
            // A custom range needs both ends or neither. A single date blocks confirm and keeps
            // the popup open.
            if (!TextUtils.isEmpty(queryTimeBegin) && TextUtils.isEmpty(queryTimeEnd) || (TextUtils.isEmpty(queryTimeBegin) && !TextUtils.isEmpty(queryTimeEnd))) {
                ToastUtils.show(this, "开始时间和结束时间必须同时输入");
                return;
            }
            if (!TextUtils.isEmpty(queryTimeBegin) && !TextUtils.isEmpty(queryTimeEnd)) {
                lastTimeOption = null;
            }
            mPopFilterWindow.dismiss();
            // Applies the current filters as a fresh query from page 1.
            pageNum = 1;
            getDataSource();
        }

    };

    /**
     * 重置筛选
     *
     * @param isClick 是否同时清空自定义的开始和结束时间
     */
    private void resetFilter(boolean isClick, boolean isReset) {
        // Callers that choose a quick option set lastTimeOption again after this call. Date
        // pickers leave it null.
        lastTimeOption = null;
        tv_today.setTextColor(getResources().getColor(R.color.gray_text));
        tv_today.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_grays));

        tv_yesterday.setTextColor(getResources().getColor(R.color.gray_text));
        tv_yesterday.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_grays));

        tv_month.setTextColor(getResources().getColor(R.color.gray_text));
        tv_month.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_grays));

        tv_last_30.setTextColor(getResources().getColor(R.color.gray_text));
        tv_last_30.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_grays));

        tv_last_7.setTextColor(getResources().getColor(R.color.gray_text));
        tv_last_7.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_grays));


        // The date labels go back to their placeholder text and style, and both custom dates are
        // cleared.
        if (isClick) {
            tv_begin_time.setTextColor(getResources().getColor(R.color.gray_text));
            tv_begin_time.setBackground(ContextCompat.getDrawable(this, R.drawable.layout_white_shape));

            tv_end_time.setTextColor(getResources().getColor(R.color.gray_text));
            tv_end_time.setBackground(ContextCompat.getDrawable(this, R.drawable.layout_white_shape));

            tv_begin_time.setText("开始时间");
            tv_end_time.setText("结束时间");

            queryTimeBegin = null;
            queryTimeEnd = null;

        }
    }
}
