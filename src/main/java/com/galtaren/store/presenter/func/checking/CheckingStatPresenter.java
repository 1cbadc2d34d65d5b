/*
 * Declares two monthly statistics requests: the attendance record, and gate card data for a given
 * statType.
 */
package com.galtaren.store.presenter.func.checking;

import com.galtaren.store.presenter.base.BasePresenter;

public interface CheckingStatPresenter extends BasePresenter {

    void getAttendanceRecord(String month);

    void getGateCardDatas(String month,String statType);

}
