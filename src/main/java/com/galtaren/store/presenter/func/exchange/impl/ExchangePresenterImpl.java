/*
 * Drives coupon redemption through an ExchangeView. getCoupon looks up a coupon by its scanned
 * code, checkUsable asks whether it can be used for one product at one shop, and doExchange
 * redeems it. Each request runs on the io scheduler, answers on the main thread, and ends when the
 * injected activity is destroyed. A model with code 0 goes to the matching view callback, other
 * codes show errMsg, and stream errors go to loadError. The class keeps no request state, so the
 * order of calls is left to the view.
 */
package com.galtaren.store.presenter.func.exchange.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.exchange.ExchangePresenter;
import com.galtaren.store.ui.verification.exchange.IView.ExchangeView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ExchangePresenterImpl extends BasePresenterImpl<ExchangeView> implements ExchangePresenter {

    /**
     * Source of the lifecycle that bounds every request.
     */
    private Activity mActivity;

    @Inject
    ExchangePresenterImpl(Activity activity) {
        this.mActivity = activity;
    }
    @Override
    public void getCoupon(String couponErCode) {
        mView.showLoading();
        // A failed lookup is reported through exchangeFailed instead of showMessage, unlike the
        // other two requests.
        new ApiService().getCouponInfo(couponErCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.setCoupon(model);
                    }else{
                        mView.hideLoading();
                        mView.exchangeFailed(model.errMsg);
                    }
            },this::loadError);
    }

    @Override
    public void checkUsable(String coupon_id, String product_code, String shop_id) {
        mView.showLoading();
        new ApiService().checkUsable(coupon_id, product_code, shop_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    // On success the view gets the product_code that was passed in, not a value from
                    // the response.
                    if (model.code == 0) {
                        mView.setProductCode(product_code);
                    }else{
                        mView.showMessage(model.errMsg);
                    }
                },this::loadError);
    }

    @Override
    public void doExchange(String coupon_id, String product_code, String shop_id) {
        // There is no showLoading call here, yet every outcome hides the indicator. It closes
        // whatever an earlier call left open.
        new ApiService().doExchange(coupon_id, product_code, shop_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.exchangeSuccess();
                    }else{
                        mView.showMessage(model.errMsg);
                    }
                },this::loadError);
    }

    /**
     * Used by all three requests. It hides the indicator and shows the throwable's message, which
     * can be null.
     */
    private void loadError(Throwable t) {
        t.printStackTrace();
        mView.hideLoading();
        mView.showMessage(t.getMessage());
    }
}
