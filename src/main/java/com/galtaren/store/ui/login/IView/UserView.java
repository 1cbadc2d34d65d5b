/*
 * Callbacks that deliver a Base64Code captcha, a reset-password message, a request to start
 * registration, and a success message.
 */
package com.galtaren.store.ui.login.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.login.Base64Code;

public interface UserView extends IView {
    void setCaptchaCode(Base64Code model);

    void resetPwd(String message);

    void doRegUser();

    void onSuccess(String message);

}
