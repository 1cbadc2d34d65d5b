/*
 * Callbacks through which a view receives a bill's code list and learns that a deletion succeeded.
 */
package com.galtaren.store.ui.func.stock.check.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.stock.in.BillCodesModel;

public interface BillCodesView extends IView {
    void setBillCodes(BillCodesModel model);

    void onDeleteSuccess();
}
