/*
 * Shows the logged-in user's attendance summary for one month and lets the user open lists of the
 * individual gate-card entries behind each count. On view creation the current year-month is shown
 * and sent to the presenter, whose reply comes back through setStatData and fills the count text
 * views. Tapping a count toggles the list under it; opening a list asks the presenter for that
 * category's entries with a key string, and setGateCardData uses the same key to send them to one
 * of four adapters. Picking a new month hides all four lists and requests the summary again.
 * Tapping an entry opens GateCardDetailActivity with that entry.
 */
package com.galtaren.store.ui.func.checking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseFragment;
import com.galtaren.store.databinding.FragmentCheckingStatBinding;
import com.galtaren.store.databinding.ItemGateCardBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.func.checking.CheckingStatModel;
import com.galtaren.store.models.func.checking.GateCardModel;
import com.galtaren.store.presenter.func.checking.CheckingStatPresenter;
import com.galtaren.store.presenter.func.checking.impl.CheckingStatPresenterImpl;
import com.galtaren.store.ui.func.checking.IView.StatView;
import com.galtaren.store.ui.func.checking.activity.GateCardDetailActivity;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.StringUtil;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckingStatFragment extends BaseFragment<CheckingStatPresenter> implements StatView {
    private FragmentCheckingStatBinding binding;
    /**
     * Filled by the members injector when initInjector runs. onCreateView calls it directly, so
     * injection has to have happened by then.
     */
    @Inject
    CheckingStatPresenterImpl mPresenter;
    /**
     * The month currently shown in tvDate. The summary request and every list request use it, so
     * lists always load for the month on screen.
     */
    private String yearMonth;
    /**
     * Filled from the week_day string array and indexed by each entry's week value when a row is
     * bound.
     */
    private String[] weekDays;
    /**
     * There is one adapter per count (working, normal, abnormal, absence). setGateCardData picks
     * among these four fields by category key, so each must exist before a reply can arrive.
     */
    private ListAdapter workingDaysListAdapter;
    private ListAdapter normalDaysListAdapter;
    private ListAdapter abnormalDaysListAdapter;
    private ListAdapter lackDaysListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is only valid from here until onDestroyView sets it to null.
        binding = FragmentCheckingStatBinding.inflate(getLayoutInflater(), container, false);
        binding.tvName.setText(CacheUtils.getLoginUser(mActivity).getRealName());
        yearMonth = StringUtil.getYear() + "-" + StringUtil.getMonth();
        binding.tvDate.setText(yearMonth);
        // The summary is requested before the lists are built. Its reply only writes the count
        // text views, so it does not depend on the adapters.
        mPresenter.getAttendanceRecord(yearMonth);
        weekDays = getResources().getStringArray(R.array.week_day);
        // Each of the four lists gets the same setup: nested scrolling off, fixed size, a vertical
        // linear layout with divider lines, and its own adapter, which is also kept in a field so
        // replies can be routed to it.
        binding.rvWorkingDays.setNestedScrollingEnabled(false);
        binding.rvWorkingDays.setHasFixedSize(true);
        binding.rvWorkingDays.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvWorkingDays.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        binding.rvWorkingDays.setAdapter(workingDaysListAdapter = new ListAdapter());
        binding.rvNormal.setNestedScrollingEnabled(false);
        binding.rvNormal.setHasFixedSize(true);
        binding.rvNormal.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvNormal.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        binding.rvNormal.setAdapter(normalDaysListAdapter = new ListAdapter());
        binding.rvAbnormal.setNestedScrollingEnabled(false);
        binding.rvAbnormal.setHasFixedSize(true);
        binding.rvAbnormal.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvAbnormal.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        binding.rvAbnormal.setAdapter(abnormalDaysListAdapter = new ListAdapter());
        binding.rvAbsence.setNestedScrollingEnabled(false);
        binding.rvAbsence.setHasFixedSize(true);
        binding.rvAbsence.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvAbsence.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        binding.rvAbsence.setAdapter(lackDaysListAdapter = new ListAdapter());
        // All six clickable views go through onViewClicked, which branches on the clicked view's
        // id.
        binding.tvDate.setOnClickListener(v -> {
            onViewClicked(v);
        });
        binding.ivDate.setOnClickListener(v -> {
            onViewClicked(v);
        });
        binding.tvWorkingDays.setOnClickListener(v -> {
            onViewClicked(v);
        });
        binding.tvNormal.setOnClickListener(v -> {
            onViewClicked(v);
        });
        binding.tvAbnormal.setOnClickListener(v -> {
            onViewClicked(v);
        });
        binding.tvAbsence.setOnClickListener(v -> {
            onViewClicked(v);
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped so the fragment does not keep the destroyed view hierarchy.
        binding = null;
    }

    /**
     * 初始化时，实现注入
     */
    @Override
    public void initInjector() {
        // Injection must come first so mPresenter is set, then the fragment attaches itself as the
        // view that receives the presenter's callbacks.
        mFragmentComponent.inject(this);
        mPresenter.attachView(this);
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        showProgressDialog();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * 显示提示信息
     */
    @Override
    public void showMessage(String msg) {
        ToastUtils.show(mActivity, msg);
    }

    /**
     * The date text and the date icon both open the month picker. Each of the four count views
     * toggles its own list. Unknown ids do nothing.
     */
    private void onViewClicked(View v) {
        if (v.getId() == binding.tvDate.getId() || v.getId() == binding.ivDate.getId()) {
            MyDialog myDialog = new MyDialog(mActivity);
            myDialog.showMonthPicker(new com.galtaren.store.dialog.datepicker.DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // The listener's month is shifted by one before padding. For example, year
                    // 2023 and monthOfYear 2 give "2023-" plus pad(3).
                    yearMonth = year + "-" + pad(monthOfYear + 1);
                    binding.tvDate.setText(yearMonth);
                    // Every list is hidden because any list that was open still holds the old
                    // month's entries. Reopening one fetches again with the new month.
                    binding.rvWorkingDays.setVisibility(View.GONE);
                    binding.rvNormal.setVisibility(View.GONE);
                    binding.rvAbnormal.setVisibility(View.GONE);
                    binding.rvAbsence.setVisibility(View.GONE);
                    mPresenter.getAttendanceRecord(yearMonth);
                }
            });
        } else if (v.getId() == binding.tvWorkingDays.getId()) {
            // A count whose text is exactly "0" ignores taps. Otherwise the first tap shows the
            // list and fetches it, and the next tap only hides it. Every reopen fetches again.
            if (!"0".equals(binding.tvWorkingDays.getText().toString())) {
                if (binding.rvWorkingDays.getVisibility() == View.GONE) {
                    binding.rvWorkingDays.setVisibility(View.VISIBLE);
                    // The key names the category. setGateCardData matches the same four strings:
                    // attendanceDays, normalDays, abnormalDays and lackDays.
                    mPresenter.getGateCardDatas(yearMonth, "attendanceDays");
                } else {
                    binding.rvWorkingDays.setVisibility(View.GONE);
                }
            }
        } else if (v.getId() == binding.tvNormal.getId()) {
            if (!"0".equals(binding.tvNormal.getText().toString())) {
                if (binding.rvNormal.getVisibility() == View.GONE) {
                    binding.rvNormal.setVisibility(View.VISIBLE);
                    mPresenter.getGateCardDatas(yearMonth, "normalDays");
                } else {
                    binding.rvNormal.setVisibility(View.GONE);
                }
            }
        } else if (v.getId() == binding.tvAbnormal.getId()) {
            if (!"0".equals(binding.tvAbnormal.getText().toString())) {
                if (binding.rvAbnormal.getVisibility() == View.GONE) {
                    binding.rvAbnormal.setVisibility(View.VISIBLE);
                    mPresenter.getGateCardDatas(yearMonth, "abnormalDays");
                } else {
                    binding.rvAbnormal.setVisibility(View.GONE);
                }
            }
        } else if (v.getId() == binding.tvAbsence.getId()) {
            if (!"0".equals(binding.tvAbsence.getText().toString())) {
                if (binding.rvAbsence.getVisibility() == View.GONE) {
                    binding.rvAbsence.setVisibility(View.VISIBLE);
                    mPresenter.getGateCardDatas(yearMonth, "lackDays");
                } else {
                    binding.rvAbsence.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 设置统计数据
     */
    @Override
    public void setStatData(CheckingStatModel model) {
        // The counts are stored as text. onViewClicked later compares that text to "0" to decide
        // whether a list can be opened.
        CheckingStatModel.DataBean data = model.getData();
        binding.tvWorkingHours.setText(data.getWorkHour());
        binding.tvWorkingDays.setText(data.getAttendanceDays());
        binding.tvUnAttendanceDays.setText(data.getUnAttendanceDays());
        binding.tvNormal.setText(data.getNormalDays());
        binding.tvAbnormal.setText(data.getAbnormalDays());
        binding.tvAbsence.setText(data.getLackDays());
    }

    @Override
    public void setGateCardData(String statType, GateCardModel model) {
        // A key other than the four known ones is ignored. Each matching adapter gets the new list
        // and then a full refresh.
        if (TextUtils.equals(statType, "attendanceDays")) {
            workingDaysListAdapter.setDataSource(model.getData());
            workingDaysListAdapter.notifyDataSetChanged();
        } else if (TextUtils.equals(statType, "normalDays")) {
            normalDaysListAdapter.setDataSource(model.getData());
            normalDaysListAdapter.notifyDataSetChanged();
        } else if (TextUtils.equals(statType, "abnormalDays")) {
            abnormalDaysListAdapter.setDataSource(model.getData());
            abnormalDaysListAdapter.notifyDataSetChanged();
        } else if (TextUtils.equals(statType, "lackDays")) {
            lackDaysListAdapter.setDataSource(model.getData());
            lackDaysListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows gate-card entries as date rows. The same class is used for all four categories.
     */
    private class ListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        /**
         * Starts empty, so getItemCount is 0 until a reply arrives.
         */
        private List<GateCardModel.DataBean> dataSource = new ArrayList<>();

        /**
         * Replaces the list reference without notifying. Callers follow it with
         * notifyDataSetChanged.
         */
        public void setDataSource(List<GateCardModel.DataBean> dataBeans) {
            this.dataSource = dataBeans;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemGateCardBinding itemGateCardBinding;
            itemGateCardBinding = ItemGateCardBinding.inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(itemGateCardBinding);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            final GateCardModel.DataBean dataBean = dataSource.get(position);
            // Rows read "<date> (<weekday name>)". The entry's week value must be a valid index
            // into weekDays; for example, week 0 picks the array's first name.
            holder.itemGateCardBinding.tvDate.setText(dataBean.getDate() + " (" + weekDays[dataBean.getWeek()] + ")");
            // The listener is set on every bind and captures this position's entry. The entry is
            // passed to the detail screen under the key gateCardModel.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, GateCardDetailActivity.class);
                intent.putExtra("gateCardModel", dataBean);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return dataSource.size();
        }


    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views without looking them up.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemGateCardBinding itemGateCardBinding;

        ItemViewHolder(ItemGateCardBinding itemGateCardBinding) {
            super(itemGateCardBinding.getRoot());
            this.itemGateCardBinding = itemGateCardBinding;
        }

    }
}
