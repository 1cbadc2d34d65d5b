/*
 * Loads the details of one store, by id, for StoreInfoView. The request subscribes on the io
 * scheduler, delivers on the main thread and ends when the injected Activity reaches DESTROY.
 * Server errors and thrown exceptions are only shown as messages, so the screen stays open.
 */
package com.galtaren.store.presenter.main.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.main.StoreInfoPresenter;
import com.galtaren.store.ui.main.Iview.StoreInfoView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * StoreInfoPresenter的实现类
 */

public class StoreInfoPresenterImpl extends BasePresenterImpl<StoreInfoView> implements StoreInfoPresenter {

    private Activity mActivity;

    @Inject
    StoreInfoPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void getStoreInfo(String storeId) {
        // The loader shown here is hidden both in the success callback and in loadError.
        mView.showLoading();
        new ApiService()
                .getStoreInfo(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(storeInfoModel -> {
                    mView.hideLoading();
                    // Code 0 passes the whole model to the view; any other code shows the server's
                    // errMsg.
                    if (storeInfoModel.code == 0) {
                        mView.setStoreInfo(storeInfoModel);
                    }else{
                        mView.showMessage(storeInfoModel.errMsg);
                    }
                }, throwable -> loadError(throwable));
    }

    /**
     * Prints the stack trace, hides the loader and shows the exception message.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }

}
