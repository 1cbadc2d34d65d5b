package com.galtaren.store.presenter.func.stock.in;

import com.galtaren.store.presenter.base.BasePresenter;

public interface StockInPresenter extends BasePresenter {
    void getBillHeader(String billNo);

    /**
     * Only BillNo and SPDep are sent; billStatusString and requestId are handed back to the view
     * after the server accepts.
     */
    void beginScan(String BillNo, String SPDep, String billStatusString, String requestId);
}
