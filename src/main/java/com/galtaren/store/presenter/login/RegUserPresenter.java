package com.galtaren.store.presenter.login;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Verification code, login and store-user registration for the registration flow.
 */
public interface RegUserPresenter extends BasePresenter {

    void sendValidCode(String phone);

    /**
     * Takes the same parameters as LoginPresenter.doLogin.
     */
    void doLogin(String randomCode, String encryptedData, String iv, String sessionKey, String account,
                 String userPass,String codeId, String imageCode, String use);

    void registerStoreUser(String phone,String account,String userPass);
}
