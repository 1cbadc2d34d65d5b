/*
 * Check-in screen contract: receives status and check-in types, an upload URL or an upload
 * failure, and a success message.
 */
package com.galtaren.store.ui.func.checking.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.checking.CheckingModel;
import com.galtaren.store.models.func.checking.CheckingTypeModel;

/**
 * 考勤管理接口
 */

public interface CheckingView extends IView {

    void setCheckingStatus(CheckingModel m);

    void setCheckingType(CheckingTypeModel m);

    void setUploadedUrl(String uploadUrl);

    void uploadFailed();

    void checkingSuccess(String msg);
}
