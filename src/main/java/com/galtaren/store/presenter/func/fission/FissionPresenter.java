package com.galtaren.store.presenter.func.fission;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Coupon lookup by its scanned code, a usability check for one shop, and redemption of a code.
 */
public interface FissionPresenter extends BasePresenter {
    void getCoupon(String couponErCode);
    void checkUsable(String coupon_id, String product_code, String shop_id);
    void doFission(String coupon_id, String product_code, String shop_id);
}
