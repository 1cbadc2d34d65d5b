/*
 * View contract for one historical bill: receives its loaded detail model.
 */
package com.galtaren.store.ui.func.stock.in.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.stock.in.BillHistoryDetailModel;

public interface BillHistoryDetailView extends IView {

    void setBillHistoryDetailData(BillHistoryDetailModel billHistoryDetailModel);
}
