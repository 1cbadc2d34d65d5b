/*
 * Shows a paged coin change log with in and out totals, filtered by direction and by time. The
 * direction spinner and the filter popup write the shared query fields: mInoutType, mType,
 * queryTimeBegin, queryTimeEnd and lastTimeOption. getDataSource sends these fields with pageNum
 * to the presenter, which answers through setJCoinLog. Page 1 clears the list first, and each
 * answer appends its rows and advances pageNum, so load-more keeps fetching the next page with the
 * same filter. Any change of filter must set pageNum back to 1 before calling getDataSource.
 */
package com.galtaren.store.ui.my.activity;

import android.app.DatePickerDialog;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityMyCoinDetailBinding;
import com.galtaren.store.databinding.ItemCoinDetailBinding;
import com.galtaren.store.databinding.PopupFilterLayoutBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.func.JCoinTaskModel;
import com.galtaren.store.models.my.coin.JCoinLogModel;
import com.galtaren.store.models.my.coin.UserJCoinModel;
import com.galtaren.store.presenter.my.coin.MyCoinPresenter;
import com.galtaren.store.presenter.my.coin.impl.MyCoinPresenterImpl;
import com.galtaren.store.ui.my.IView.MyCoinView;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的君币明细
 */
public class MyCoinDetailActivity extends BaseActivity<MyCoinPresenter> implements MyCoinView {

    /**
     * Decides which time preset is highlighted when the popup opens: 1 month, 2 today, 4
     * yesterday, 5 last 7, 6 last 30. The value 3 follows a reset and highlights nothing, and null
     * stands for a custom date range.
     */
    private Integer lastTimeOption = 3;

    @Inject
    MyCoinPresenterImpl mPresenter;

    /**
     * Backing list read directly by DetailListAdapter; it is cleared on page 1 and appended by
     * setJCoinLog, and each change is followed by notifyDataSetChanged.
     */
    private List<JCoinLogModel.DataBean.DetailDTOSBean> jCoinLogs = new ArrayList<>();
    private DetailListAdapter jCoinLogAdapter;
    private PopupWindow mPopFilterWindow;
    private PopupFilterLayoutBinding popupFilterLayoutBinding;
    /**
     * Custom range text built by the date pickers; null when no range is set, and confirm accepts
     * them only when both are set or both are empty.
     */
    private String queryTimeBegin, queryTimeEnd;
    private ActivityMyCoinDetailBinding binding;
    /**
     * Next page to request; starts at 1 and is advanced only after a page has arrived in
     * setJCoinLog.
     */
    private int pageNum = 1;
    private static final int PAGE_SIZE = 20;
    /**
     * Direction filter sent to the presenter: all, in or out, chosen through the spinner.
     */
    private String mInoutType = "all";
    /**
     * Time-range code sent to the presenter; it matches lastTimeOption for presets and becomes 3
     * after a reset or a custom date pick.
     */
    private String mType = "3";

    /**
     * Views of the current popup; they are reassigned each time popFilterWindow inflates a new
     * one, so resetFilter and the click handler only work once the popup has been built.
     */
    private TextView tv_today, tv_yesterday, tv_last_7, tv_last_30, tv_month, tv_begin_time, tv_end_time;


    /**
     * Fills mPresenter from the activity component before attaching this view, so the presenter
     * can call back setJCoinLog and the loading hooks.
     */
    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {

        binding = ActivityMyCoinDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "君币明细");

        jCoinLogAdapter = new DetailListAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(jCoinLogAdapter);

