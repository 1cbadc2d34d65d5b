/*
 * Contract for loading a bill's details for a store and for confirming receipt of that bill with
 * location data.
 */
package com.galtaren.store.presenter.func.stock.in;

import com.galtaren.store.presenter.base.BasePresenter;

public interface StockInProductsPresenter extends BasePresenter {
    void getBillDetail(String billId, String storeId);

    void confirmReceived(String billId, String longitude, String latitude, String province, String city, String district, String street, String address, String fullAddress);
}
