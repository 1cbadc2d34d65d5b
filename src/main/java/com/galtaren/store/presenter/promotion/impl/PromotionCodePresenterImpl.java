/*
 * Fetches one store's promotion codes off the main thread and reports back through the attached
 * view. getPromotionCodeList shows loading, runs the request on the io scheduler and handles the
 * reply on the main thread, where every branch hides loading again.
 */
package com.galtaren.store.presenter.promotion.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.promotion.PromotionCodePresenter;
import com.galtaren.store.ui.promotion.IView.PromotionCodeView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Presenter that loads the promotion codes of one store and passes the result to the attached
 * view.
 */
public class PromotionCodePresenterImpl extends BasePresenterImpl<PromotionCodeView> implements PromotionCodePresenter {
    /**
     * Lifecycle source for the subscription: the request is disposed when this Activity reaches
     * DESTROY.
     */
    private Activity mActivity;

    @Inject
    PromotionCodePresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void getPromotionCodeList(String storeId) {
        mView.showLoading();
        new ApiService().getPromotionCodeList(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    // A code of 0 means success; any other code shows the server's errMsg instead
                    // of data.
                    if (model.code == 0) {
                        mView.setPromotionCodeData(model);
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError);
    }

    /**
     * Network or mapping failures land here; loading is hidden and the throwable's message is
     * shown.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }
}
