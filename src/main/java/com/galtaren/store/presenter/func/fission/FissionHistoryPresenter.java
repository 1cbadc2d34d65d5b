package com.galtaren.store.presenter.func.fission;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Loads one page of filtered fission history and the details of a single give activity.
 */
public interface FissionHistoryPresenter extends BasePresenter {
    void getFissionHistoryData(int page, int pageSize, String keyword, String status, String type, String startDate, String endDate, String shopId, String sortBy);
    void getGiveActData(String giveActId);
}
