/*
 * Drives the bill-codes screen. Each public method shows a loading indicator and issues one
 * request through a new ApiService on the io scheduler. The reply reaches the view on the main
 * thread: code 0 goes to the view's data or success callback, any other code shows the server's
 * errMsg, and a thrown error goes through loadError. Each stream ends when the injected activity
 * is destroyed, so a reply that arrives later never reaches the view.
 */
package com.galtaren.store.presenter.func.stock.in.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.stock.in.StockInCodesPresenter;
import com.galtaren.store.ui.func.stock.in.IView.BillCodesView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StockInCodesPresenterImpl extends BasePresenterImpl<BillCodesView> implements StockInCodesPresenter {

    /**
     * Used only to get the lifecycle provider that ends each request at the activity's DESTROY
     * event.
     */
    private Activity mActivity;

    @Inject
    StockInCodesPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void getCodeDetail(String billId) {
        mView.showLoading();
        new ApiService().getStockInBillCodes(billId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        billCodesModel -> {
                            mView.hideLoading();
                            // Only code 0 counts as success, and the whole model is handed to the
                            // view.
                            if (billCodesModel.code == 0) {
                                mView.setBillCodes(billCodesModel);
                            } else {
                                mView.showMessage(billCodesModel.errMsg);
                            }
                        },
                        e -> loadError(e)
                );
    }

    @Override
    public void deleteCodes(String billId, String codes) {
        mView.showLoading();
        new ApiService().deleteCodes(billId, codes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        baseModel -> {
                            mView.hideLoading();
                            if (baseModel.code == 0) {
                                mView.onDeleteSuccess();
                            } else {
                                mView.showMessage(baseModel.errMsg);
                            }
                        },
                        e -> loadError(e)
                );
    }

    /**
     * Shared error path: the indicator is hidden first so it does not stay up, then the
     * throwable's message is shown, which may be null.
     */
    private void loadError(Throwable e) {
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
