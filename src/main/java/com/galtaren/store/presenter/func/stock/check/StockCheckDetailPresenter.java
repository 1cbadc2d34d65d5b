/*
 * Declares one operation: submitting a stock-check bill identified by its id.
 */
package com.galtaren.store.presenter.func.stock.check;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * @描述 盘点单提交Presenter接口
 */
public interface StockCheckDetailPresenter extends BasePresenter {

    void submitBill(String billID);

}
