/*
 * Loads a month's attendance statistics and gate card data for a StatView. Both requests show the
 * loading indicator, run on an IO thread, answer on the main thread and are bound to the
 * Activity's DESTROY event. A non-zero code or a thrown error only shows a message; the screen
 * stays open. The two calls share one loading indicator, so whichever answers first hides it while
 * the other may still be pending.
 */
package com.galtaren.store.presenter.func.checking.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.checking.CheckingStatPresenter;
import com.galtaren.store.ui.func.checking.IView.StatView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CheckingStatPresenterImpl extends BasePresenterImpl<StatView> implements CheckingStatPresenter {

    private Activity mActivity;

    @Inject
    CheckingStatPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void getAttendanceRecord(String month) {
        mView.showLoading();
        new ApiService().getAttendanceRecord(month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(dataModel -> {
                    mView.hideLoading();
                    // A code of 0 means success; any other code shows errMsg and sends nothing to
                    // the view.
                    if (dataModel.code == 0) {
                        mView.setStatData(dataModel);
                    } else {
                        mView.showMessage(dataModel.errMsg);
                    }
                }, throwable -> {
                    loadError(throwable);
                });
    }

    @Override
    public void getGateCardDatas(String month, String statType) {
        mView.showLoading();
        new ApiService().getGateCardDatas(month, statType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(dataModel -> {
                    mView.hideLoading();
                    if (dataModel.code == 0) {
                        // statType is handed back with the data, so the view can tell which request
                        // this result belongs to.
                        mView.setGateCardData(statType,dataModel);
                    } else {
                        mView.showMessage(dataModel.errMsg);
                    }
                }, throwable -> {
                    loadError(throwable);
                });
    }

    /**
     * Shows the throwable's own message and leaves the Activity open, unlike the checking
     * presenters.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }
}
