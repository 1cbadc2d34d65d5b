/*
 * View contract for bill history: receives loaded history data, which StockInHistoryActivity
 * treats as one page of results.
 */
package com.galtaren.store.ui.func.stock.in.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.stock.in.BillHistoryModel;

public interface BillHistoryView extends IView {
    void setBillHistoryData(BillHistoryModel billHistoryModel);
}
