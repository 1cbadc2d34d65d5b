/*
 * Fetches one dimission detail through ApiService and routes the result to the DimissionDetailView
 * held in mView. The request runs on the io scheduler, is delivered on the Android main thread,
 * and is bound to the activity until its DESTROY event. Every outcome hides the loading indicator
 * that the call first showed.
 */
package com.galtaren.store.presenter.apply.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.apply.dimission.DimissionDetailModel;
import com.galtaren.store.presenter.apply.DimissionDetailPresenter;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.ui.apply.dimission.IView.DimissionDetailView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DimissionDetailPresenterImpl extends BasePresenterImpl<DimissionDetailView> implements DimissionDetailPresenter {

    /**
     * Used only to get the lifecycle provider that ends the request when this activity is
     * destroyed.
     */
    private Activity mActivity;

    @Inject
    DimissionDetailPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void getDimissionDetail(String id){
        // mView is dereferenced directly, so it must be non-null before this is called.
        mView.showLoading();
        new ApiService().getDimissionDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<DimissionDetailModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    // Code 0 means success; any other code shows errMsg instead of the model.
                    if(model.code == 0) {
                        mView.setDimissionDetailModel(model);
                    }else {
                        mView.showMessage(model.errMsg);
                    }
                }, throwable -> loadError(throwable));
    }

    /**
     * Network or parsing failures land here; getMessage may be null if the throwable has none.
     */
    private void loadError(Throwable throwable){
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }
}
