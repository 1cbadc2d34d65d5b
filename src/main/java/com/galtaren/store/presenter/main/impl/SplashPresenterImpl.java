/*
 * Splash-screen presenter bound to a UserView. It keeps the injected Activity, and its error
 * helper prints the stack trace, hides the loader and shows the exception message.
 */
package com.galtaren.store.presenter.main.impl;

import android.app.Activity;

import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.main.SplashPresenter;
import com.galtaren.store.ui.login.IView.UserView;

import javax.inject.Inject;

/**
 * SplashPresenter的实现类
 */

public class SplashPresenterImpl extends BasePresenterImpl<UserView> implements SplashPresenter {

    private Activity mActivity;

    @Inject
    SplashPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }

}
