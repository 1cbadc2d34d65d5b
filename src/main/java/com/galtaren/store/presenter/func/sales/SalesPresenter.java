package com.galtaren.store.presenter.func.sales;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Contract for the sales screen: member lookup, bill creation and deletion, policies, and
 * submission.
 */
public interface SalesPresenter extends BasePresenter{

    void findMember(String phone);

    void deleteBill(String headerId);

    void createBill(String billType, String storeId);

    void getHeaders(String billType, String storeId);

    void getSalesBillDetails(String headerId);

    void bindMemberToBill(String headerId, String memberId, String memberName);

    void getPolicyList(String storeId);

    void unbindPolicy(String headerId, String storeId, String policyId);

    /**
     * All nine arguments are plain strings, so only their order keeps the bill id, the coordinates
     * and the address parts from being swapped.
     */
    void submitBill(String headerId, String longitude, String latitude, String province, String city, String district, String street, String address, String fullAddress);
}
