/*
 * Single callback through which store information is handed to a screen.
 */
package com.galtaren.store.ui.main.Iview;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.reg.StoreInfoModel;

public interface StoreInfoView extends IView {
    void setStoreInfo(StoreInfoModel model);
}
