/*
 * Paged list of exchange records for the cached store, filtered by phone number, activity state, a
 * chosen activity and a time range. Changing a filter resets pageNum to 1 and calls getDataSource,
 * which sends every filter to the presenter. Each non-empty page returned through
 * setExchangeHistory is appended and advances pageNum, and load-more asks for that next page.
 * Choosing an activity state reloads only the activity list, whose setGiveAct rebuilds the
 * activity spinner. The time popup edits mType and the date fields, and these take effect on
 * confirm or on the next query.
 */
package com.galtaren.store.ui.verification.fission.activity;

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
import com.galtaren.store.presenter.func.fission.FissionHistoryPresenter;
import com.galtaren.store.presenter.func.fission.impl.FissionHistoryPresenterImpl;
import com.galtaren.store.ui.verification.fission.IView.FissionHistoryView;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FissionHistoryActivity extends BaseActivity<FissionHistoryPresenter> implements FissionHistoryView {

    @Inject
    FissionHistoryPresenterImpl mPresenter;

    private ActivityExchangeHistoryBinding binding;
    /**
     * Next page to request; it starts at 1 and moves forward only when a page comes back with
     * rows.
     */
    private int pageNum = 1;
    private String storeId;
    private static final int PAGE_SIZE = 20;
    /**
     * Matches the default spinner position 1, which the state spinner maps to "2"; an empty value
     * is sent for position 0.
     */
    private String activityState = "2";
    /**
     * Time-range code sent with each query: "3" is used for a custom or cleared range, and the
     * quick options set 1, 2, 4, 5 or 6.
     */
    private String mType = "3";
    private ListAdapter listAdapter;
    /**
     * Which quick time option to highlight when the popup is rebuilt; null highlights none, and
     * the value 3 set by reset matches no highlighted case either.
     */
    private Integer lastTimeOption = null;

    private String queryTimeBegin;
    private String queryTimeEnd;
    private PopupWindow mPopFilterWindow;
    private TextView tv_today, tv_yesterday, tv_month, tv_last_7, tv_last_30, tv_begin_time, tv_end_time;
    /**
     * Rows shown by ListAdapter; cleared on a page-1 request and grown by each later page.
     */
    private final List<ExchangeHistoryModel.DataBean.RowsBean> exchangeHistoryData = new ArrayList<>();
    /**
     * Id of the chosen activity, empty for the all entry; stays null until the activity spinner
     * reports a selection.
     */
    private String giveActId;

    @Override
    public void initInjector() {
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
        // With the 11-character filter, input is limited to one phone number.
        binding.search.setSearch.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.search.setSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        binding.search.setSearch.setSingleLine(true);

        // A new search starts again from page 1, so the old rows are cleared before the query
        // runs.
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

        // Load-more reuses the current pageNum, which setExchangeHistory has already advanced past
        // the last page received.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getDataSource());

        // Position 1 is selected so the spinner agrees with the default activityState; its
        // listener requests the activity list for the selected state.
        binding.spinnerType.setSelection(1);
        binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                pageNum = 1;
                // Position i is sent as state i + 1, so position 1 becomes "2" and position 2
                // becomes "3", while position 0 sends an empty state. The record list is not
                // reloaded here, only the activity choices.
                if (i > 0)
                    activityState = String.valueOf((i + 1));
                else activityState = "";
                mPresenter.getGiveActData(activityState);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The first page loads with the default filters held in the fields.
        getDataSource();
    }

    public void onViewClicked(View v) {
        if (v.getId() == binding.llFilter.getId()) {
            popFilterWindow();
        }
    }

    /**
     * Builds one request from every current filter and the next page number; the response arrives
     * through setExchangeHistory.
     */
    private void getDataSource() {
        // Page 1 empties the rows right away and notifies the adapter at once.
        if (pageNum == 1) {
            exchangeHistoryData.clear();
            listAdapter.notifyDataSetChanged();
        }

        // The search text is sent as typed, even when empty.
        String key = binding.search.setSearch.getText().toString();

        // Every filter travels with each request, so a load-more page uses the same filters as
        // page 1 unless one was changed in between.
        mPresenter.getFissionHistoryData(pageNum, PAGE_SIZE, storeId, key, giveActId, activityState, mType, queryTimeBegin, queryTimeEnd);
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
        if (!TextUtils.isEmpty(msg))
            ToastUtils.show(this, msg);
    }

    /**
     * Rebuilt whenever the presenter returns the activity list; its listener resets to page 1 and
     * reloads the records.
     */
    @Override
    public void setGiveAct(GiveActModel model) {
        List<GiveActModel.DataBean> data = model.getData();
        // Slot 0 holds the all-activities entry, so the array is one longer than the data: three
        // activities give four entries.
        String[] items = new String[data.size() + 1];
        items[0] = "全部活动";
        for (int i = 0; i < data.size(); i++) {
            items[i + 1] = data.get(i).getName();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        binding.spinnerActivities.setAdapter(adapter);
        binding.spinnerActivities.setSelection(0, true);
        // The listener is replaced on every rebuild and reads the data list captured here, so
        // positions refer to the latest activity list.
        binding.spinnerActivities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                pageNum = 1;
                // Position i maps to data entry i - 1: with three activities, position 2 picks the
                // second activity's id, while position 0 sends an empty id.
                if (i == 0)
                    giveActId = "";
                else giveActId = String.valueOf(data.get(i - 1).getId());
                getDataSource();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void setExchangeHistory(ExchangeHistoryModel exchangeHistoryModel) {
        List<ExchangeHistoryModel.DataBean.RowsBean> rows = exchangeHistoryModel.getData().getRows();
        // An empty page leaves pageNum unchanged, so the next load-more asks for the same page
        // again.
        if (rows.size() > 0) {
            exchangeHistoryData.addAll(rows);
            pageNum++;
        }
        // The adapter is refreshed and the load-more indicator stopped even when nothing was
        // added.
        listAdapter.notifyDataSetChanged();
        binding.smartRefreshLayout.finishLoadMore();
    }

    private void popFilterWindow() {
        // A new popup and view are built on every open, so the highlight state is restored from
        // the fields below instead of being kept in the views.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_filter_layout, null);
        mPopFilterWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopFilterWindow.setContentView(view);

        view.findViewById(R.id.v_outer).setOnClickListener(v -> mPopFilterWindow.dismiss());

        tv_today = view.findViewById(R.id.tv_today);
        tv_yesterday = view.findViewById(R.id.tv_yesterday);
        tv_last_7 = view.findViewById(R.id.tv_last_7);
        tv_last_30 = view.findViewById(R.id.tv_last_30);
        tv_month = view.findViewById(R.id.tv_month);
        tv_begin_time = view.findViewById(R.id.tv_begin_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);

        // Custom dates chosen earlier are shown again in the highlighted style.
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

        // Only the codes 1, 2, 4, 5 and 6 highlight an option; null or 3 leaves every quick option
        // gray.
        if (lastTimeOption != null) {
            switch (lastTimeOption) {
                case 1: //本月
                    tv_month.setTextColor(getResources().getColor(R.color.blue_text));
                    tv_month.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
                    break;
                case 2: //今日
                    tv_today.setTextColor(getResources().getColor(R.color.blue_text));
                    tv_today.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
                    break;
                case 4: //昨日
                    tv_yesterday.setTextColor(getResources().getColor(R.color.blue_text));
                    tv_yesterday.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
                    break;
                case 5: //最近7天
                    tv_last_7.setTextColor(getResources().getColor(R.color.blue_text));
                    tv_last_7.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
                    break;
                case 6: //最近30天
                    tv_last_30.setTextColor(getResources().getColor(R.color.blue_text));
                    tv_last_30.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
                    break;
            }
        }

        Button btnReset = view.findViewById(R.id.btn_reset);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);

        tv_today.setOnClickListener(onClickListener);
        tv_yesterday.setOnClickListener(onClickListener);
        tv_month.setOnClickListener(onClickListener);
        tv_last_7.setOnClickListener(onClickListener);
        tv_last_30.setOnClickListener(onClickListener);
        tv_begin_time.setOnClickListener(onClickListener);
        tv_end_time.setOnClickListener(onClickListener);
        btnReset.setOnClickListener(onClickListener);
        btnConfirm.setOnClickListener(onClickListener);

        // With outside touches enabled and a background drawable set, touching outside dismisses
        // the popup; the outer view's listener does the same inside it.
        mPopFilterWindow.setOutsideTouchable(true);
        mPopFilterWindow.setBackgroundDrawable(new BitmapDrawable());
        showAsDropDown(mPopFilterWindow, binding.rlTitle, 0, 0);
    }

    /**
     * Handles each control in the filter popup. Quick options and dates only change fields and
     * highlights, and nothing is queried until confirm.
     */
    View.OnClickListener onClickListener = v -> {
        if (v.getId() == R.id.tv_today) {
            resetFilter(true, false);
            tv_today.setTextColor(getResources().getColor(R.color.blue_text));
            tv_today.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
            lastTimeOption = 2;
            // resetFilter has already cleared lastTimeOption and both dates, so a quick option and
            // a custom range never stand together; the option code and mType are then set to the
            // same value.
            mType = "2";
        } else if (v.getId() == R.id.tv_yesterday) {
            resetFilter(true, false);
            tv_yesterday.setTextColor(getResources().getColor(R.color.blue_text));
            tv_yesterday.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
            lastTimeOption = 4;
            mType = "4";
        } else if (v.getId() == R.id.tv_month) {
            resetFilter(true, false);
            tv_month.setTextColor(getResources().getColor(R.color.blue_text));
            tv_month.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
            lastTimeOption = 1;
            mType = "1";
        } else if (v.getId() == R.id.tv_last_7) {
            resetFilter(true, false);
            tv_last_7.setTextColor(getResources().getColor(R.color.blue_text));
            tv_last_7.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
            lastTimeOption = 5;
            mType = "5";
        } else if (v.getId() == R.id.tv_last_30) {
            resetFilter(true, false);
            tv_last_30.setTextColor(getResources().getColor(R.color.blue_text));
            tv_last_30.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
            lastTimeOption = 6;
            mType = "6";
        } else if (v.getId() == R.id.btn_reset) {
            resetFilter(true, true);
            queryTimeBegin = null;
            queryTimeEnd = null;
            // Reset restores mType "3" with no dates, and code 3 highlights nothing when the popup
            // reopens.
            lastTimeOption = 3;
            mType = "3";
        } else if (v.getId() == R.id.tv_begin_time) {
            MyDialog dialog = new MyDialog(this);
            dialog.showDatePicker(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // Picking a date drops any quick option; the other date stays, because
                    // resetFilter(false, false) grays only the quick options.
                    lastTimeOption = null;
                    tv_begin_time.setTextColor(getResources().getColor(R.color.blue_text));
                    tv_begin_time.setBackground(ContextCompat.getDrawable(FissionHistoryActivity.this, R.drawable.layout_blue_shape));
                    // The picker's month is zero-based, so month + 1 gives the calendar month,
                    // joined as year-month-day.
                    queryTimeBegin = year + "-" + pad(month + 1) + "-" + pad(dayOfMonth);
                    tv_begin_time.setText(queryTimeBegin);
                    resetFilter(false, false);
                    mType = "3";
                }
            });
        } else if (v.getId() == R.id.tv_end_time) {
            MyDialog dialog = new MyDialog(this);
            dialog.showDatePicker(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    lastTimeOption = null;
                    tv_end_time.setTextColor(getResources().getColor(R.color.blue_text));
                    tv_end_time.setBackground(ContextCompat.getDrawable(FissionHistoryActivity.this, R.drawable.layout_blue_shape));
                    queryTimeEnd = year + "-" + pad(month + 1) + "-" + pad(dayOfMonth);
                    tv_end_time.setText(queryTimeEnd);
                    resetFilter(false, false);
                    mType = "3";
                }
            });
        } else if (v.getId() == R.id.btn_confirm) {
            // Confirm is refused while only one end of the range is set; both or neither must be
            // filled.
            if (((!TextUtils.isEmpty(queryTimeBegin) && TextUtils.isEmpty(queryTimeEnd))
                    || (TextUtils.isEmpty(queryTimeBegin) && !TextUtils.isEmpty(queryTimeEnd)))) {
                ToastUtils.show(this, "开始时间和结束时间必须同时输入");
                return;
            }

            // A full custom range clears any quick option code.
            if (!TextUtils.isEmpty(queryTimeBegin) && !TextUtils.isEmpty(queryTimeEnd)) {
                lastTimeOption = null;
            }

            // Closing the popup, returning to page 1 and reloading applies every pending filter at
            // once.
            mPopFilterWindow.dismiss();
            pageNum = 1;
            getDataSource();
        }
    };

    /**
     * Returns all quick options to the gray style and clears lastTimeOption; callers set their own
     * highlight and code afterwards. With isResetDate true it also empties both date fields and
     * their labels, which is how a quick option or reset discards a custom range.
     */
    private void resetFilter(boolean isResetDate, boolean isClear) {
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

        if (isResetDate) {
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

    /**
     * Binds exchangeHistoryData directly, so any change to that list must be followed by a notify
     * call.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            ItemExchangeItemBinding binding = ItemExchangeItemBinding.inflate(getLayoutInflater(), viewGroup, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder viewHolder, int i) {
            final ExchangeHistoryModel.DataBean.RowsBean bean = exchangeHistoryData.get(i);
            viewHolder.binding.tvCouponName.setText(bean.getCouponName());
            viewHolder.binding.tvTime.setText(bean.getCheckTime());
            viewHolder.binding.tvPhone.setText(bean.getPhone());
            viewHolder.binding.tvActivityName.setText(bean.getActivityName());
            viewHolder.binding.tvClientName.setText(bean.getMemberName());
            viewHolder.binding.tvCode.setText(bean.getCouponNo());
            viewHolder.binding.tvVerifyName.setText(bean.getCheckBy());
            viewHolder.binding.tvProduct.setText(bean.getCheckMaterialName());
            viewHolder.binding.tvProductCode.setText(bean.getCheckMaterialSku());

            // The expanded flag lives on the row bean, so it survives view recycling and page
            // appends.
            final boolean isExpanded = bean.isExpanded();
            if (isExpanded) {
                viewHolder.binding.ivExpanded.setImageResource(R.mipmap.ic_g_open_b);
                viewHolder.binding.llExpanded.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.ivExpanded.setImageResource(R.mipmap.ic_g_close_b);
                viewHolder.binding.llExpanded.setVisibility(View.GONE);
            }

            // The click flips the flag captured at bind time and redraws position i, which rebinds
            // the row with the new state.
            viewHolder.binding.ivExpanded.setOnClickListener(v -> {
                bean.setExpanded(!isExpanded);
                notifyItemChanged(i);
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows the shared list, including the clearing done by a page-1
            // request.
            return exchangeHistoryData.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemExchangeItemBinding binding;

            ItemViewHolder(ItemExchangeItemBinding v) {
                super(v.getRoot());
                binding = v;
            }
        }
    }
}
