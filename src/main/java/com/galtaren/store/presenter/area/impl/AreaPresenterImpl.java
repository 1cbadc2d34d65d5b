/*
 * Loads area data for an AreaView. queryAreaData shows the loading indicator, fetches on an IO
 * thread and delivers the answer on the main thread. The subscription is bound to the Activity's
 * DESTROY event, so no callback reaches the view after that. attachView must have run first,
 * because every path uses mView.
 */
package com.galtaren.store.presenter.area.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.area.AreaPresenter;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.ui.placepicker.Iview.AreaView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AreaPresenterImpl extends BasePresenterImpl<AreaView> implements AreaPresenter {

    private Activity mActivity;

    @Inject
    AreaPresenterImpl(Activity activity) {
        mActivity = activity;
    }


    @Override
    public void queryAreaData() {
        mView.showLoading();
        new ApiService().queryAreaData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(dataModel -> {
                    mView.hideLoading();
                    // A code of 0 means success; any other code shows the server's errMsg and
                    // passes no data to the view.
                    if (dataModel.code == 0){
                        mView.onSuccess(dataModel);
                    }else{
                        mView.showMessage(dataModel.errMsg);
                    }
                }, throwable -> {
                    loadError(throwable);
                });
    }

    /**
     * Thrown errors end here; it shows a fixed message rather than the throwable's own text.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage("请求失败");
    }
}
