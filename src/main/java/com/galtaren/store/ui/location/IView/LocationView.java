/*
 * View callback that hands a PoiModel result to the implementing screen.
 */
package com.galtaren.store.ui.location.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.location.PoiModel;

public interface LocationView extends IView {
    void setPoiModel(PoiModel model);
}
