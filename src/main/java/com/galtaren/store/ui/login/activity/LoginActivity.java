/*
 * Runs the sign-in screen. It keeps the login button enabled only while both username and password
 * are non-empty, then sends the credentials and device details to the injected login presenter.
 * initData also requests permissions, checks for an app update, prefills the cached username and
 * asks the presenter for a captcha; setCaptchaCode shows the captcha when the response asks for
 * one. The presenter calls back through the UserView methods to show progress and messages and to
 * open registration or password change. On success it opens the main screen, or for a re-login it
 * just closes.
 */
package com.galtaren.store.ui.login.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityLoginBinding;
import com.galtaren.store.models.login.Base64Code;
import com.galtaren.store.presenter.login.LoginPresenter;
import com.galtaren.store.presenter.login.impl.LoginPresenterImpl;
import com.galtaren.store.ui.login.IView.UserView;
import com.galtaren.store.ui.main.activity.MainActivity;
import com.galtaren.store.update.UpdateManager;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.PhoneUtils;
import com.galtaren.store.utils.StringUtil;
import com.galtaren.store.utils.TimeUtils;
import com.galtaren.store.utils.ToastUtils;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity<LoginPresenter> implements UserView {

    /**
     * Filled by the activity component in initInjector and attached to this view right after.
     */
    @Inject
    LoginPresenterImpl mPresenter;

    /**
     * Both flags start true, so the button logic treats the fields as empty until a change
     * listener or the cached username says otherwise.
     */
    private boolean usernameEmpty = true;
    private boolean pwdEmpty = true;

    private ActivityLoginBinding binding;

    @Override
    public void initData() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarLayout.toolbar.setTitle(R.string.app_name);
        binding.toolbarLayout.toolbar.setTitleMarginStart(64);

        requestPermission();
        new UpdateManager().checkVersion(this, false);

        // Prefills the username from the cached login user. The flag is set by hand because the
        // change listener is attached after setText, so it never sees this text.
        String storeUser = CacheUtils.getLoginUser(this).getUserName();
        if (StringUtil.isNotEmpty(storeUser)) {
            usernameEmpty = false;
            binding.cletUser.setText(storeUser);
        }

        // Each change updates its own flag and recomputes the button, so the button state tracks
        // both fields together.
        binding.cletUser.setCletChangedListener(text -> {
            usernameEmpty = TextUtils.isEmpty(text);
            buttonEnable();
        });
        binding.cletPwd.setCletChangedListener(text -> {
            pwdEmpty = TextUtils.isEmpty(text);
            buttonEnable();
        });

        // Send, Done, or a hardware Enter key-down on the password field all start login.
        // Returning false leaves the event unconsumed, so the editor's default handling still
        // runs.
        binding.cletPwd.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                    || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                doLogin();
            }
            return false;
        });

        // Asks for a captcha up front; the result arrives in setCaptchaCode.
        mPresenter.getBase64Code();

        binding.cbInvisible.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.btnLogin.setOnClickListener(this::onClick);
        binding.tvForget.setOnClickListener(this::onClick);
        binding.tvReg.setOnClickListener(this::onClick);
        binding.ivCode.setOnClickListener(this::onClick);
    }

    /**
     * The button is enabled with white text and touch_bg only when both flags are false; otherwise
     * it is disabled with grey text and the grey background.
     */
    private void buttonEnable() {
        if (!usernameEmpty && !pwdEmpty) {
            binding.btnLogin.setEnabled(true);
            binding.btnLogin.setTextColor(getResources().getColor(R.color.white));
            binding.btnLogin.setBackgroundResource(R.drawable.touch_bg);
        } else {
            binding.btnLogin.setEnabled(false);
            binding.btnLogin.setTextColor(getResources().getColor(R.color.gray_text));
            binding.btnLogin.setBackgroundResource(R.drawable.touch_bg_gray);
        }
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array means the request was interrupted, so there is nothing to inspect.
        if (grantResults.length == 0)
            return;

        if (requestCode == 1) {
            // The toast appears if either of the first two results is a refusal.
            if (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED)
                ToastUtils.show(this, getString(R.string.user_permission_not_allow_tips));
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
     * Routes clicks by view id: login, forgot password (opens VerifyPhoneActivity), registration
     * through the presenter (which calls back doRegUser), and a tap on the captcha image to fetch
     * a new one.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == binding.btnLogin.getId()) {
            doLogin();

        } else if (id == binding.tvForget.getId()) {
            startActivity(VerifyPhoneActivity.class);

        } else if (id == binding.tvReg.getId()) {
            mPresenter.regUser();

        } else if (id == binding.ivCode.getId()) {
            mPresenter.getBase64Code();

        }
    }

    /**
     * Both the login button and the password field's editor action land here, so this is the
     * single place a login is sent. The username is checked first, then the password, each with
     * its own hint toast.
     */
    private void doLogin() {
        String loginName = binding.cletUser.getEditableText().toString();
        if (TextUtils.isEmpty(loginName)) {
            showMessage(getString(R.string.lg_user_name_hint_txt));
            return;
        }

        String password = binding.cletPwd.getEditableText().toString();
        if (StringUtil.isEmpty(password)) {
            showMessage(getString(R.string.lg_pwd_hint_txt));
            return;
        }

        // The captcha text is sent even when the captcha row is hidden; nothing here requires it
        // to be filled.
        String validCode = binding.etCode.getEditableText().toString();

        // deviceModel holds the device model name, and osVersionRelease holds the Android release
        // string.
        String deviceModel = Build.MODEL;
        String osVersionRelease = Build.VERSION.RELEASE;
        String appVersion = getVersion();
        // seriesId is the device identifier from PhoneUtils.getDeviceIMEI.
        String seriesId = PhoneUtils.getDeviceIMEI(this);

        // Argument order matters: the literal platform "Android", a 17-digit timestamp down to
        // milliseconds, the model, the device id, the OS release, then the app version.
        mPresenter.doLogin(loginName, password, validCode, "Android", TimeUtils.getDateByFormat("yyyyMMddHHmmssSSS"),
                deviceModel, seriesId, osVersionRelease, appVersion);
    }

    /**
     * Starts as "Unknown" and keeps that value only if the package lookup throws; a null
     * PackageInfo yields null instead.
     */
    private String getVersion() {
        String version = "Unknown";
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            version = packageInfo != null ? packageInfo.versionName : null;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return version;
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

    @Override
    public void onSuccess(String msg) {
        // When the intent carries isReLogin true, the screen only closes and returns to its
        // caller; otherwise MainActivity opens first. Either way this screen finishes, so Back
        // does not return to it.
        if (!getIntent().getBooleanExtra("isReLogin", false))
            startActivity(MainActivity.class);

        finish();
    }

    @Override
    public void doRegUser() {
        startActivity(RegUserActivity.class);
    }

    /**
     * The message is shown, then ChangePswActivity opens on top, and the login screen stays
     * underneath.
     */
    @Override
    public void resetPwd(String message) {
        showMessage(message);
        startActivity(ChangePswActivity.class);
    }

    @Override
    public void setCaptchaCode(Base64Code base64Code) {
        // Expects the response to carry its data object.
        Base64Code.DataModel dataModel = base64Code.getData();

        // Only the string "1" shows the captcha row and loads the image. Any other value leaves
        // the visibility as it was, so a row shown earlier stays visible.
        if (TextUtils.equals(dataModel.getIsNeedVerificationCode(), "1")) {
            binding.llCaptcha.setVisibility(View.VISIBLE);
            // Glide loads the captcha value straight into ivCode; tapping ivCode asks the
            // presenter for a fresh one.
            Glide.with(this).load(dataModel.getCaptchaBase64()).into(binding.ivCode);
        }
    }
}
