/*
 * Declares loading a stock-check bill's code list and deleting codes from that bill.
 */
package com.galtaren.store.presenter.func.stock.check;

import com.galtaren.store.presenter.base.BasePresenter;

public interface StockCheckCodesPresenter extends BasePresenter {

    void getCodeDetail(String billId);

    void deleteCodes(String billID, String codeValues);
}
