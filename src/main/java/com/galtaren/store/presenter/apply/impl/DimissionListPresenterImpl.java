/*
 * Fetches the dimission history through ApiService and hands it to the DimissionListView in mView.
 * The request runs on the io scheduler, is delivered on the main thread, and is bound to the
 * activity until DESTROY, so no callback reaches a destroyed screen. Every outcome hides the
 * loading indicator first shown.
 */
package com.galtaren.store.presenter.apply.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.apply.dimission.DimissionItemModel;
import com.galtaren.store.presenter.apply.DimissionListPresenter;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.ui.apply.dimission.IView.DimissionListView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DimissionListPresenterImpl extends BasePresenterImpl<DimissionListView> implements DimissionListPresenter {

    /**
     * Held only to get the lifecycle provider that binds each request.
     */
    private Activity mActivity;

    @Inject
    DimissionListPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void getDimissionHistory(){
        mView.showLoading();
        new ApiService().getDimissonHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<DimissionItemModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    // Code 0 passes the whole model to the view; any other code shows errMsg.
                    if(model.code == 0) {
                        mView.setDimissionList(model);
                    }else {
                        mView.showMessage(model.errMsg);
                    }
                }, throwable -> loadError(throwable));
    }

    /**
     * Failures skip the success branch; getMessage may be null.
     */
    private void loadError(Throwable throwable){
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }
}
