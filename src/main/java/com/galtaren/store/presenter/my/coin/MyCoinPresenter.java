/*
 * Declares presenter calls for getJunBiTask, getUserJCoin and one page of the JCoin log, narrowed
 * by in/out type, type and a begin and end time.
 */
package com.galtaren.store.presenter.my.coin;

import com.galtaren.store.presenter.base.BasePresenter;

public interface MyCoinPresenter extends BasePresenter {
    void getJunBiTask();
    void getUserJCoin();
    void getJCoinLog(int page , int pageSize , String inoutType , String type , String beginTime , String endTime);
}
