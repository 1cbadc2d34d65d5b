/*
 * Presenter for a stock-check bill header screen. It loads a store's bill header and starts
 * scanning on a bill, reporting to a BillHeaderView. Both calls show loading, run the request on
 * the io scheduler, deliver on the main thread and stop at the activity's DESTROY event. Code 0
 * counts as success and any other code shows errMsg. Stream errors reach loadError.
 */
package com.galtaren.store.presenter.func.stock.check.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.BaseModel;
import com.galtaren.store.models.func.stock.in.BillHeaderModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.stock.check.StockCheckPresenter;
import com.galtaren.store.ui.func.stock.check.IView.BillHeaderView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * @描述 盘点单Presenter实现类
 */
public class StockCheckPresenterImpl extends BasePresenterImpl<BillHeaderView> implements StockCheckPresenter {

    /**
     * Serves only as the lifecycle source for both requests.
     */
    private Activity mActivity;

    @Inject
    StockCheckPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void getSTBillHeader(String storeId) {
        mView.showLoading();
        // storeId is passed to the server unchanged.
        new ApiService().getSTBillHeader(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BillHeaderModel>getLifecycleProvider(mActivity).<BillHeaderModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        // The whole model is handed to the view; its contents are not checked
                        // here.
                        mView.setBillHeaderData(model);
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError);
    }

    @Override
    public void beginScan(String billID, String billCode) {
        mView.showLoading();
        // Only billID is sent. billCode stays in the lambda and is passed to billStatusChanged
        // after success, so the view gets back the code it supplied.
        new ApiService().stBeginScan(billID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseModel>getLifecycleProvider(mActivity).<BaseModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.billStatusChanged(billID, billCode);
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError);
    }

    /**
     * Shared by both requests; clearing loading here keeps the indicator from staying up when a
     * network call fails.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }
}
