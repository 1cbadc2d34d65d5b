/*
 * Contract for submitting one bill along with the caller's location: coordinates, administrative
 * divisions, street and address strings.
 */
package com.galtaren.store.presenter.func.stock.in;

import com.galtaren.store.presenter.base.BasePresenter;

public interface StockInDetailPresenter extends BasePresenter {
    void submitBill(String billId, String longitude, String latitude, String province, String city, String district, String street, String address, String fullAddress);
}
