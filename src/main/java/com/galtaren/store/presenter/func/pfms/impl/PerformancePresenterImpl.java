/*
 * Loads one set of performance figures for a store and month and hands it to the attached view.
 * The request goes through a new ApiService, runs on the IO scheduler and is delivered on the
 * Android main thread. Delivery stops once the activity is destroyed. A response with code 0 goes
 * to the view, any other code shows the server's errMsg, and a transport error goes through
 * loadError.
 */
package com.galtaren.store.presenter.func.pfms.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.func.pfms.PerformanceModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.pfms.PerformancePresenter;
import com.galtaren.store.ui.func.performance.IView.PerformanceView;
import com.galtaren.store.utils.CacheUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PerformancePresenterImpl extends BasePresenterImpl<PerformanceView>implements PerformancePresenter{

    /**
     * Kept to read the cached query type at call time and to bind each request to this activity's
     * lifecycle.
     */
    private Activity mActivity;

    @Inject PerformancePresenterImpl(Activity activity){
        this.mActivity = activity;
    }

    @Override
    public void getPerformance(String dataType, String storeId, String month) {
        mView.showLoading();
        new ApiService().getPerformance(dataType, storeId, month, CacheUtils.getQueryType(mActivity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<PerformanceModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<PerformanceModel>() {
                    @Override
                    public void accept(PerformanceModel performanceModel) throws Exception {
                        mView.hideLoading();
                        // Only code 0 counts as success, and hideLoading has already run, so the
                        // indicator clears in both branches.
                        if(performanceModel.code == 0){
                            mView.setPerformance(performanceModel);
                        }else {
                            mView.showMessage(performanceModel.errMsg);
                        }
                    }
                }, e -> loadError(e));
    }

    private void loadError(Throwable e){
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
