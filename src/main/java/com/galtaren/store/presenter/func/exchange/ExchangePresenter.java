package com.galtaren.store.presenter.func.exchange;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Coupon lookup by its scanned code, a usability check for one shop, and redemption of a coupon.
 */
public interface ExchangePresenter extends BasePresenter {
    void getCoupon(String couponErCode);
    void checkUsable(String coupon_id, String product_code, String shop_id);
    void doExchange(String coupon_id, String product_code, String shop_id);
}
