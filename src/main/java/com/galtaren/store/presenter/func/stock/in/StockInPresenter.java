package com.galtaren.store.presenter.func.stock.in;

import com.galtaren.store.presenter.base.BasePresenter;

public interface StockInPresenter extends BasePresenter {
    void getBillHeader(String storeId);

    /**
     * Only billId and storeId are sent; billCode and srcName are handed back to the view
     * after the server accepts.
     */
    void beginScan(String billId, String storeId, String billCode, String srcName);
}
