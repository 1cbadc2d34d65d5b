package com.galtaren.store.presenter.func.member;

import com.galtaren.store.presenter.base.BasePresenter;

public interface MemberRegPresenter extends BasePresenter {

    /**
     * The fourteen values go to the server by position, in this order.
     */
    public void createMember(String phone, String validCode, String realName, String sex, String areaCode, String address, String birthDate, String idCard, String email, String vocation, String inCome, String momBirthDate, String babyInfo, String orgId);

    public void sendValidCode(String phone);

}
