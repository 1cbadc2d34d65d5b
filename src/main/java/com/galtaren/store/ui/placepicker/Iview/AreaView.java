/*
 * Contract through which a presenter hands a loaded AreaModel to its view.
 */
package com.galtaren.store.ui.placepicker.Iview;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.ui.placepicker.model.AreaModel;

public interface AreaView extends IView {

    void onSuccess(AreaModel area);

}
