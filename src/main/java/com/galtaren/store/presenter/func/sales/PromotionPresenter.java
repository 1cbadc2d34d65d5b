package com.galtaren.store.presenter.func.sales;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Contract for listing the policies available to a bill and binding one of them to it.
 */
public interface PromotionPresenter extends BasePresenter{

    void getPolicyList(String billNo);

    void bindPolicyToBill(String billNo, String policyId, String ownerInfo);
}
