/*
 * Asks the server for the current time and hands it to a CheckingManageView, showing the loading
 * indicator while it waits. The request runs on an IO thread, answers on the main thread and is
 * dropped once the Activity is destroyed. Any failure, whether a non-zero code or a thrown error,
 * closes the Activity, so the screen does not stay open without the time.
 */
package com.galtaren.store.presenter.func.checking.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.checking.CheckingManagePresenter;
import com.galtaren.store.ui.func.checking.IView.CheckingManageView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CheckingManagePresenterImpl extends BasePresenterImpl<CheckingManageView> implements CheckingManagePresenter {

    private Activity mActivity;

    @Inject
    CheckingManagePresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void getCurrentTime() {
        mView.showLoading();
        new ApiService().getCurrentTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(dataModel -> {
                    mView.hideLoading();
                    if (dataModel.code == 0) {
                        mView.setCurrentTime(dataModel);
                    } else {
                        mView.showMessage(dataModel.errMsg);
                        // Finishing after the message means a server refusal closes the screen
                        // rather than only showing a note.
                        mActivity.finish();
                    }
                }, throwable -> {
                    loadError(throwable);
                });
    }

    /**
     * Also finishes the Activity, the same as a non-zero code does.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
        mActivity.finish();
    }
}
