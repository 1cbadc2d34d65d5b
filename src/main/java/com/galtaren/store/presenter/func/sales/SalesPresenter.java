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
     * All nine arguments are plain strings, so only their order keeps the bill id, the coordinates
     * and the address parts from being swapped.
     */
    void submitBill(String headerId, String longitude, String latitude, String province, String city, String district, String street, String address, String fullAddress);
}
