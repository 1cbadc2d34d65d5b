/*
 * Callbacks the baby form's presenter makes into its screen: the relation choices, the uploaded
 * picture's result, and a finished save.
 */
package com.galtaren.store.ui.func.member.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.member.BabyRelationModel;
import com.galtaren.store.models.func.member.UploadModel;

import java.util.List;

public interface AddBabyView extends IView {

    void setRelation(List<BabyRelationModel> relation);

    void uploadSuccess(UploadModel uploadModel);

    void updateSuccess();
}
