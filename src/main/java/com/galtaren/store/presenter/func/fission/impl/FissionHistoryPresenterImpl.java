/*
 * Fetches paged history and the give activities from ApiService for a FissionHistoryView. Requests
 * run on the io scheduler, answer on the main thread, and end on the injected activity's DESTROY
 * event. A model with code 0 goes to the view, any other code shows its errMsg, and stream errors
 * go to loadError. Only the history request is held in a field, so a first-page load can cancel
 * the one still in flight.
 */
package com.galtaren.store.presenter.func.fission.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.fission.FissionHistoryPresenter;
import com.galtaren.store.ui.verification.fission.IView.FissionHistoryView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FissionHistoryPresenterImpl extends BasePresenterImpl<FissionHistoryView> implements FissionHistoryPresenter {

    /**
     * Final, so the lifecycle source cannot change after injection.
     */
    private final Activity mActivity;
    /**
     * Most recent history subscription. It is null before the first load.
     */
    private Disposable historyRequest;

    @Inject
    FissionHistoryPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }
    @Override
    public void getGiveActData(String activityState) {
        // Unlike the history load, this never shows the loading indicator. Only the error path
        // through loadError hides it.
        new ApiService().getGiveActData(activityState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    if (model.code == 0) {
                        mView.setGiveAct(model);
                    }else{
                        mView.showMessage(model.errMsg);
                    }
                },this::loadError);
    }
    @Override
    public void getFissionHistoryData(int page, int pageSize, String storeId, String phone, String giveActId, String activityState, String type, String beginTime, String endTime) {
        mView.showLoading();
        // The history comes from the same endpoint and view setter as exchange history, with the
        // same nine filters. A first page drops the answer still due to an earlier request, whose
        // rows belong to the list that was just cleared.
        if (page == 1 && historyRequest != null)
            historyRequest.dispose();
        // Assigned for every page, so a later page replaces the handle. If page 2 is still loading
        // when page 1 is asked for, page 2's request is the one disposed.
        historyRequest = new ApiService().getExchangeHistoryData(page, pageSize, storeId, phone, giveActId, activityState, type, beginTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.setExchangeHistory(model);
                    }else{
                        mView.showMessage(model.errMsg);
                    }
                },this::loadError);
    }
    /**
     * Shared by both requests. It hides the indicator and shows the throwable's message, which may
     * be null.
     */
    private void loadError(Throwable t) {
        t.printStackTrace();
        mView.hideLoading();
        mView.showMessage(t.getMessage());
    }
}
