/*
 * Callbacks for a sales-return screen, where a presenter supplies sale details, header and bill
 * models, and signals when the bill was fetched and when the return was submitted.
 */
package com.galtaren.store.ui.func.sales.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.sales.BillModel;
import com.galtaren.store.models.func.sales.HeadersModel;
import com.galtaren.store.models.func.sales.SaleDetailsModel;

public interface SalesReturnView extends IView {

    void setSaleDetailsData(SaleDetailsModel data);

    void setHeadersModel(HeadersModel headersModel);

    void setBillModel(BillModel model);

    void onBillGet();

    void onSubmitSuccess();
}
