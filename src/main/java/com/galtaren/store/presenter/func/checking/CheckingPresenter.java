/*
 * Declares the checking steps: read the checking type and status, upload a local picture, and
 * submit a check with sign type, address, coordinates, image URL and store id.
 */
package com.galtaren.store.presenter.func.checking;

import com.galtaren.store.presenter.base.BasePresenter;

public interface CheckingPresenter extends BasePresenter {

    void getCheckingType();

    void getCheckingStatus();

    void uploadPicture(String localPath);

    void checking(int signType,String address,double longitude,double latitude,String imgUrl,String storeId);

}
