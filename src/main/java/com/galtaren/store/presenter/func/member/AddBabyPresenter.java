package com.galtaren.store.presenter.func.member;

import com.galtaren.store.presenter.base.BasePresenter;

public interface AddBabyPresenter extends BasePresenter {

    /**
     * addAll is handed unchanged to ApiService.getBabyRelation; this layer does not interpret it.
     */
    public void getRelation(boolean addAll);

    public void uploadPicture(String picturePath);

    public void updateBabyInfo(String memberId, String babyJson);

}
