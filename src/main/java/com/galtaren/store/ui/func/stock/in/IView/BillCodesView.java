/*
 * View contract for a bill's code list: receives the loaded codes and a confirmation that a delete
 * went through.
 */
package com.galtaren.store.ui.func.stock.in.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.stock.in.BillCodesModel;

public interface BillCodesView extends IView{

    void setBillCodes(BillCodesModel billCodesModel);

    void onDeleteSuccess();
}
