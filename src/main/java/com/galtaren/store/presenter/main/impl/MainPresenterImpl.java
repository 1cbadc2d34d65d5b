/*
 * Drives the main screen: it fetches the store list and activation status, checks the store
 * relation, and confirms activation, each through a new ApiService call. Every request subscribes
 * on the io scheduler, delivers on the Android main thread and is bound to the injected Activity,
 * so the stream ends on its DESTROY event. Results go to the MainView held by the base class.
 * Failures the screen cannot recover from go to showConfirmAndExitApp, and lesser ones go to
 * showMessage. mView must be non-null whenever these methods or their callbacks run, since none of
 * them checks it.
 */
package com.galtaren.store.presenter.main.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.main.MainPresenter;
import com.galtaren.store.ui.main.Iview.MainView;
import com.galtaren.store.utils.CacheUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * MainPresenter的实现类
 */

public class MainPresenterImpl extends BasePresenterImpl<MainView> implements MainPresenter {

    /**
     * Injected Activity: it supplies the lifecycle provider that ends each request on DESTROY, and
     * it is the context passed to CacheUtils.logoutUser.
     */
    private Activity mActivity;

    @Inject
    MainPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void getStoreInfo() {
        // The loader shown here is hidden both in the success callback and in loadError, so either
        // outcome clears it.
        mView.showLoading();
        new ApiService()
                .getStoreInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(storeModel -> {
                    mView.hideLoading();
                    // Code 0 means success, but an empty data list is still fatal: for a user with
                    // zero stores, the cached user is cleared and the app exits.
                    if (storeModel.code == 0) {
                        if (storeModel.getData().size() == 0) {
                            // The cached user is cleared before the exit dialog appears.
                            CacheUtils.logoutUser(mActivity);   //清除用户信息
                            mView.showConfirmAndExitApp("此用户无所属门店或所属门店被禁用，请联系管理员");
                        } else {
                            mView.setStoreData(storeModel);
                        }
                    } else {
                        // Any nonzero code is fatal here, and the server's errMsg is shown in the
                        // exit dialog.
                        mView.showConfirmAndExitApp(storeModel.errMsg);
                    }
                }, throwable -> loadError(throwable));
    }

    @Override
    public void getActiveStatus() {
        // Same loading and lifecycle pattern as getStoreInfo. A failed activation query also ends
        // the app.
        mView.showLoading();
        new ApiService()
                .getActiveStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(activeModel -> {
                    mView.hideLoading();
                    if (activeModel.code == 0) {
                        mView.setActiveData(activeModel);
                    } else {
                        mView.showConfirmAndExitApp(activeModel.errMsg);
                    }
                }, throwable -> loadError(throwable));
    }

    @Override
    public void getStoreRelation(String storeId) {
        // No loader is shown for this check, and code 0 produces no view call at all. Thrown
        // errors go to loadError2, which only shows a message, so a network failure here does not
        // end the app.
        new ApiService()
                .getStoreRelation(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(basicModel -> {
                    // A nonzero code logs the user out and exits: for example, code 1 clears the
                    // cache and then shows errMsg in the exit dialog.
                    if (basicModel.code != 0) {
                        CacheUtils.logoutUser(mActivity);   //清除用户信息
                        mView.showConfirmAndExitApp(basicModel.errMsg);
                    }
                }, throwable -> loadError2(throwable));
    }

    @Override
    public void activeSuccessConfirm() {
        mView.showLoading();
        new ApiService()
                .activeSuccessConfirm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(basicModel -> {
                    mView.hideLoading();
                    // Only a failure is reported; on success the method just hides the loader.
                    if (basicModel.code != 0) {
                        mView.showMessage(basicModel.errMsg);
                    }
                }, throwable -> loadError2(throwable));
    }

    /**
     * Error path for requests the screen cannot work without: it prints the stack trace, hides the
     * loader and shows the exception message in the exit dialog.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showConfirmAndExitApp(throwable.getMessage());
    }

    /**
     * Like loadError, but it shows a plain message and leaves the app running; used by
     * getStoreRelation and activeSuccessConfirm.
     */
    private void loadError2(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }

}
