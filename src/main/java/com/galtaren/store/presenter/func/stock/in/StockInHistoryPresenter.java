/*
 * Contract for requesting one page of a store's bill history.
 */
package com.galtaren.store.presenter.func.stock.in;

import com.galtaren.store.presenter.base.BasePresenter;

public interface StockInHistoryPresenter extends BasePresenter {
    void getBillHistory(int page, int limit, String storeId);
}
