/*
 * Callbacks that hand a screen its baby information and report a finished deletion.
 */
package com.galtaren.store.ui.func.member.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.member.BabyInfoModel;

public interface BabyInfoView extends IView {

    void setBabyInfo(BabyInfoModel babyInfoModel);

    void deleteSuccess();
}
