/*
 * Declares loading a store's promotion policies and binding a chosen policy to a bill by header
 * id.
 */
package com.galtaren.store.presenter.func.sales;

import com.galtaren.store.presenter.base.BasePresenter;

public interface PromotionPresenter extends BasePresenter{

    void getPolicyList(String storeId);

    void bindPolicyToBill(String headerId, String policyId, String storeId);
}
