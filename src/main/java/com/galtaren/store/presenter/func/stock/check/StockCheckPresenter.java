package com.galtaren.store.presenter.func.stock.check;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * @描述 盘单单Presenter 接口
 */
public interface StockCheckPresenter extends BasePresenter {

    void getSTBillHeader(String storeId);

    /**
     * billCode is not sent to the server; it is handed back to the view on success.
     */
    void beginScan(String billID, String billCode);

}
