/*
 * Declares password-reset calls keyed by phone: checking the user, sending and checking a code,
 * and setting the new password.
 */
package com.galtaren.store.presenter.login;

import com.galtaren.store.presenter.base.BasePresenter;

public interface SetPswPresenter extends BasePresenter{
    void checkUserByPhoneAndOrgType(String phone);

    void sendValidCode(String phone);

    void checkValidCode(String phone, String validCode);

    void setNewPwd(String phone, String pwd);
}
