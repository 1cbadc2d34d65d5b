/*
 * Declares loading the codes recorded on a sales bill and deleting products from that bill by
 * code.
 */
package com.galtaren.store.presenter.func.sales;

import com.galtaren.store.presenter.base.BasePresenter;

public interface SaleCodesPresenter extends BasePresenter {

    void getSalesBillCodes(String billId);

    void deleteProducts(String billId, String storeId, String codes);
}
