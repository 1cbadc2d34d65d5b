/*
 * Callbacks that hand a screen the member information and report a finished update.
 */
package com.galtaren.store.ui.func.member.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.member.MemberInfoModel;

public interface MemberInfoView extends IView {

    void setMemberInfo(MemberInfoModel memberInfoModel);

    void updateSuccess();
}
