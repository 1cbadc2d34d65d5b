/*
 * Fetches three sets of coin data through ApiService and passes each result to the MyCoinView held
 * in mView, which comes from BasePresenterImpl. Each method shows the loading indicator, runs its
 * request on the IO scheduler, delivers the result on the main thread, and binds the stream to the
 * injected Activity so it ends when that Activity is destroyed. A response code of 0 sends the
 * model to the matching view setter. Any other code shows its errMsg, and a thrown error goes to
 * loadError, which also hides the loading indicator.
 */
package com.galtaren.store.presenter.my.coin.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.my.coin.MyCoinPresenter;
import com.galtaren.store.ui.my.IView.MyCoinView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MyCoinPresenterImpl extends BasePresenterImpl<MyCoinView> implements MyCoinPresenter {

    /**
     * Activity whose DESTROY event ends every request started here, through getLifecycleProvider.
     */
    private Activity mActivity;

    @Inject
    MyCoinPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void getJunBiTask() {
        mView.showLoading();
        new ApiService().getJunBiTask().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                model -> {
                    mView.hideLoading();
                    // Only code 0 counts as success; the loading indicator is hidden before either
                    // branch runs.
                    if (model.code == 0) {
                        mView.setJCoinTask(model);
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError
        );
    }

    @Override
    public void getUserJCoin() {
        mView.showLoading();
        new ApiService().getUserJCoin().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.setUserJCoin(model);
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError
        );
    }

    @Override
    public void getJCoinLog(int page, int pageSize, String inoutType, String type, String beginTime, String endTime) {
        mView.showLoading();
        // All six arguments go to ApiService unchanged; nothing here checks the page, size or time
        // values, so callers must pass valid ones.
        new ApiService().getJCoinLog(page, pageSize, inoutType, type, beginTime, endTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.setJCoinLog(model);
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError
        );
    }

    /**
     * Shared error path for all three requests: prints the stack trace, hides the indicator shown
     * at the start and shows the exception message, which may be null.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }
}
