/*
 * Declares store relation, activation status and its confirmation, and store info requests.
 */
package com.galtaren.store.presenter.main;

import com.galtaren.store.presenter.base.BasePresenter;

public interface MainPresenter extends BasePresenter {

    void getStoreRelation(String storeId);

    void getActiveStatus();

    void activeSuccessConfirm();

    void getStoreInfo();
}
