/*
 * Contract for loading a bill's scanned codes and for deleting codes from that bill.
 */
package com.galtaren.store.presenter.func.stock.in;

import com.galtaren.store.presenter.base.BasePresenter;

public interface StockInCodesPresenter extends BasePresenter {
    void getCodeDetail(String billId);

    void deleteCodes(String billId, String codes);
}
