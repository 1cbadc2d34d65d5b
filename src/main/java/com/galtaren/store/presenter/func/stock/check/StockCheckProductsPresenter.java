/*
 * Declares one call that requests a stock-check bill's product detail by bill id.
 */
package com.galtaren.store.presenter.func.stock.check;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * @描述 盘点单汇总商品Presenter接口
 */
public interface StockCheckProductsPresenter extends BasePresenter {

    void getBillDetail(String billId);
}
