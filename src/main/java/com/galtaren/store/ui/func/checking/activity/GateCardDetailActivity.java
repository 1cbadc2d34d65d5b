/*
 * Shows one day's attendance record, passed in as a serializable GateCardModel.DataBean under the
 * intent extra "gateCardModel". It fills in the date with its weekday name, the status, the
 * check-in count and hours, and the sign-in and sign-out times and addresses. A status of 0 gets
 * the normal icon and main text color; any other status gets the other icon and orange text.
 */
package com.galtaren.store.ui.func.checking.activity;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityGateCardDetailBinding;
import com.galtaren.store.models.func.checking.GateCardModel;

/**
 * 考勤详情
 */

public class GateCardDetailActivity extends BaseActivity {

    @Override
    public void initData() {
        ActivityGateCardDetailBinding binding = ActivityGateCardDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "详细");

        GateCardModel.DataBean data = (GateCardModel.DataBean) getIntent().getSerializableExtra("gateCardModel");
        // getWeek() is used directly as an index into the week_day array, so it must lie within
        // that array's range.
        String[] weeks = getResources().getStringArray(R.array.week_day);
        binding.tvDate.setText(data.getDate() + " (" + weeks[data.getWeek()] + ")");
        binding.tvStatus.setText(data.getStatusName());
        binding.tvInfo.setText(String.format("今日打卡%s次，工时共计%s小时", data.getSignNum(), data.getWorkHour()));
        binding.tvRule.setText(String.format("(工作制：%s小时)", data.getRuleWorkHour()));
        binding.tvSignInTime.setText(data.getSignInTime());
        binding.tvSignInAddress.setText(data.getSignInAddress());
        binding.tvSignOutTime.setText(data.getSignOutTime());
        binding.tvSignOutAddress.setText(data.getSignOutAddress());
        // Only status 0 counts as normal. The status and sign-out time colors and the sign-out
        // icon change together.
        if (data.getStatus() == 0) {
            //正常
            binding.ivLeave.setImageResource(R.mipmap.xia_zc);
            binding.tvStatus.setTextColor(getResources().getColor(R.color.main_text));
            binding.tvSignOutTime.setTextColor(getResources().getColor(R.color.main_text));
        } else {
            //不正常
            binding.ivLeave.setImageResource(R.mipmap.xia_bzc);
            binding.tvStatus.setTextColor(getResources().getColor(R.color.orange));
            binding.tvSignOutTime.setTextColor(getResources().getColor(R.color.orange));
        }
    }

    /**
     * Left empty because this screen uses no presenter and needs nothing injected.
     */
    @Override
    public void initInjector() {

    }
}
