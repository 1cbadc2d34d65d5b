/*
 * Contract for fetching purchase records by member org id and store id.
 */
package com.galtaren.store.presenter.func.member;

import com.galtaren.store.presenter.base.BasePresenter;

public interface MemberRecordPresenter extends BasePresenter {

    public void findPurchaseRecord (String memberOrgId, String storeId);

}
