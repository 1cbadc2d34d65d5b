package com.galtaren.store.presenter.func.sales;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Contract for the sales screen: member lookup, bill creation and deletion, policies, and
 * submission.
 */
public interface SalesPresenter extends BasePresenter{

    void findMember(String memberCode);

    void deleteBill(String billNo);

    void createBill(String businessId, String saleUserId);

    void getHeaders(String businessId, String startDate);

    void getSalesBillDetails(String billNo);

    void bindMemberToBill(String billNo, String memberId, String ownerInfo);

    void getPolicyList(String billNo);

    void unbindPolicy(String billNo, String memberId, String policyId);

    /**
     * All nine arguments are plain strings, so only their order keeps amounts and ids from being
     * swapped.
     */
    void submitBill(String billNo, String backCashAmount, String totalAmount, String totalPayAmount, String payTypeId, String ownerInfo, String cashAmount, String discardNo, String saleUserId);
}
