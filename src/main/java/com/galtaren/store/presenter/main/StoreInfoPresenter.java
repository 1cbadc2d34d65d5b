/*
 * Declares one request: loading store info by its org_id.
 */
package com.galtaren.store.presenter.main;

import com.galtaren.store.presenter.base.BasePresenter;

public interface StoreInfoPresenter extends BasePresenter {

    void getStoreInfo(String org_id);
}
