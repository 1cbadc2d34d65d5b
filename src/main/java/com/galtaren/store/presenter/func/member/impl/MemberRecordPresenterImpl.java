/*
 * Fetches purchase records for a member within a store and reports them to the MemberRecordView in
 * mView. The request shows the loading indicator, runs on the io scheduler, delivers on the main
 * thread and is bound to the injected Activity until DESTROY. Code 0 leads to setRecordsModel,
 * other codes to errMsg, and thrown errors to loadError.
 */
package com.galtaren.store.presenter.func.member.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.func.member.RecordsModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.member.MemberRecordPresenter;
import com.galtaren.store.ui.func.member.IView.MemberRecordView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MemberRecordPresenterImpl extends BasePresenterImpl<MemberRecordView> implements MemberRecordPresenter{

    /**
     * Lifecycle source for the single request's binding.
     */
    private Activity mActivity;

    @Inject
    MemberRecordPresenterImpl (Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void findPurchaseRecord(String memberOrgId, String storeId) {
        mView.showLoading();

        ApiService api = new ApiService();
        // memberOrgId and storeId go to the server unchanged; their format is set by ApiService,
        // not checked here.
        api.findPurchaseRecord(memberOrgId, storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<RecordsModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(recordsModel -> {
                    mView.hideLoading();
                    // The whole RecordsModel goes to the view only on code 0.
                    if (recordsModel.code == 0)
                        mView.setRecordsModel(recordsModel);
                    else
                        mView.showMessage(recordsModel.errMsg);
                }, throwable -> loadError(throwable));

    }

    /**
     * Hides the indicator and shows the throwable's message, so a failed lookup does not leave
     * loading shown.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }
}
