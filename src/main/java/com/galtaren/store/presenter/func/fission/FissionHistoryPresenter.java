package com.galtaren.store.presenter.func.fission;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Loads one page of filtered fission history and the give activities in one activity state.
 */
public interface FissionHistoryPresenter extends BasePresenter {
    void getFissionHistoryData(int page, int pageSize, String storeId, String phone, String giveActId, String activityState, String type, String beginTime, String endTime);
    void getGiveActData(String activityState);
}
