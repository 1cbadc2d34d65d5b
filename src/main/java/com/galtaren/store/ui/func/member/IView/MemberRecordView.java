/*
 * One callback that hands a screen its loaded records model.
 */
package com.galtaren.store.ui.func.member.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.member.RecordsModel;

public interface MemberRecordView extends IView {

    void setRecordsModel(RecordsModel recordsModel);
}
