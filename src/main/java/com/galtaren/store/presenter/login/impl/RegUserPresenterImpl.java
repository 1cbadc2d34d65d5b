/*
 * Handles the new-user registration screen: requests a verification code, registers the store user
 * and logs in, each through ApiService on the io scheduler with delivery on the main thread until
 * the Activity's DESTROY. Code 0 maps to codeSend, regSuccess or loginSuccess on RegUserView;
 * other codes and transport errors show a message. Unlike LoginPresenterImpl, the login here saves
 * nothing to the cache and only notifies the view.
 */
package com.galtaren.store.presenter.login.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.BaseModel;
import com.galtaren.store.models.login.LoginUser;
import com.galtaren.store.models.reg.RegUserModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.login.RegUserPresenter;
import com.galtaren.store.ui.login.IView.RegUserView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RegUserPresenterImpl extends BasePresenterImpl<RegUserView> implements RegUserPresenter {

    /**
     * Host Activity, used only to bind each request to its DESTROY event.
     */
    private Activity mActivity;

    @Inject
    RegUserPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void sendValidCode(String phone) {
        // Uses the sendValidCodeOldUser endpoint with the phone as given; only code 0 reaches
        // codeSend.
        new ApiService()
                .sendValidCodeOldUser(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RegUserPresenterImpl.this.<BaseModel>getLifecycleProvider(mActivity)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.codeSend();
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError);
    }

    @Override
    public void doLogin(String userName, String password, String code, String loginFrom, String dateParam, String equipmentModel, String equipmentId, String buildVersionRelease, String appVersionRelease) {
        mView.showLoading();
        new ApiService()
                .doLogin(userName,password, code, loginFrom, dateParam, equipmentModel, equipmentId, buildVersionRelease, appVersionRelease)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RegUserPresenterImpl.this.<LoginUser>getLifecycleProvider(mActivity)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(user -> {
                    mView.hideLoading();
                    // The LoginUser reply is checked only for code 0; its data is neither read nor
                    // cached here.
                    if (user.code == 0) {
                        mView.loginSuccess();
                    } else {
                        mView.showMessage(user.errMsg);
                    }
                }, this::loadError);
    }

    @Override
    public void registerStoreUser(String phone,String validCode,String pwd) {
        // The three values go to the API unchanged, and a code-0 RegUserModel is handed whole to
        // regSuccess.
        new ApiService()
                .registerStoreUser(phone,validCode,pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RegUserPresenterImpl.this.<RegUserModel>getLifecycleProvider(mActivity)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.regSuccess(model);
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError);
    }

    /**
     * Failure path for all three requests: logs the stack trace, clears loading and shows the
     * throwable's message.
     */
    private void loadError(Throwable e) {
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
