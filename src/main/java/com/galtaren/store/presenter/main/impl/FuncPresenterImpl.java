/*
 * Fetches the figures a dashboard shows: performance numbers for a period and query type, today's
 * sales, store details, quick links and a task list. Every method shows loading and sends one
 * request through a new ApiService on the IO scheduler. On the main thread it then hides loading
 * and passes the model to a matching view setter when the code is 0, or shows errMsg otherwise.
 * Requests stop at the activity's DESTROY event. The methods share one loading indicator, and each
 * reply calls hideLoading even if other requests are still pending.
 */
package com.galtaren.store.presenter.main.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.main.FuncPresenter;
import com.galtaren.store.ui.main.fragment.IView.FuncView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FuncPresenterImpl extends BasePresenterImpl<FuncView> implements FuncPresenter {

    /**
     * Used only to bind request lifetimes to this activity.
     */
    private Activity mActivity;

    @Inject
    FuncPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void getPfmsNum(String storeId, int queryPeriod, String queryType) {
        mView.showLoading();
        new ApiService().getPfmsNum(storeId, queryPeriod, queryType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(pfmsNumModel -> {
            mView.hideLoading();
            if (pfmsNumModel.code == 0){
                mView.setPfmsNum(pfmsNumModel);
            } else {
                mView.showMessage(pfmsNumModel.errMsg);
            }
        }, e -> loadError(e));
    }

    @Override
    public void getTodaySalesInfo(String storeId, String queryType) {
        mView.showLoading();
        new ApiService().getTodaySalesInfo(storeId, queryType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(todaySalesInfoModel -> {
                    mView.hideLoading();
                    if (todaySalesInfoModel.code == 0) {
                        mView.setTodaySales(todaySalesInfoModel);
                    } else {
                        mView.showMessage(todaySalesInfoModel.errMsg);
                    }
                }, e -> loadError(e));
    }

    @Override
    public void getStoreInfo(String storeId) {
        mView.showLoading();
        new ApiService().getStoreInfo(storeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(storeInfoModel -> {
                    mView.hideLoading();
                    if (storeInfoModel.code == 0) {
                        mView.setStoreInfo(storeInfoModel);
                    } else {
                        mView.showMessage(storeInfoModel.errMsg);
                    }
                }, e -> loadError(e));
    }

    @Override
    public void getMyAppQuickLinkModuleList() {
        mView.showLoading();
        // This uses the same endpoint as EditLinksPresenterImpl.getMyAppQuickLinkModuleList, but
        // its results go to setQuickLinksData on this view.
        new ApiService().getMyAppQuickLinkModuleList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(quickLinks -> {
                    mView.hideLoading();
                    if (quickLinks.code == 0) {
                        mView.setQuickLinksData(quickLinks);
                    } else {
                        mView.showMessage(quickLinks.errMsg);
                    }
                }, e -> loadError(e));
    }

    @Override
    public void getJunBiTask() {
        mView.showLoading();
        new ApiService().getJunBiTask().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(jCoinTaskModel -> {
                    mView.hideLoading();
                    if (jCoinTaskModel.code == 0) {
                        mView.setJCoinTask(jCoinTaskModel);
                    } else {
                        mView.showMessage(jCoinTaskModel.errMsg);
                    }
                }, e -> loadError(e));
    }

    /**
     * Failures from all five requests end here; the text shown comes from getMessage(), which can
     * be null.
     */
    private void loadError(Throwable e) {
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
