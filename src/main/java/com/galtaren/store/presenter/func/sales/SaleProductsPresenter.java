package com.galtaren.store.presenter.func.sales;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Contract for a bill's product lines, scanning a coupon against the bill, and deleting the whole
 * bill.
 */
public interface SaleProductsPresenter extends BasePresenter{

    void getSalesBillDetails(String billNo);

    void checkScanCoupon(String couponNo, String billNo);

    void deleteBill(String billNo);

}
