/*
 * Backs the user fragment: it fetches the store's code count and the user's profile, and performs
 * logout. Each request goes through a new ApiService, subscribes on the io scheduler, delivers on
 * the main thread and is bound to the Activity's DESTROY event. Responses with code 0 reach the
 * matching UserView method. Other codes show errMsg, and thrown errors go to loadError.
 */
package com.galtaren.store.presenter.main.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.main.UserPresenter;
import com.galtaren.store.ui.main.fragment.IView.UserView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * UserPresenter的实现类
 */

public class UserPresenterImpl extends BasePresenterImpl<UserView> implements UserPresenter {

    /**
     * Injected Activity, used only for the lifecycle provider that ends requests on DESTROY.
     */
    private Activity mActivity;

    @Inject
    UserPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void getCodesNumber(String storeId) {
        // Unlike the other two calls, this shows no loader. Only the data payload, not the whole
        // model, is passed to setCodesNumber.
        new ApiService()
                .getCodesNumber(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(storeCodeModel -> {
                    if (storeCodeModel.code == 0) {
                        mView.setCodesNumber(storeCodeModel.getData());
                    }else{
                        mView.showMessage(storeCodeModel.errMsg);
                    }
                }, throwable -> loadError(throwable));
    }

    @Override
    public void getStoreUserInfo() {
        mView.showLoading();
        // The loader shown here is hidden in the success callback and in loadError.
        new ApiService()
                .getStoreUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(userInfoModel -> {
                    mView.hideLoading();
                    if (userInfoModel.code == 0) {
                        mView.setMyInfo(userInfoModel);
                    } else {
                        mView.showMessage(userInfoModel.errMsg);
                    }
                }, throwable -> loadError(throwable));
    }

    @Override
    public void logout() {
        mView.showLoading();
        new ApiService()
                .logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(basicModel -> {
                    mView.hideLoading();
                    // The view's logout runs only after the server answers with code 0. On any
                    // other code, the view's logout is not called and errMsg is shown.
                    if (basicModel.code == 0) {
                        mView.logout();
                    } else {
                        mView.showMessage(basicModel.errMsg);
                    }
                }, throwable -> loadError(throwable));
    }

    /**
     * Shared error path for all three requests. It also calls hideLoading for getCodesNumber,
     * which never showed the loader.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }

}
