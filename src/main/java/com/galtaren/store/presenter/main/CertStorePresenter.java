/*
 * Declares the calls of a certification screen: two image uploads, certification and activation
 * form submits, a code request, and loading distance, picture and agreement data.
 */
package com.galtaren.store.presenter.main;

import com.galtaren.store.presenter.base.BasePresenter;

import java.util.Map;

public interface CertStorePresenter extends BasePresenter {

    void uploadPicture(String path);

    void doCertification(Map<String, String> map);

    void doActivate(Map<String, String> map);

    void upLoadLicense(String path);

    void sendValidCode(String phone);

    void getDistance();

    void getAdPicPath();

    void getAgreement();
}
