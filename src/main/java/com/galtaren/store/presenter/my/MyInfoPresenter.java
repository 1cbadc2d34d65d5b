/*
 * Declares presenter calls that load the store user's info and upload a picture from a file path.
 */
package com.galtaren.store.presenter.my;

import com.galtaren.store.presenter.base.BasePresenter;

public interface MyInfoPresenter extends BasePresenter {
    void getStoreUserInfo();
    void uploadPicture(String filePath);
}
