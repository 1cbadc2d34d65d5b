package com.galtaren.store.presenter.func.stock.in;

import com.galtaren.store.presenter.base.BasePresenter;

public interface StockInDetailPresenter extends BasePresenter {
    /**
     * Callers give only the bill fields; the implementation adds the request id, device id and app
     * version.
     */
    void submitBill(String BillNo, String Barcode, String BatchNo, String SkuCode, String LocationCode, String WarehouseCode, String SupplierNumber, String SPDep, String OtherAttr);
}
