/*
 * Callbacks into the member list screen: a loaded member list, and the sleeping-member count,
 * which arrives as a string model.
 */
package com.galtaren.store.ui.func.member.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.common.StringModel;
import com.galtaren.store.models.func.member.MemberModel;

public interface MemberManageView extends IView {

    void setMembersData(MemberModel memberModel);

    void setCountOfSleeping(StringModel stringModel);
}
