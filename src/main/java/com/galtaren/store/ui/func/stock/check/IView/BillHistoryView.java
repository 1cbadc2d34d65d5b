/*
 * Single callback that delivers stock-check bill history data to a view.
 */
package com.galtaren.store.ui.func.stock.check.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.stock.check.STBillHistoryModel;

public interface BillHistoryView extends IView {
    void setBillHistoryData(STBillHistoryModel model);
}
