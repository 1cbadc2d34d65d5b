/*
 * Callbacks a certification presenter drives on its screen: distance limit, license data, uploaded
 * photo URL, a string payload, code-sent and upload-failure notices, and final success.
 */
package com.galtaren.store.ui.main.Iview;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.common.DistanceModel;
import com.galtaren.store.models.common.StringModel;
import com.galtaren.store.models.func.LicenseModel;

public interface CertView extends IView {
    void setDistance(DistanceModel data);
    void setLicense(LicenseModel data);
    void setUploadedUrl(String data);
    void setStringData(StringModel model);
    void codeSend();
    void uploadFailed(String msg);

    void onSuccess();
}
