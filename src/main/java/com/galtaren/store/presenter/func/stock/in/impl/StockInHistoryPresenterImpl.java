/*
 * Fetches one page of stock-in bill history for a store and passes it to the view. The call goes
 * through a new ApiService on the io scheduler, is observed on the main thread, and ends at the
 * activity's DESTROY event. A reply with code 0 reaches setBillHistoryData and other codes show
 * the server's errMsg. Thrown errors hide the indicator and show the exception message.
 */
package com.galtaren.store.presenter.func.stock.in.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.stock.in.StockInHistoryPresenter;
import com.galtaren.store.ui.func.stock.in.IView.BillHistoryView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StockInHistoryPresenterImpl extends BasePresenterImpl<BillHistoryView> implements StockInHistoryPresenter {

    private Activity mActivity;

    @Inject
    StockInHistoryPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void getBillHistory(int page, int limit, String storeId) {
        mView.showLoading();
        // Page, limit and storeId are forwarded unchanged. Paging rules are left to the caller
        // and the server.
        new ApiService().getStockInHistory(page, limit, storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        billHistoryModel -> {
                            // Hidden first so the indicator clears on both the success branch and
                            // the error-code branch.
                            mView.hideLoading();
                            if (billHistoryModel.code == 0) {
                                mView.setBillHistoryData(billHistoryModel);
                            } else {
                                mView.showMessage(billHistoryModel.errMsg);
                            }
                        },
                        e -> loadError(e)
                );
    }

    /**
     * Prints the stack trace, clears the indicator, and shows a message that may be null.
     */
    private void loadError(Throwable e) {
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
