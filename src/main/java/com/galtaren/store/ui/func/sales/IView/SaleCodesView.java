/*
 * Callbacks through which a presenter delivers sale-code list data to its screen and confirms that
 * a delete finished.
 */
package com.galtaren.store.ui.func.sales.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.sales.SaleCodesModel;

public interface SaleCodesView extends IView {
    void setSaleCodesData(SaleCodesModel data);

    void deleteSuccess();
}
