/*
 * Lets a user set a new login password for the phone number passed in the launching intent.
 * initData builds the view and wires the confirm button and the show-password checkbox.
 * initInjector injects the presenter and attaches this activity as its view, which has to happen
 * before a confirm click reaches mPresenter. The presenter reports back through showLoading,
 * hideLoading, showMessage and onSuccess.
 */
package com.galtaren.store.ui.login.activity;

import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivitySetPwdBinding;
import com.galtaren.store.presenter.login.SetPswPresenter;
import com.galtaren.store.presenter.login.impl.SetPswPresenterImpl;
import com.galtaren.store.ui.login.IView.SetPswView;
import com.galtaren.store.utils.ToastUtils;

import javax.inject.Inject;

public class SetPswActivity extends BaseActivity<SetPswPresenter> implements SetPswView {

    @Inject
    SetPswPresenterImpl mPresenter;
    private ActivitySetPwdBinding binding;

    /**
     * Read from the "phoneNum" intent extra and passed to setNewPwd as is, so it is null if the
     * extra was absent.
     */
    private String phoneNum;

    @Override
    public void initData() {
        binding = ActivitySetPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "设置密码");
        phoneNum = getIntent().getStringExtra("phoneNum");

        binding.btnConfirm.setOnClickListener(this::onViewClicked);
        binding.cbPsw.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void codeSend() {

    }

    /**
     * Checks the typed password before handing it to the presenter. Empty input stops with a
     * toast, and so does anything shorter than six characters: "12345" (5) is rejected, while
     * "123456" is sent.
     */
    public void onViewClicked(View view) {
        if (view.getId() == binding.btnConfirm.getId()) {
            String pwd = binding.cetPsw.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show(this, "请输入新的登录密码");
                return;
            }
            if (pwd.length() < 6) {
                ToastUtils.show(this, getString(R.string.lg_pwd_less_tips));
                return;
            }
            mPresenter.setNewPwd(phoneNum, pwd);
        }
    }

    /**
     * Switches the password field between plain and masked text each time the checkbox changes.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == binding.cbPsw.getId()) {
            if (isChecked) {
                binding.cetPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.cetPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the text after the transformation changes, so
            // further typing appends.
            Spannable spanText = binding.cetPsw.getText();
            Selection.setSelection(spanText, spanText.length());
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
    public void showMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(this, msg);
        }
    }

    /**
     * Called by the presenter once the password is set; it shows a toast and closes the screen.
     */
    @Override
    public void onSuccess() {
        ToastUtils.show(this, "密码设置成功");
        finish();
    }

}
