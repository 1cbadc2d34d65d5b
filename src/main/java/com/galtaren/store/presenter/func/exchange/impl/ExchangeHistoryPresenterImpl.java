/*
 * Fetches paged exchange history and the list of give activities from ApiService and hands the
 * results to an ExchangeHistoryView. Each request runs on the io scheduler, answers on the Android
 * main thread, and is bound to the injected activity, so it ends when that activity is destroyed.
 * A model with code 0 goes to a view setter, any other code shows its errMsg, and stream errors go
 * to loadError. Only the history request is kept in a field, so a new first-page load can drop the
 * one before it.
 */
package com.galtaren.store.presenter.func.exchange.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.exchange.ExchangeHistoryPresenter;
import com.galtaren.store.ui.verification.exchange.IView.ExchangeHistoryView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ExchangeHistoryPresenterImpl extends BasePresenterImpl<ExchangeHistoryView> implements ExchangeHistoryPresenter {

    /**
     * Activity passed to getLifecycleProvider, so that each request stops on its DESTROY event.
     */
    private Activity mActivity;
    /**
     * Latest history subscription. It is null until the first history load and is replaced on
     * every call, including calls for later pages.
     */
    private Disposable historyRequest;

    @Inject
    ExchangeHistoryPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }
    @Override
    public void getGiveActData(String activityState) {
        // Shows no loading indicator, so a successful answer leaves the indicator as it is. Only a
        // failure through loadError hides it.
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
    public void getExchangeHistoryData(int page, int pageSize, String storeId, String phone, String giveActId, String activityState, String type, String beginTime, String endTime) {
        mView.showLoading();
        // A first page drops the answer still due to an earlier request, whose rows belong to the
        // list that was just cleared.
        if (page == 1 && historyRequest != null)
            historyRequest.dispose();
        // Assigned for every page, so only the newest request can be disposed. For example, if
        // page 2 is still loading when page 1 is asked for, page 2 is the request that gets
        // dropped.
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
     * Shared failure path for both requests. It hides the indicator even when this request never
     * showed it, and passes the throwable's message, which can be null, to the view.
     */
    private void loadError(Throwable t) {
        t.printStackTrace();
        mView.hideLoading();
        mView.showMessage(t.getMessage());
    }
}
