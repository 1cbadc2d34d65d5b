package com.galtaren.store.presenter.func.pfms;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Contract for loading one kind of performance figures for one store and month.
 */
public interface PerformancePresenter extends BasePresenter{

    void getPerformance(String dataType, String storeId, String month);

}
