/*
 * Callbacks for setting a password: a verification code was sent, or the operation succeeded.
 */
package com.galtaren.store.ui.login.IView;

import com.galtaren.store.base.delegate.IView;

public interface SetPswView extends IView {
    void codeSend();

    void onSuccess();
}
