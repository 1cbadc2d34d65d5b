/*
 * Callbacks a presenter uses to hand the promotion screen its list of sales policies and to report
 * that a chosen policy was bound.
 */
package com.galtaren.store.ui.func.sales.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.sales.PolicyListModel;

public interface PromotionView extends IView {
    void setPolicyData(PolicyListModel data);

    void policyBindSuccess();
}
