/*
 * Loads a sales bill's details, checks a scanned coupon against the bill, and deletes the bill,
 * passing each result to the attached view. All three requests share one path: show loading, call
 * a new ApiService on the IO scheduler, observe on the main thread, and stop after the activity's
 * DESTROY event. Code 0 is success, any other code shows errMsg, and errors go to loadError.
 * Nothing counts requests in flight, so if two overlap, the first to finish hides the indicator
 * while the other is still pending.
 */
package com.galtaren.store.presenter.func.sales.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.BaseModel;
import com.galtaren.store.models.func.sales.SaleDetailsModel;
import com.galtaren.store.models.promotion.CouponModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.sales.SaleProductsPresenter;
import com.galtaren.store.ui.func.sales.IView.SaleProductsView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SaleProductsPresenterImpl extends BasePresenterImpl<SaleProductsView> implements SaleProductsPresenter {

    /**
     * Used only to build the lifecycle binding, so each request stops delivering after this
     * activity's DESTROY event.
     */
    private Activity mActivity;

    @Inject SaleProductsPresenterImpl(Activity mActivity){
        this.mActivity = mActivity;
    }

    @Override
    public void getSalesBillDetails(String billId) {
        mView.showLoading();
        new ApiService().getSalesBillDetails(billId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<SaleDetailsModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<SaleDetailsModel>() {
                    @Override
                    public void accept(SaleDetailsModel saleDetailsModel) throws Exception {
                        mView.hideLoading();
                        if (saleDetailsModel.code == 0){
                            mView.setSaleDetailsData(saleDetailsModel);
                        }else {
                            mView.showMessage(saleDetailsModel.errMsg);
                        }
                    }
                }, e -> loadError(e));
    }

    @Override
    public void checkScanCoupon(String billId, String couponNo) {
        mView.showLoading();
        // On success the whole CouponModel goes to the view, and the presenter does not reload the
        // bill details afterwards.
        new ApiService().checkScanCoupon(billId, couponNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<CouponModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<CouponModel>() {
                    @Override
                    public void accept(CouponModel couponModel) throws Exception {
                        mView.hideLoading();
                        if (couponModel.code == 0){
                            mView.scanCouponSuccess(couponModel);
                        }else {
                            mView.showMessage(couponModel.errMsg);
                        }
                    }
                }, e-> loadError(e));
    }

    @Override
    public void deleteBill(String billId) {
        mView.showLoading();
        // Success is reported through deleteSuccess with no payload, so the view decides what to
        // show or close next.
        new ApiService().deleteBill(billId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<BaseModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel baseModel) throws Exception {
                        mView.hideLoading();
                        if (baseModel.code == 0){
                            mView.deleteSuccess();
                        }else {
                            mView.showMessage(baseModel.errMsg);
                        }
                    }
                }, e -> loadError(e));
    }

    /**
     * Shared error path that prints the stack trace, hides the indicator the caller started, and
     * shows the exception's message, which Throwable.getMessage() returns as null when none was
     * set.
     */
    private void loadError(Throwable e){
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
