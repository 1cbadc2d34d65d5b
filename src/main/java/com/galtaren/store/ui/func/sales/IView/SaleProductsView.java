/*
 * Callbacks for a screen listing a sale's products: the presenter pushes sale details and reports
 * completed deletes, product scans and coupon scans, the last with the coupon found.
 */
package com.galtaren.store.ui.func.sales.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.sales.SaleDetailsModel;
import com.galtaren.store.models.promotion.CouponModel;

public interface SaleProductsView extends IView {
    void setSaleDetailsData(SaleDetailsModel data);

    void deleteSuccess();

    void scanSuccess();

    void scanCouponSuccess(CouponModel coupon);
}