        // Load-more requests pageNum, which setJCoinLog already advanced after the previous page.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getDataSource();
        });

        binding.llFilter.setOnClickListener(this::onClick);

        binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // A new direction restarts at page 1 so getDataSource clears the old rows; this
                // listener also runs for the spinner's initial selection, which gives the first
                // load.
                pageNum = 1;
                // Positions follow the spinner entries in order; any other position keeps the
                // previous direction.
                if (position == 0) {
                    mInoutType = "all";
                } else if (position == 1) {
                    mInoutType = "in";
                } else if (position == 2) {
                    mInoutType = "out";
                }
                getDataSource();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Sends one page request with the current filters. On page 1 it empties the list and refreshes
     * the adapter first, so rows from an old filter never mix with the new results.
     */
    private void getDataSource() {
        if (pageNum == 1) {
            jCoinLogs.clear();
            jCoinLogAdapter.notifyDataSetChanged();
        }
        mPresenter.getJCoinLog(pageNum, PAGE_SIZE, mInoutType, mType, queryTimeBegin, queryTimeEnd);
    }

    /**
     * Builds a fresh full-screen popup on each open and restores its highlights from
     * queryTimeBegin, queryTimeEnd and lastTimeOption, because those fields, not the old views,
     * hold the filter state.
     */
    private void popFilterWindow() {
        popupFilterLayoutBinding = PopupFilterLayoutBinding.inflate(getLayoutInflater());

        LinearLayout view = popupFilterLayoutBinding.getRoot();
        mPopFilterWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopFilterWindow.setContentView(view);

        // Tapping the outer area closes the popup without reloading; selections made so far stay
        // in the fields.
        popupFilterLayoutBinding.vOuter.setOnClickListener(v -> mPopFilterWindow.dismiss());

        tv_today = popupFilterLayoutBinding.tvToday;
        tv_yesterday = popupFilterLayoutBinding.tvYesterday;
        tv_last_7 = popupFilterLayoutBinding.tvLast7;
        tv_last_30 = popupFilterLayoutBinding.tvLast30;
        tv_month = popupFilterLayoutBinding.tvMonth;
        tv_begin_time = popupFilterLayoutBinding.tvBeginTime;
        tv_end_time = popupFilterLayoutBinding.tvEndTime;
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
        // Neither 3 nor null has a branch, so after a reset or a custom range no preset is
        // highlighted.
        if (lastTimeOption != null) {
            switch (lastTimeOption) {
                case 1:
                    tv_month.setTextColor(getResources().getColor(R.color.blue_text));
                    tv_month.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
                    break;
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
            }
        }

        Button btnReset = popupFilterLayoutBinding.btnReset;
        Button btnConfirm = popupFilterLayoutBinding.btnConfirm;
        // All popup controls share onClickListener, which tells them apart by view id.
        tv_today.setOnClickListener(onClickListener);
        tv_yesterday.setOnClickListener(onClickListener);
        tv_month.setOnClickListener(onClickListener);
        tv_last_7.setOnClickListener(onClickListener);
        tv_last_30.setOnClickListener(onClickListener);
        tv_begin_time.setOnClickListener(onClickListener);
        tv_end_time.setOnClickListener(onClickListener);
        btnReset.setOnClickListener(onClickListener);
        btnConfirm.setOnClickListener(onClickListener);

        // Outside touch is set together with a background drawable so that touches outside the
        // content can dismiss the popup.
        mPopFilterWindow.setOutsideTouchable(true);
        mPopFilterWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored under binding.rlTitle with no offset.
        showAsDropDown(mPopFilterWindow, binding.rlTitle, 0, 0);

    }

    /**
     * Greys out every preset button and clears lastTimeOption. With resetTxt true it also puts the
     * placeholders back in the date fields and drops queryTimeBegin and queryTimeEnd. The date
     * pickers pass false so that the date just chosen survives.
     */
    private void resetFilter(boolean resetTxt, boolean fromBtnClicked) {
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
        if (resetTxt) {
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
     * Handles every popup control. Preset buttons and date picks change the filter fields at once.
     * Only the confirm button checks them, closes the popup and reloads from page 1.
     */
    View.OnClickListener onClickListener = view -> {

        int id = view.getId();
        if (id == popupFilterLayoutBinding.tvToday.getId()) {
            // Choosing a preset first clears any custom range, then highlights this button and
            // stores its code in both lastTimeOption and mType.
            resetFilter(true, false);
            tv_today.setTextColor(getResources().getColor(R.color.blue_text));
            tv_today.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
            lastTimeOption = 2;
            mType = "2";
        } else if (id == popupFilterLayoutBinding.tvYesterday.getId()) {
            resetFilter(true, false);
            tv_yesterday.setTextColor(getResources().getColor(R.color.blue_text));
            tv_yesterday.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
            lastTimeOption = 4;
            mType = "4";
        } else if (id == popupFilterLayoutBinding.tvMonth.getId()) {
            resetFilter(true, false);
            tv_month.setTextColor(getResources().getColor(R.color.blue_text));
            tv_month.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
            lastTimeOption = 1;
            mType = "1";
        } else if (id == popupFilterLayoutBinding.tvLast7.getId()) {
            resetFilter(true, false);
            tv_last_7.setTextColor(getResources().getColor(R.color.blue_text));
            tv_last_7.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
            lastTimeOption = 5;
            mType = "5";
        } else if (id == popupFilterLayoutBinding.tvLast30.getId()) {
            resetFilter(true, false);
            tv_last_30.setTextColor(getResources().getColor(R.color.blue_text));
            tv_last_30.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_btn_blue));
            lastTimeOption = 6;
            mType = "6";
        } else if (id == popupFilterLayoutBinding.btnReset.getId()) {
            // Reset clears the highlights and the dates and restores code 3, the value the screen
            // starts with; nothing is reloaded until confirm.
            resetFilter(true, true);
            queryTimeBegin = null;
            queryTimeEnd = null;
            lastTimeOption = 3;
            mType = "3";
        } else if (id == popupFilterLayoutBinding.tvBeginTime.getId()) {
            // The fields change only inside onDateSet, once a date has actually been picked.
            new MyDialog(this).showDatePicker(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    lastTimeOption = null;
                    tv_begin_time.setTextColor(getResources().getColor(R.color.blue_text));
                    tv_begin_time.setBackground(ContextCompat.getDrawable(MyCoinDetailActivity.this, R.drawable.layout_blue_shape));
                    // DatePicker months are zero-based, hence month + 1; one assignment both
                    // stores the text in queryTimeBegin and shows it.
                    tv_begin_time.setText(queryTimeBegin = year + "-" + pad(month + 1) + "-" + pad(dayOfMonth));
                    // Runs after the text is set with resetTxt false, so the presets turn grey
                    // while the picked date stays.
                    resetFilter(false, false);
                    mType = "3";
                }
            });
        } else if (id == popupFilterLayoutBinding.tvEndTime.getId()) {
            new MyDialog(this).showDatePicker(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    lastTimeOption = null;
                    tv_end_time.setTextColor(getResources().getColor(R.color.blue_text));
                    tv_end_time.setBackground(ContextCompat.getDrawable(MyCoinDetailActivity.this, R.drawable.layout_blue_shape));
                    // Same as the begin date: the end text uses a one-based month, and the begin
                    // date is left untouched.
                    tv_end_time.setText(queryTimeEnd = year + "-" + pad(month + 1) + "-" + pad(dayOfMonth));
                    resetFilter(false, false);
                    mType = "3";
                }
            });
        } else if (id == popupFilterLayoutBinding.btnConfirm.getId()) {
            // A range with only one date is rejected and the popup stays open; for example, a
            // begin date with no end date shows the toast and returns before any reload. Two empty
            // dates are allowed and keep the preset held in mType.
            if (!TextUtils.isEmpty(queryTimeBegin) && TextUtils.isEmpty(queryTimeEnd) ||
                    TextUtils.isEmpty(queryTimeBegin) && !TextUtils.isEmpty(queryTimeEnd)) {
                ToastUtils.show(MyCoinDetailActivity.this, "开始时间和结束时间必须同时输入");
                return;
            }
            if (!TextUtils.isEmpty(queryTimeBegin) && !TextUtils.isEmpty(queryTimeEnd)
            ) {
                lastTimeOption = null;
            }
            // Reloads from page 1 so getDataSource clears the list before the filtered results
            // arrive.
            mPopFilterWindow.dismiss();
            pageNum = 1;
            getDataSource();
        }
    };

    /**
     * Opens the filter popup when the filter row is tapped.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == binding.llFilter.getId()) {
            popFilterWindow();
        }
    }

    /**
     * Applies one page of results. It shows the period line only when the response carries a begin
     * or end time, replaces the in and out totals, appends the page's rows, advances pageNum and
     * ends the load-more indicator. On page 1 it relies on getDataSource having already cleared
     * jCoinLogs.
     */
    @Override
    public void setJCoinLog(JCoinLogModel model) {
        JCoinLogModel.DataBean beans = model.getData();
        String begin = beans.getBeginTime();
        String end = beans.getEndTime();
        if (TextUtils.isEmpty(begin) && TextUtils.isEmpty(end)) {
            binding.tvPeriod.setVisibility(View.GONE);
        } else {
            binding.tvPeriod.setVisibility(View.VISIBLE);
            binding.tvPeriod.setText(begin + " ~ " + end);
        }
        binding.tvJCoinIn.setText(beans.getJunBiInTotal());
        binding.tvJCoinOut.setText(beans.getJunBiOutTotal());
        jCoinLogs.addAll(beans.getDetailDTOS());
        jCoinLogAdapter.notifyDataSetChanged();
        pageNum++;
        binding.smartRefreshLayout.finishLoadMore();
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
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
    }

    /**
     * Empty: this screen shows neither tasks nor a balance.
     */
    @Override
    public void setJCoinTask(JCoinTaskModel model) {

    }

    @Override
    public void setUserJCoin(UserJCoinModel model) {

    }

    /**
     * Adapter over the activity's jCoinLogs list; it holds no copy, so whoever changes that list
     * must notify it.
     */
    class DetailListAdapter extends RecyclerView.Adapter<DetailListAdapter.ItemViewHolder> {

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            ItemCoinDetailBinding binding = ItemCoinDetailBinding.inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            JCoinLogModel.DataBean.DetailDTOSBean logModel = jCoinLogs.get(position);
            holder.binding.tvName.setText(logModel.getJunBiChangeType());
            holder.binding.tvDate.setText(logModel.getJunBiChangeTime());
            String coinNum = logModel.getJunBiChangeNum();
            holder.binding.tvCoin.setText(coinNum);
            // The change amount arrives as text and is parsed to pick the colour: 10 shows in
            // orange, while 0 and -10 use the main text colour.
            if (Integer.parseInt(coinNum) > 0) {
                holder.binding.tvCoin.setTextColor(getResources().getColor(R.color.orange));
            } else {
                holder.binding.tvCoin.setTextColor(getResources().getColor(R.color.main_text));
            }
        }

        @Override
        public int getItemCount() {
            return jCoinLogs.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            ItemCoinDetailBinding binding;

            ItemViewHolder(@NonNull ItemCoinDetailBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
