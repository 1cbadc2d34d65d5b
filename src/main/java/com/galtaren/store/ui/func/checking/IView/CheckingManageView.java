/*
 * Screen contract that receives the server's current time.
 */
package com.galtaren.store.ui.func.checking.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.common.TimeModel;

public interface CheckingManageView extends IView {

    void setCurrentTime(TimeModel m);
}
