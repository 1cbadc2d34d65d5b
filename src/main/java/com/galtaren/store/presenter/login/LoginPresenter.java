package com.galtaren.store.presenter.login;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Login, password change, captcha fetch and a registration check.
 */
public interface LoginPresenter extends BasePresenter {
    void doLogin(String userName, String password, String code, String loginFrom, String dateParam, String equipmentModel, String equipmentId, String buildVersionRelease, String appVersionRelease);

    /**
     * newPwdConfirm is the new password entered a second time and is passed on as given.
     */
    void changePwd(String oldPwd, String newPwd, String newPwdConfirm);

    void getBase64Code();

    void regUser();
}
