/*
 * View callbacks for user info, a codes count, and logout.
 */
package com.galtaren.store.ui.main.fragment.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.my.MyInfoModel;

public interface UserView extends IView {
    void setMyInfo(MyInfoModel model);
    void logout();
    void setCodesNumber(int number);
}
