/*
 * Loads one baby's details and deletes a baby entry through ApiService, reporting to the
 * BabyInfoView in mView. Both calls show the loading indicator, run on the io scheduler, deliver
 * on the main thread and are bound to the injected Activity until DESTROY. A reply code of 0
 * triggers setBabyInfo or deleteSuccess, any other code shows errMsg, and thrown errors go to
 * loadError.
 */
package com.galtaren.store.presenter.func.member.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.BaseModel;
import com.galtaren.store.models.func.member.BabyInfoModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.member.BabyInfoPresenter;
import com.galtaren.store.ui.func.member.IView.BabyInfoView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class BabyInfoPresenterImpl extends BasePresenterImpl<BabyInfoView> implements BabyInfoPresenter {

    /**
     * Activity whose DESTROY event ends each subscription through getLifecycleProvider.
     */
    private Activity mActivity;

    @Inject
    BabyInfoPresenterImpl(Activity activity){
        this.mActivity = activity;
    }

    @Override
    public void getBabyInfo(String id) {
        mView.showLoading();

        ApiService api = new ApiService();
        api.getBabyInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<BabyInfoModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(babyInfoModel -> {
                    mView.hideLoading();
                    // Only a code 0 reply reaches setBabyInfo; any nonzero code, for example 1,
                    // shows errMsg instead and setBabyInfo is not called.
                    if (babyInfoModel.code == 0)
                        mView.setBabyInfo(babyInfoModel);
                    else
                        mView.showMessage(babyInfoModel.errMsg);
                }, throwable -> loadError(throwable));
    }

    @Override
    public void deleteBaby(String id) {
        mView.showLoading();

        ApiService api = new ApiService();
        api.deleteBaby(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<BaseModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(baseModel -> {
                    mView.hideLoading();
                    // deleteSuccess is called only on code 0; the id reaches ApiService.deleteBaby
                    // without any check in this class.
                    if (baseModel.code == 0)
                        mView.deleteSuccess();
                    else
                        mView.showMessage(baseModel.errMsg);
                }, throwable -> loadError(throwable));
    }

    /**
     * Hides the indicator on failure as well, so a failed request does not leave loading shown,
     * then shows the throwable's message.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }
}
