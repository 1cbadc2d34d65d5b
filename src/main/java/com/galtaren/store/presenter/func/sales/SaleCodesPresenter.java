package com.galtaren.store.presenter.func.sales;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Contract for listing a sales bill's scanned codes and deleting single entries.
 */
public interface SaleCodesPresenter extends BasePresenter {

    void getSalesBillCodes(String billNo);

    void deleteProducts(String detailId, String barCode, String codeId);
}
