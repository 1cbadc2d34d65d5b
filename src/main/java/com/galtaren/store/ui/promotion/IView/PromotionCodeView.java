/*
 * Contract through which a presenter hands a fetched PromotionCodeModel to its view.
 */
package com.galtaren.store.ui.promotion.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.promotion.PromotionCodeModel;

public interface PromotionCodeView extends IView {


    void setPromotionCodeData(PromotionCodeModel model);
}
