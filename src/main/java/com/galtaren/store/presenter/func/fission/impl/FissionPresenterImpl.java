/*
 * Drives a scan-and-redeem flow through a FissionView. getCoupon looks up a coupon by its scanned
 * code, checkUsable checks it against one product and shop, and doFission redeems it. Requests run
 * on the io scheduler, answer on the main thread, and are bound to the injected activity's DESTROY
 * event. A model with code 0 goes to the matching view callback, other codes show errMsg, and
 * stream errors go to loadError. No state is kept between calls, so the view decides their order.
 */
package com.galtaren.store.presenter.func.fission.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.fission.FissionPresenter;
import com.galtaren.store.ui.verification.fission.IView.FissionView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FissionPresenterImpl extends BasePresenterImpl<FissionView> implements FissionPresenter {

    /**
     * Lifecycle source for every request. It is final after injection.
     */
    private final Activity mActivity;

    @Inject
    FissionPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }
    @Override
    public void getCoupon(String couponErCode) {
        mView.showLoading();
        // A failed lookup goes to exchangeFailed, not to showMessage as in the other two requests.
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
    public void doFission(String coupon_id, String product_code, String shop_id) {
        // Redemption goes through ApiService.doExchange with the same three arguments and reports
        // success through exchangeSuccess. It never calls showLoading, but every outcome hides the
        // indicator.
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
     * Used by all three requests. It hides the indicator and passes the throwable's message, which
     * can be null, to the view.
     */
    private void loadError(Throwable t) {
        t.printStackTrace();
        mView.hideLoading();
        mView.showMessage(t.getMessage());
    }
}
