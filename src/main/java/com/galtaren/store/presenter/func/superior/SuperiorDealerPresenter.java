package com.galtaren.store.presenter.func.superior;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Actions on superior dealer associations, plus a paged listing of them filtered by region.
 */
public interface SuperiorDealerPresenter extends BasePresenter {
    void approved(String associationId, String storeAdminId);

    void reject(String associationId, String storeAdminId);

    void getSuperiorDealer(int page, int pageSize, String province, String city, String areaCounty);
}
