/*
 * Screen for changing the account phone number in two steps: the user enters a new number and
 * requests an SMS code, then submits the number together with the code. Requests go through the
 * injected presenter, which reports back through codeSend and changeSuccess. After a code is sent,
 * the number field is locked and the send button stays disabled through a 60-second countdown. The
 * button is enabled again when the timer finishes.
 */
package com.galtaren.store.ui.my.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityChangePhoneBinding;
import com.galtaren.store.presenter.my.ChangePhonePresenter;
import com.galtaren.store.presenter.my.impl.ChangePhonePresenterImpl;
import com.galtaren.store.ui.my.IView.ChangePhoneView;
import com.galtaren.store.utils.ToastUtils;

import javax.inject.Inject;

public class ChangePhoneActivity extends BaseActivity<ChangePhonePresenter> implements ChangePhoneView {
    private ActivityChangePhoneBinding binding;
    @Inject
    ChangePhonePresenterImpl mPresenter;
    TimeCount timeCount;
    /**
     * Holds the last value read from the input by either button, even an empty one.
     */
    String newPhoneNum;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        // Must follow inject(), because mPresenter is null until injection has run.
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityChangePhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setMySupportActionBar(binding.toolbarLayout.toolbar, "修改手机号");

        String phone = getIntent().getStringExtra("phone");
        binding.tvPhone.setText(phone);

        // 60000 ms in total with 1000 ms ticks gives one label update per second for a minute,
        // then onFinish restores the button.
        timeCount = new TimeCount(60000, 1000);

        binding.btnSendCode.setOnClickListener(this::onClick);
        binding.btnConfirm.setOnClickListener(this::onClick);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == binding.btnSendCode.getId()) {
            newPhoneNum = binding.etNewPhone.getText().toString();
            if (TextUtils.isEmpty(newPhoneNum)) {
                showMessage("请输入新手机号");
                return;
            }
            mPresenter.sendValidCode(newPhoneNum);
        } else if (id == binding.btnConfirm.getId()) {
            // Read again rather than reused, so the number submitted is the field's current text.
            newPhoneNum = binding.etNewPhone.getText().toString();
            if (TextUtils.isEmpty(newPhoneNum)) {
                showMessage("请输入新手机号");
                return;
            }
            String code = binding.etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                showMessage("请输入短信验证码");
                return;
            }
            mPresenter.updateStoreUserPhone(newPhoneNum, code);
        }
    }

    @Override
    public void codeSend() {
        // Locking the field keeps the submitted number equal to the one the code was sent to.
        binding.etNewPhone.setEnabled(false);
        binding.etNewPhone.setClickable(false);
        setBtnEnabled(false);
        showMessage("验证码发送成功");
        timeCount.start();
    }

    @Override
    public void changeSuccess() {
        showMessage("手机号修改成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise update the binding after the activity is
        // destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    private void setBtnEnabled(boolean enabled) {
        if (enabled) {
            binding.btnSendCode.setEnabled(true);
            binding.btnSendCode.setClickable(true);
            // The label is reset only here; in the disabled state onTick writes the countdown
            // text.
            binding.btnSendCode.setText(R.string.veri_code_bt);
            binding.btnSendCode.setBackgroundResource(R.drawable.button_blue_stroke_shape);
            binding.btnSendCode.setTextColor(getResources().getColor(R.color.blue_text));
        } else {
            binding.btnSendCode.setEnabled(false);
            binding.btnSendCode.setClickable(false);
            binding.btnSendCode.setBackgroundResource(R.drawable.button_gray_shape);
            binding.btnSendCode.setTextColor(getResources().getColor(R.color.gray_text));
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
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }

    class TimeCount extends CountDownTimer {

        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            setBtnEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Set again on each tick so the button stays unclickable for the whole countdown.
            binding.btnSendCode.setClickable(false);
            // Whole seconds left by integer division, e.g. 42500 ms shows 42 followed by the
            // suffix string.
            binding.btnSendCode.setText(millisUntilFinished / 1000 + getString(R.string.veri_code_bt_s));
        }
    }
}
