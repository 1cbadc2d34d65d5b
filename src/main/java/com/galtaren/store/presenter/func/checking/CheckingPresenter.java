package com.galtaren.store.presenter.func.checking;

import com.galtaren.store.presenter.base.BasePresenter;

public interface CheckingPresenter extends BasePresenter {

    /**
     * Loads the work-system type used for check-in.
     */
    void getCheckingType();

    void getCheckingStatus();

    void uploadPicture(String localPath);

    /**
     * Submits one check-in. All the arguments are passed to the server unchanged.
     */
    void checking(int signType,String photo,double latitude,double longitude,String currentAddress,String checkingAddress);

}
