/*
 * Runs a password reset in four server steps: it checks that a phone number belongs to a user,
 * sends that user a verification code, checks the code the user types, and saves the new password.
 * Each step sends one request through a new ApiService on the IO scheduler, handles the reply on
 * the Android main thread, and stops when the activity is destroyed. A reply code of 0 counts as
 * success and calls a view callback; any other code, such as 1, shows the server's errMsg. The
 * first two steps are chained: checkUserByPhoneAndOrgType calls sendValidCode itself, so one
 * loading indicator covers both requests.
 */
package com.galtaren.store.presenter.login.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.login.SetPswPresenter;
import com.galtaren.store.ui.login.IView.SetPswView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SetPswPresenterImpl extends BasePresenterImpl<SetPswView> implements SetPswPresenter {

    /**
     * Every request is bound to this activity's lifecycle, so a stream is disposed at the DESTROY
     * event and its callbacks do not reach a destroyed view.
     */
    private Activity mActivity;

    @Inject
    SetPswPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void checkUserByPhoneAndOrgType(String phone) {
        mView.showLoading();
        new ApiService().checkUserByPhoneAndOrgType(phone).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(baseModel -> {
                if (baseModel.code == 0) {
                    // loading stays visible until the code request finishes
                    sendValidCode(phone);
                } else {
                    mView.hideLoading();
                    mView.showMessage(baseModel.errMsg);
                }
            }, e -> loadError(e));
    }

    @Override
    public void sendValidCode(String phone) {
        new ApiService().sendValidCodeOldUser(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(baseModel -> {
                mView.hideLoading();
                if(baseModel.code == 0) {
                    mView.codeSend();
                } else {
                    mView.showMessage(baseModel.errMsg);
                }
            }, e -> loadError(e));
    }

    @Override
    public void checkValidCode(String phone, String code) {
        mView.showLoading();
        new ApiService().checkValidCode(phone, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(baseModel -> {
                    mView.hideLoading();
                    if (baseModel.code == 0) {
                        mView.onSuccess();
                    } else {
                        mView.showMessage(baseModel.errMsg);
                    }
                }, e -> loadError(e));
    }

    @Override
    public void setNewPwd(String phone, String pwd) {
        mView.showLoading();
        new ApiService().setNewPwd(phone, pwd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(baseModel -> {
                    mView.hideLoading();
                    if (baseModel.code == 0) {
                        mView.onSuccess();
                    } else {
                        mView.showMessage(baseModel.errMsg);
                    }
                }, e -> loadError(e));
    }

    /**
     * All four requests send transport or parsing failures here, which hides the indicator and
     * shows the exception's message; Throwable.getMessage() can return null, so showMessage may
     * receive null.
     */
    private void loadError(Throwable e) {
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
