package com.galtaren.store.ui.main;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.models.login.Base64Code;
import com.galtaren.store.presenter.login.LoginPresenter;
import com.galtaren.store.presenter.login.impl.LoginPresenterImpl;
import com.galtaren.store.ui.login.IView.UserView;
import com.galtaren.store.ui.login.activity.LoginActivity;
import com.galtaren.store.ui.main.activity.MainActivity;
import com.galtaren.store.utils.CacheUtils;

import javax.inject.Inject;

/**
 * Launcher. It shows nothing: a saved login goes to the main screen, anyone else to the login
 * screen.
 */
public class SplashActivity extends BaseActivity<LoginPresenter> implements UserView {

    @Inject
    LoginPresenterImpl mPresenter;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // saveLoginUser keeps the whole login user; logoutUser keeps only the user name. Login admits
        // org types 99 and 6 only, so a non-zero org type means the login is still there.
        if (CacheUtils.getLoginUser(this).getOrgType() != 0) {
            startActivity(MainActivity.class);
        } else {
            startActivity(LoginActivity.class);
        }
        finish();
    }

    @Override
    public void setCaptchaCode(Base64Code model) {

    }

    @Override
    public void resetPwd(String message) {

    }

    @Override
    public void doRegUser() {

    }

    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
