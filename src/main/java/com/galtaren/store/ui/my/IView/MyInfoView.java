/*
 * View callbacks for loaded user info and an uploaded file's URL.
 */
package com.galtaren.store.ui.my.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.my.MyInfoModel;

public interface MyInfoView extends IView {
    void setMyInfo(MyInfoModel model);
    void setUploadedUrl(String url);

}
