/*
 * Declares the return-bill flow: listing and creating bill headers by type and store, loading a
 * bill's details, submitting it with location fields, and fetching a return bill by scanned code.
 */
package com.galtaren.store.presenter.func.sales;

import com.galtaren.store.presenter.base.BasePresenter;

public interface SalesReturnPresenter extends BasePresenter{

    void getHeaders(String billType, String storeId);

    void createBill(String billType, String storeId);

    void getSalesBillDetails(String headerId);

    void submitBill(String headerId, String longitude, String latitude, String province, String city, String district, String street, String address, String fullAddress);

    void getReturnBill(String headerId, String storeId, String scanCode);
}
