package com.galtaren.store.presenter.func.stock.in;

import com.galtaren.store.presenter.base.BasePresenter;

public interface StockInHistoryDetailPresenter extends BasePresenter {
    /**
     * Both the date and the department go to the server unchanged.
     */
    void getBillHistoryDetail(String date,String SPDepartment);
}
