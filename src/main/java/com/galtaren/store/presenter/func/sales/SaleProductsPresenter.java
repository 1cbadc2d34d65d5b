/*
 * Declares loading a sales bill's details, checking a scanned coupon against the bill, and
 * deleting the bill.
 */
package com.galtaren.store.presenter.func.sales;

import com.galtaren.store.presenter.base.BasePresenter;

public interface SaleProductsPresenter extends BasePresenter{

    void getSalesBillDetails(String billId);

    void checkScanCoupon(String billId, String couponNo);

    void deleteBill(String billId);

}
