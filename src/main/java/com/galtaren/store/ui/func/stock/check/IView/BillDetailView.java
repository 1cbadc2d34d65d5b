/*
 * Callbacks that hand a view a bill's detail data and report a successful scan or receipt.
 */
package com.galtaren.store.ui.func.stock.check.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.stock.in.BillDetailModel;

public interface BillDetailView extends IView {
    void setBillDetail(BillDetailModel model);

    void scanSuccess();

    void receiveSuccess();
}
