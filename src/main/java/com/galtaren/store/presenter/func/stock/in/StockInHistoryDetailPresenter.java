package com.galtaren.store.presenter.func.stock.in;

import com.galtaren.store.presenter.base.BasePresenter;

public interface StockInHistoryDetailPresenter extends BasePresenter {
    /**
     * Both the bill id and the store id go to the server unchanged.
     */
    void getBillHistoryDetail(String billId,String storeId);
}
