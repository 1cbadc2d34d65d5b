/*
 * Presenter that loads one page of stock-check bill history for a store and passes it to a
 * BillHistoryView. Loading is shown first, the request runs on the io scheduler, and results are
 * delivered on the main thread so view calls happen on the UI thread. A model with code 0 goes to
 * setBillHistoryData and other codes show errMsg. Stream errors go to loadError.
 */
package com.galtaren.store.presenter.func.stock.check.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.func.stock.check.STBillHistoryModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.stock.check.StockCheckHistoryPresenter;
import com.galtaren.store.ui.func.stock.check.IView.BillHistoryView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * @描述 盘点单据历史记录Presenter实现类
 */
public class StockCheckHistoryPresenterImpl extends BasePresenterImpl<BillHistoryView> implements StockCheckHistoryPresenter {

    /**
     * Used only to obtain the lifecycle provider that the request is bound to.
     */
    private Activity mActivity;

    @Inject
    StockCheckHistoryPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void getSTBillHistory(int page, int size, String storeId) {
        mView.showLoading();
        // Paging values and the store id go to the server as given. The chain is disposed when
        // the activity is destroyed.
        new ApiService().getStockCheckHistory(page, size, storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<STBillHistoryModel>getLifecycleProvider(mActivity).<STBillHistoryModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.setBillHistoryData(model);
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError);
    }

    /**
     * Hides loading before showing the error text, matching the response path so the indicator
     * does not stay up after a failed call.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }
}
