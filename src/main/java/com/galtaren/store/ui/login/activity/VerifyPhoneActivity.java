/*
 * Verifies a phone number by code before password setup. Send requires a non-empty number and asks
 * the presenter to run checkUserByPhoneAndOrgType. The presenter's codeSend callback greys out the
 * send button and starts a 60-second countdown. Next submits the stored number and the typed code
 * to checkValidCode, and onSuccess opens SetPswActivity with that number and finishes.
 */
package com.galtaren.store.ui.login.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityVerifyPhoneBinding;
import com.galtaren.store.presenter.login.SetPswPresenter;
import com.galtaren.store.presenter.login.impl.SetPswPresenterImpl;
import com.galtaren.store.ui.login.IView.SetPswView;
import com.galtaren.store.utils.ToastUtils;

import javax.inject.Inject;

public class VerifyPhoneActivity extends BaseActivity<SetPswPresenter> implements SetPswView {

    /**
     * Package-visible so the injector can assign it, and null until initInjector runs. That must
     * happen before any click reaches the presenter.
     */
    @Inject
    SetPswPresenterImpl mPresenter;

    TimeCount timeCount;
    private ActivityVerifyPhoneBinding binding;
    /**
     * Captured only when a send is requested, so Next checks the number from the last send tap,
     * not the current text. It stays null until the first send, and Next rejects that.
     */
    private String phoneNum;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityVerifyPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setMySupportActionBar(binding.toolbarLayout.toolbar, "验证手机");
        // 60000 ms in 1000 ms ticks gives a 60-second lockout before the next send.
        timeCount = new TimeCount(60000, 1000);

        binding.btnSendCode.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
    }

    private void setBtnEnabled(boolean enabled) {
        // Enabling restores the label text. Disabling leaves the text alone for onTick to
        // overwrite with the remaining seconds.
        if (enabled) {
            binding.btnSendCode.setEnabled(true);
            binding.btnSendCode.setClickable(true);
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

    public void onClick(View v) {
        int id = v.getId();
        if (id == binding.btnSendCode.getId()) {
            phoneNum = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtils.show(this, "请输入手机号");
                return;
            }
            mPresenter.checkUserByPhoneAndOrgType(phoneNum);
        } else if (id == binding.btnNext.getId()) {
            String code = binding.etCode.getText().toString();
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtils.show(this, "请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(this, "请输入验证码");
                return;
            }
            mPresenter.checkValidCode(phoneNum, code);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they cannot touch the views after the activity is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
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
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(this, msg);
        }
    }

    @Override
    public void onSuccess() {
        Intent intent = new Intent(this, SetPswActivity.class);
        intent.putExtra("phoneNum", phoneNum);
        startActivity(intent);
        finish();
    }

    @Override
    public void codeSend() {
        showMessage("验证码发送成功");
        setBtnEnabled(false);
        // Started only after the presenter reports a sent code, so a failed request leaves the
        // button active.
        timeCount.start();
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
            // Clickable is forced off on every tick. The label shows whole seconds left; for
            // example, 59500 ms shows 59 before the suffix.
            binding.btnSendCode.setClickable(false);
            binding.btnSendCode.setText(millisUntilFinished / 1000 + getString(R.string.veri_code_bt_s));
        }
    }
}
