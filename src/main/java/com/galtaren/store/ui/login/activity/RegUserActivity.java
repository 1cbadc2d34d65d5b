/*
 * Registers a new user by phone number. The user asks for a validation code for a number, then
 * submits phone, code and password once the agreement box is ticked. The injected presenter sends
 * the code and registers the user. codeSend locks the phone field and starts a 60-second countdown
 * on the send button, and regSuccess caches the new username and closes the screen. TimeCount
 * drives the countdown text and re-enables the button when it ends, and onDestroy cancels it.
 */
package com.galtaren.store.ui.login.activity;

import android.os.CountDownTimer;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityRegUserBinding;
import com.galtaren.store.models.reg.RegUserModel;
import com.galtaren.store.presenter.login.RegUserPresenter;
import com.galtaren.store.presenter.login.impl.RegUserPresenterImpl;
import com.galtaren.store.ui.login.IView.RegUserView;
import com.galtaren.store.ui.main.activity.RegProtocolActivity;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import javax.inject.Inject;

public class RegUserActivity extends BaseActivity<RegUserPresenter> implements RegUserView {

    @Inject
    RegUserPresenterImpl mPresenter;

    /**
     * Holds the number last read from etPhone by either button; each click reads the field again.
     */
    private String phoneNum;

    /**
     * Created once in initData and reused; start is called again on each confirmed code send.
     */
    TimeCount timeCount;

    private ActivityRegUserBinding binding;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityRegUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "注册");
        // 60 000 ms in total with a tick every 1 000 ms; each tick shows the remaining whole
        // seconds.
        timeCount = new TimeCount(60 * 1000L, 1000L);

        binding.btnSendCode.setOnClickListener(this::onClick);
        binding.cbInvisible.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.btnNext.setOnClickListener(this::onClick);
        binding.tvAgreement.setOnClickListener(this::onClick);
    }

    /**
     * Toggles masking of the password field and keeps the cursor at the end of the text after the
     * swap.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == binding.cbInvisible.getId()) {

            if (isChecked) {
                binding.cletPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.cletPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            Spannable spanText = binding.cletPwd.getText();
            Selection.setSelection(spanText, spanText.length());
        }
    }

    /**
     * Enabling restores the send-code label and blue styling. Disabling only greys the button and
     * leaves the text for onTick to overwrite with the countdown.
     */
    private void setBtnEnabled(boolean isEnable) {
        if (isEnable) {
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

            // The number stored here is the one the validation code is sent to.
            phoneNum = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtils.show(this, "请输入手机号");
                return;
            }

            // The phone field stays editable until codeSend confirms the code was sent.
            mPresenter.sendValidCode(phoneNum);

        } else if (id == binding.tvAgreement.getId()) {
            startActivity(RegProtocolActivity.class);

        } else if (id == binding.btnNext.getId()) {
            // The phone number is read again here. After codeSend the field is disabled, so it
            // matches the number the code went to.
            phoneNum = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtils.show(this, "请输入手机号");
                return;
            }

            String code = binding.etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(this, "请输入验证码");
                return;
            }

            // The password only has to be non-empty here; no minimum length is checked, unlike on
            // the change-password screen.
            if (TextUtils.isEmpty(binding.cletPwd.getText())) {
                ToastUtils.show(this, "请输入密码");
                return;
            }

            // The agreement box is checked last, after every field has passed.
            if (!binding.rbAgree.isChecked()) {
                ToastUtils.show(this, "需同意协议才可进行认证");
                return;
            }

            // The result comes back through regSuccess.
            mPresenter.registerStoreUser(phoneNum, code, binding.cletPwd.getText().toString());
        }
    }

    /**
     * Locks the phone field, shows the toast, greys the button, then starts the countdown. The
     * button stays disabled until TimeCount.onFinish runs.
     */
    @Override
    public void codeSend() {
        binding.etPhone.setEnabled(false);
        binding.etPhone.setClickable(false);
        showMessage("验证码发送成功");
        setBtnEnabled(false);
        timeCount.start();
    }

    @Override
    public void regSuccess(RegUserModel model) {
        showMessage("注册成功");
        // Caches the registered username through CacheUtils before closing.
        CacheUtils.setUserName(this, model.getData().getUserName());
        finish();
    }

    /**
     * This RegUserView callback has no action on this screen.
     */
    @Override
    public void loginSuccess() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks that would otherwise touch the binding after the activity
        // is destroyed.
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
        if (!TextUtils.isEmpty(msg))
            ToastUtils.show(this, msg);
    }

    //按钮倒计时
    class TimeCount extends CountDownTimer {

        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the button's label and styling. The phone field stays disabled, because
            // nothing re-enables it.
            setBtnEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick also resets clickable. For example, millisUntilFinished 42 300 becomes 42
            // by integer division, followed by the veri_code_bt_s suffix.
            binding.btnSendCode.setClickable(false);
            binding.btnSendCode.setText(millisUntilFinished / 1000 + getString(R.string.veri_code_bt_s));
        }
    }
}
