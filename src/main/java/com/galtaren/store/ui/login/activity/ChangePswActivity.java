/*
 * Collects the old password and a new password typed twice, checks them on the device, and passes
 * them to the injected login presenter to change the password. initInjector fills the presenter
 * and attaches this activity as its UserView. initData inflates the layout and wires the confirm
 * button and three show-password checkboxes. The presenter reports back through showLoading,
 * hideLoading, showMessage and onSuccess, and onSuccess closes the screen; the registration, reset
 * and captcha callbacks do nothing here.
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
import com.galtaren.store.databinding.ActivityChangePwdBinding;
import com.galtaren.store.models.login.Base64Code;
import com.galtaren.store.presenter.login.LoginPresenter;
import com.galtaren.store.presenter.login.impl.LoginPresenterImpl;
import com.galtaren.store.ui.login.IView.UserView;
import com.galtaren.store.utils.ToastUtils;

import javax.inject.Inject;

public class ChangePswActivity extends BaseActivity<LoginPresenter> implements UserView {

    /**
     * Set in initData. The click and checkbox handlers are registered there too, so they only fire
     * once this binding exists.
     */
    private ActivityChangePwdBinding binding;

    /**
     * Filled by the members injector when initInjector calls inject. The field has the concrete
     * impl type, while BaseActivity is typed on the LoginPresenter interface.
     */
    @Inject
    LoginPresenterImpl mPresenter;

    @Override
    public void initData() {
        binding = ActivityChangePwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, getString(R.string.my_change_pwd));
        // Method references send every click to onViewClicked and all three checkbox changes to
        // one onCheckedChanged, which tell the sources apart by view id.
        binding.btnConfirm.setOnClickListener(this::onViewClicked);
        binding.cbOld.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.cbNew.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.cbNewAgain.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    @Override
    public void initInjector() {
        // inject must run before attachView, because mPresenter is still null until the component
        // fills it.
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so one tap shows at most one
     * message. For example, old "abc", new "12345" and again "12345" pass the empty checks but
     * stop at the length check, since 5 < 6.
     */
    public void onViewClicked(View view) {
        if (view.getId() == binding.btnConfirm.getId()) {
            String oldPwd = binding.cetOldPsw.getText().toString();
            String newPwd = binding.cetNewPsw.getText().toString();
            String newPwdAgain = binding.cetNewPswAgain.getText().toString();

            if (TextUtils.isEmpty(oldPwd)) {
                ToastUtils.show(this, getString(R.string.lg_old_pwd_hint_txt));
                return;
            }

            if (TextUtils.isEmpty(newPwd)) {
                ToastUtils.show(this, getString(R.string.lg_new_pwd_hint_txt));
                return;
            }

            // An empty repeat field reuses the new-password hint rather than a message of its own.
            if (TextUtils.isEmpty(newPwdAgain)) {
                ToastUtils.show(this, getString(R.string.lg_new_pwd_hint_txt));
                return;
            }

            // Length is counted in chars, and both entries must have at least 6.
            if (newPwd.length() < 6) {
                ToastUtils.show(this, getString(R.string.lg_pwd_less_tips));
                return;
            }

            if (newPwdAgain.length() < 6) {
                ToastUtils.show(this, getString(R.string.lg_pwd_less_tips));
                return;
            }

            // TextUtils.equals compares content; both strings are non-null at this point.
            if (!TextUtils.equals(newPwd, newPwdAgain)) {
                ToastUtils.show(this, getString(R.string.lg_pwd_different_tips));
                return;
            }

            // newPwdAgain is still sent, although it now equals newPwd, because the presenter
            // takes all three values.
            mPresenter.changePwd(oldPwd, newPwd, newPwdAgain);
        }
    }

    /**
     * For each of the three checkboxes, checked shows its field's text in plain form and unchecked
     * masks it again.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == binding.cbOld.getId()) {
            if (isChecked) {
                binding.cetOldPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.cetOldPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // After the swap the cursor is put back at the end of the text, so typing continues
            // after the last character.
            Spannable spanText = binding.cetOldPsw.getText();
            Selection.setSelection(spanText, spanText.length());

        } else if (buttonView.getId() == binding.cbNew.getId()) {
            if (isChecked) {
                binding.cetNewPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.cetNewPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            Spannable spanText = binding.cetNewPsw.getText();
            Selection.setSelection(spanText, spanText.length());

        } else if (buttonView.getId() == binding.cbNewAgain.getId()) {
            if (isChecked) {
                binding.cetNewPswAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.cetNewPswAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            Spannable spanText = binding.cetNewPswAgain.getText();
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
        // Null or empty messages are dropped instead of showing a blank toast.
        if (!TextUtils.isEmpty(msg))
            ToastUtils.show(this, msg);
    }

    @Override
    public void onSuccess(String msg) {
        // There is no empty check here, unlike showMessage. The screen then finishes and returns
        // to whatever launched it.
        ToastUtils.show(this, msg);
        finish();
    }

    /**
     * These are part of the UserView interface shared with LoginActivity. This screen has no
     * registration, reset or captcha step, so they stay empty.
     */
    @Override
    public void doRegUser() {

    }

    @Override
    public void resetPwd(String message) {

    }

    @Override
    public void setCaptchaCode(Base64Code base64Code) {

    }
}
