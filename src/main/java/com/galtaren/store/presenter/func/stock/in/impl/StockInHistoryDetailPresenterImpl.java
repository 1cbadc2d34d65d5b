/*
 * Loads the history detail of one bill for a store and passes it to the view. The request runs on
 * the io scheduler, the reply comes back on the main thread, and the stream ends when the activity
 * is destroyed. Code 0 passes the model to setBillHistoryDetailData; any other code shows errMsg.
 */
package com.galtaren.store.presenter.func.stock.in.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.stock.in.StockInHistoryDetailPresenter;
import com.galtaren.store.ui.func.stock.in.IView.BillHistoryDetailView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Presenter for the history detail of one bill.
 */
public class StockInHistoryDetailPresenterImpl extends BasePresenterImpl<BillHistoryDetailView> implements StockInHistoryDetailPresenter {

    private Activity mActivity;

    @Inject
    StockInHistoryDetailPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void getBillHistoryDetail(String billId, String storeId) {
        // The view is used at once to show the indicator, so it must be attached before this call.
        mView.showLoading();
        new ApiService().getBillHistoryDetail(billId, storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        billHistoryDetailModel -> {
                            mView.hideLoading();
                            if (billHistoryDetailModel.code == 0) {
                                mView.setBillHistoryDetailData(billHistoryDetailModel);
                            } else {
                                mView.showMessage(billHistoryDetailModel.errMsg);
                            }
                        },
                        e -> loadError(e)
                );
    }

    /**
     * Clears the indicator, then shows the throwable's message, which may be null.
     */
    private void loadError(Throwable e) {
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
