/*
 * View contract for a bill's detail: receives the loaded detail data, plus notices that a receive
 * or a scan succeeded.
 */
package com.galtaren.store.ui.func.stock.in.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.stock.in.BillDetailModel;

public interface BillDetailView extends IView {

    void setBillDetail(BillDetailModel billDetailModel);

    void receiveSuccess();

    void scanSuccess();
}
