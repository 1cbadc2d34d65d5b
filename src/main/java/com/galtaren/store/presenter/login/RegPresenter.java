/*
 * Declares registration steps: uploading an indexed picture, submitting activation fields, and
 * loading activation and store details.
 */
package com.galtaren.store.presenter.login;

import com.galtaren.store.presenter.base.BasePresenter;

import java.util.Map;

public interface RegPresenter extends BasePresenter {
    void uploadPicture(String filePath, int index);

    void doActiveAccount(Map<String, String> bodyMap);

    void getActiveAccountInfo();

    void getStoreInfo(String storeId);
}
