package com.galtaren.store.presenter.func.exchange;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Coupon lookup by keyword, a usability check for one shop, and redemption of an exchange code.
 */
public interface ExchangePresenter extends BasePresenter {
    void getCoupon(String keyword);
    void checkUsable(String activity_id, String coupon_id, String shop_id);
    void doExchange(String exchange_code, String id, String shop_id);
}
