package com.galtaren.store.presenter.func.exchange;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Loads one page of filtered exchange history and the give activities in one activity state.
 */
public interface ExchangeHistoryPresenter extends BasePresenter {
    void getExchangeHistoryData(int page, int pageSize, String storeId, String phone, String giveActId, String activityState, String type, String beginTime, String endTime);
    void getGiveActData(String activityState);
}
