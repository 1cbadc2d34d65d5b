/*
 * Presenter that fetches a bill's code list and deletes codes through ApiService, reporting
 * results to a BillCodesView. Each call shows loading, runs the request on the io scheduler,
 * delivers on the Android main thread, and is bound to the activity's DESTROY event so no callback
 * reaches the view after it. A response with code 0 goes to the view; any other code shows errMsg.
 * A stream error goes to loadError, so both the response and the error path hide loading.
 */
package com.galtaren.store.presenter.func.stock.check.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.BaseModel;
import com.galtaren.store.models.func.stock.in.BillCodesModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.stock.check.StockCheckCodesPresenter;
import com.galtaren.store.ui.func.stock.check.IView.BillCodesView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StockCheckCodesPresenterImpl extends BasePresenterImpl<BillCodesView> implements StockCheckCodesPresenter {

    /**
     * Used only as the lifecycle source that both requests are bound to; nothing else reads it.
     */
    private Activity mActivity;

    @Inject
    StockCheckCodesPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void getCodeDetail(String billID) {
        mView.showLoading();
        new ApiService().getStockCheckBillCodes(billID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BillCodesModel>getLifecycleProvider(mActivity).<BillCodesModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.setBillCodes(model);
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError);
    }

    @Override
    public void deleteCodes(String billID, String codeValues) {
        mView.showLoading();
        // codeValues is sent as one string and is not parsed or split here.
        new ApiService().deleteSTCodes(billID, codeValues)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseModel>getLifecycleProvider(mActivity).<BaseModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.onDeleteSuccess();
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError);
    }

    /**
     * Shared by both requests; hiding loading here clears the indicator when a network call fails,
     * not only when a response arrives.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }
}
