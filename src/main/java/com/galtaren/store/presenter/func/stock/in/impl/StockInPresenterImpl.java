/*
 * Serves the stock-in start screen: getBillHeader loads a store's bill header, and beginScan asks
 * the server to start scanning a bill. Both follow one pattern. Each shows a loading indicator,
 * runs its request on the io scheduler and gets the reply on the main thread, and is cut off at
 * the activity's DESTROY event. Code 0 is success, any other code shows errMsg, and thrown errors
 * go through loadError.
 */
package com.galtaren.store.presenter.func.stock.in.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.stock.in.StockInPresenter;
import com.galtaren.store.ui.func.stock.in.IView.BillHeaderView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StockInPresenterImpl extends BasePresenterImpl<BillHeaderView> implements StockInPresenter {

    private Activity mActivity;

    @Inject
    StockInPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void getBillHeader(String storeId) {
        mView.showLoading();
        new ApiService().getBillHeader(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        billHeaderModel -> {
                            // Cleared before the code check so the indicator goes away on both
                            // branches.
                            mView.hideLoading();
                            if (billHeaderModel.code == 0) {
                                mView.setBillHeaderData(billHeaderModel);
                            } else {
                                mView.showMessage(billHeaderModel.errMsg);
                            }
                        },
                        e -> loadError(e)
                );
    }

    @Override
    public void beginScan(String billId, String storeId, String billCode, String srcName) {
        mView.showLoading();
        // Only the bill id and store id reach the server here.
        new ApiService().beginScan(billId, storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        baseModel -> {
                            mView.hideLoading();
                            if (baseModel.code == 0) {
                                // The lambda captures this call's own arguments, so if beginScan
                                // is called twice quickly, each reply still reports the bill it
                                // was issued for.
                                mView.billStatusChanged(billId, billCode, srcName);
                            } else {
                                mView.showMessage(baseModel.errMsg);
                            }
                        },
                        e -> loadError(e)
                );
    }

    /**
     * Shows e.getMessage(), which is null for a throwable created without a message.
     */
    private void loadError(Throwable e) {
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
