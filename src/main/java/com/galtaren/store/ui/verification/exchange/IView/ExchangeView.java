/*
 * Callbacks a presenter uses to drive the coupon exchange screen: the coupon, the scanned product,
 * and the outcome.
 */
package com.galtaren.store.ui.verification.exchange.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.exchange.CouponModel;

public interface ExchangeView extends IView {
    void setCoupon(CouponModel model);

    void setProductCode(String text);

    void exchangeSuccess();

    void exchangeFailed(String msg);
}
