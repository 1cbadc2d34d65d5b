/*
 * View callbacks for a sent SMS code and a completed change.
 */
package com.galtaren.store.ui.my.IView;

import com.galtaren.store.base.delegate.IView;

public interface ChangePhoneView extends IView {
    void codeSend();
    void changeSuccess();
}
