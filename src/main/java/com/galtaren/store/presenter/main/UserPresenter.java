/*
 * Declares logout, a code count lookup by org_id, and loading store user info.
 */
package com.galtaren.store.presenter.main;

import com.galtaren.store.presenter.base.BasePresenter;

public interface UserPresenter extends BasePresenter {

    void logout();

    void getCodesNumber(String org_id);

    void getStoreUserInfo();
}
