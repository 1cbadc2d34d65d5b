package com.galtaren.store.presenter.func.stock.check;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * @描述 盘点单据历史记录Presenter
 */
public interface StockCheckHistoryPresenter extends BasePresenter {

    /**
     * page, size and storeId are passed to the server unchanged.
     */
    void getSTBillHistory(int page,int size,String storeId);

}
