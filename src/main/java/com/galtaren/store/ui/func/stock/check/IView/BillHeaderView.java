/*
 * Callbacks that deliver stock bill headers to a view and pass the id and code of a bill whose
 * status changed.
 */
package com.galtaren.store.ui.func.stock.check.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.stock.in.BillHeaderModel;

public interface BillHeaderView extends IView {
    void setBillHeaderData(BillHeaderModel model);

    void billStatusChanged(String stBillId, String stBillCode);


}
