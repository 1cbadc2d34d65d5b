/*
 * Registration callbacks: the code was sent, and registration succeeded.
 */
package com.galtaren.store.ui.func.member.IView;

import com.galtaren.store.base.delegate.IView;

public interface MemberRegView extends IView {

    void codeSend();

    void onSuccess();
}
