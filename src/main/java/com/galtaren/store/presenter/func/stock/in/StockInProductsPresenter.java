package com.galtaren.store.presenter.func.stock.in;

import com.galtaren.store.presenter.base.BasePresenter;

public interface StockInProductsPresenter extends BasePresenter {
    void getBillDetail(String billNo, String deprtment);

    /**
     * Takes the same fields as submitBill, but the implementation sends a boolean true where
     * submitBill sends "1".
     */
    void confirmReceived(String BillNo, String Barcode, String BatchNo, String SkuCode, String LocationCode, String WarehouseCode, String SupplierNumber, String SPDep, String OtherAttr);
}
