/*
 * Callback for a screen that shows one dimission record once its detail has loaded.
 */
package com.galtaren.store.ui.apply.dimission.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.apply.dimission.DimissionDetailModel;

public interface DimissionDetailView extends IView {

    void setDimissionDetailModel(DimissionDetailModel dimissionDetailModel);
}
