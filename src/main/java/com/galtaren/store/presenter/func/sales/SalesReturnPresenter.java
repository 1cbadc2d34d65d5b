package com.galtaren.store.presenter.func.sales;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Mirrors the bill methods of SalesPresenter for returns, with the same nine-string submitBill
 * signature.
 */
public interface SalesReturnPresenter extends BasePresenter{

    void getHeaders(String businessId, String startDate);

    void createBill(String businessId, String saleUserId);

    void getSalesBillDetails(String billNo);

    void submitBill(String billNo, String backCashAmount, String totalAmount, String totalPayAmount, String payTypeId, String ownerInfo, String cashAmount, String discardNo, String saleUserId);

    void getReturnBill(String inBillNo, String code, String businessUserCode);
}
