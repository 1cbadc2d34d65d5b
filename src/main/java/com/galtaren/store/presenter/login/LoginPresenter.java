package com.galtaren.store.presenter.login;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Login, password change, captcha fetch and a registration check.
 */
public interface LoginPresenter extends BasePresenter {
    void doLogin(String randomCode, String encryptedData, String iv, String sessionKey, String account, String userPass, String codeId, String imageCode, String use);

    /**
     * chanagePwd is the new password and is passed on as given.
     */
    void changePwd(String userName, String oldPass, String chanagePwd);

    void getBase64Code();

    void regUser();
}
