/*
 * Declares the presenter call that fetches the promotion code list for a given store id.
 */
package com.galtaren.store.presenter.promotion;

import com.galtaren.store.presenter.base.BasePresenter;

public interface PromotionCodePresenter extends BasePresenter {
    void getPromotionCodeList(String storeId);
}
