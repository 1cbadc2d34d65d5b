/*
 * View callbacks for delivering one page of superior-dealer rows and signalling that an operation
 * succeeded.
 */
package com.galtaren.store.ui.func.superior.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.superior.SuperiorDealerModel;

public interface SuperiorDealerView extends IView {
    void setSuperiorDealer(SuperiorDealerModel model);

    void operateSuccess();
}
