/*
 * Declares the new-user flow: sending a verification code to a phone, registering with phone, code
 * and password, and logging in with device details.
 */
package com.galtaren.store.presenter.login;

import com.galtaren.store.presenter.base.BasePresenter;

public interface RegUserPresenter extends BasePresenter {

    void sendValidCode(String phone);

    void doLogin(String userName, String password, String code, String loginFrom, String dateParam,
                 String equipmentModel,String equipmentId, String buildVersionRelease, String appVersionRelease);

    void registerStoreUser(String phone,String validCode,String userPass);
}
