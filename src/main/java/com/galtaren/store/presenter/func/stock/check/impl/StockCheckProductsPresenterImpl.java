/*
 * Presenter that requests a stock-check bill's detail by bill id and gives it to a BillDetailView.
 * Loading is shown first and the request runs on the io scheduler, with results on the main
 * thread. The request is bound to the activity's DESTROY event. Code 0 calls setBillDetail and any
 * other code shows errMsg. A stream error goes to loadError, so both the response and the error
 * path hide loading.
 */
package com.galtaren.store.presenter.func.stock.check.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.func.stock.in.BillDetailModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.stock.check.StockCheckProductsPresenter;
import com.galtaren.store.ui.func.stock.check.IView.BillDetailView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * @描述 盘点单汇总Presenter实现类
 */
public class StockCheckProductsPresenterImpl extends BasePresenterImpl<BillDetailView> implements StockCheckProductsPresenter {

    /**
     * Used only as the lifecycle source for the request.
     */
    private Activity mActivity;

    @Inject
    StockCheckProductsPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void getBillDetail(String billID) {
        mView.showLoading();
        // The bill id is passed through unchanged.
        new ApiService().getStockCheckBillDetail(billID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BillDetailModel>getLifecycleProvider(mActivity).<BillDetailModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.setBillDetail(model);
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError);
    }

    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }
}
