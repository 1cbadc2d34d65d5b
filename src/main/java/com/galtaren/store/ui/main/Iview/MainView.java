/*
 * Callbacks for the main screen: store data, activation data, and a message for a prompt that
 * confirms and then exits the app.
 */
package com.galtaren.store.ui.main.Iview;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.StoreModel;
import com.galtaren.store.models.reg.ActiveModel;

public interface MainView extends IView {
    void setStoreData(StoreModel data);
    void setActiveData(ActiveModel model);
    void showConfirmAndExitApp(String message);
}
