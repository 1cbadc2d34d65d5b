/*
 * Contract for member and sleep-member searches by query text, plus the sleeping-member count.
 */
package com.galtaren.store.presenter.func.member;

import com.galtaren.store.presenter.base.BasePresenter;

public interface MemberManagePresenter extends BasePresenter {

    public void getMember(String query);

    public void getSleepMember(String query);

    public void getCountOfSleeping();

}
