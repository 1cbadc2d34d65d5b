/*
 * Callbacks for registration: a code was sent, registration succeeded with its result model, or
 * login succeeded.
 */
package com.galtaren.store.ui.login.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.reg.RegUserModel;

public interface RegUserView extends IView {
    void codeSend();

    void regSuccess(RegUserModel model);

    void loginSuccess();
}
