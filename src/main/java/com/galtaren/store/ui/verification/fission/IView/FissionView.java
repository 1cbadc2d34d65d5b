/*
 * Callbacks the exchange screen receives: coupon details, a scanned product code, and the outcome
 * of an exchange attempt.
 */
package com.galtaren.store.ui.verification.fission.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.exchange.CouponModel;

public interface FissionView extends IView {
    void setCoupon(CouponModel model);

    void setProductCode(String resultValue);

    void exchangeSuccess();

    void exchangeFailed(String msg);
}
