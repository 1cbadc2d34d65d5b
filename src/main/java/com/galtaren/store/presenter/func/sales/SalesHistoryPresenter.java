/*
 * Declares loading a store's sales bill headers one page at a time.
 */
package com.galtaren.store.presenter.func.sales;

import com.galtaren.store.presenter.base.BasePresenter;

public interface SalesHistoryPresenter extends BasePresenter{

    void getHeaderHistory(String storeId, int pageIndex, int pageSize);
}
