package com.galtaren.store.presenter.func.member;

import com.galtaren.store.presenter.base.BasePresenter;

public interface MemberInfoPresenter extends BasePresenter {

    public void getMemberInfo(String id);

    /**
     * The thirteen values go to the server by position, in this order.
     */
    public void updateMember(String id, String phone, String realName, String sex, String areaCode, String address, String birthDate, String idCard, String email, String vocation, String inCome, String momBirthDate, String orgId);

}
