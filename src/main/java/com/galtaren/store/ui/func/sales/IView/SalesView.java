/*
 * Callbacks that drive the main sales screen: a presenter pushes member, sale-detail, policy,
 * header and bill data, and reports outcomes of deletes, submission, unbinding and member lookup.
 * On a member lookup, either memberBindSuccess or memberNotFound is called.
 */
package com.galtaren.store.ui.func.sales.IView;

import com.galtaren.store.base.delegate.IView;
import com.galtaren.store.models.func.sales.BillModel;
import com.galtaren.store.models.func.sales.HeadersModel;
import com.galtaren.store.models.func.sales.PolicyListModel;
import com.galtaren.store.models.func.sales.SaleDetailsModel;
import com.galtaren.store.models.func.sales.SaleMemberModel;

public interface SalesView extends IView {
    void setMemberData(SaleMemberModel data);

    void setSaleDetailsData(SaleDetailsModel data);

    void setPolicyData(PolicyListModel data);

    void deleteSuccess();

    void setHeadersModel(HeadersModel headersModel);

    void setBillModel(BillModel model);

    void onSubmitSuccess();

    void onUnbindSuccess();

    /**
     * Gets the phone number that failed lookup, so the view can report or act on it.
     */
    void memberNotFound(String phone);

    /**
     * Receives the bound member's name so the screen can display who is attached to the sale.
     */
    void memberBindSuccess(String memberName);
}
