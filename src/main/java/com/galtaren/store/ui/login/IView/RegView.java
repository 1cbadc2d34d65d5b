/*
 * Callbacks a presenter uses to fill in store and activation info, report an uploaded URL together
 * with its int type, report an upload failure message, and signal success.
 */
package com.galtaren.store.ui.login.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.reg.ActiveInfoModel;
import com.galtaren.store.models.reg.StoreInfoModel;

public interface RegView extends IView {

    void setStoreInfo(StoreInfoModel storeInfo);

    void setActiveInfo(ActiveInfoModel activeInfo);

    void setUploadedUrl(String url, int type);

    void uploadFailed(String message);

    void onSuccess();
}
