package com.galtaren.store.presenter.func.superior;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Actions on superior dealer associations, plus a paged listing of them filtered by status and
 * search text.
 */
public interface SuperiorDealerPresenter extends BasePresenter {
    void approved(String associationId, String remark);

    void reject(String associationId, String remark);

    void getSuperiorDealer(int page, int pageSize, String storeId, String status, String keyword);
}
