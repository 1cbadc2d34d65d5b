package com.galtaren.store.presenter.func.pfms;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Contract for loading performance figures for one business over a date range.
 */
public interface PerformancePresenter extends BasePresenter{

    void getPerformance(String beginDate, String endDate, String businessId);

}
