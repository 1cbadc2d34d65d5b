/*
 * Declares the presenter calls for changing a phone number: request a code for a phone, and submit
 * a phone with its code.
 */
package com.galtaren.store.presenter.my;

import com.galtaren.store.presenter.base.BasePresenter;

public interface ChangePhonePresenter extends BasePresenter {
    void sendValidCode(String phone);
    void updateStoreUserPhone(String phone, String code);
}
