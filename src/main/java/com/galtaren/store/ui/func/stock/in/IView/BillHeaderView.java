/*
 * View contract for the pending-bill list: takes the loaded bill headers, and takes a bill's id,
 * code and sender name through billStatusChanged, which StockInActivity uses to open that bill.
 */
package com.galtaren.store.ui.func.stock.in.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.stock.in.BillHeaderModel;

public interface BillHeaderView extends IView{
    void setBillHeaderData(BillHeaderModel billHeaderModel);
    void billStatusChanged(String billId,
                           String billCode,
                           String srcName);
}
