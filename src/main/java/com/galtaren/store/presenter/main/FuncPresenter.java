/*
 * Declares dashboard requests: period performance numbers, today's sales, store details, quick
 * links and a task list.
 */
package com.galtaren.store.presenter.main;

import com.galtaren.store.presenter.base.BasePresenter;

public interface FuncPresenter extends BasePresenter {

    void getPfmsNum(String storeId, int queryPeriod, String queryType);

    void getTodaySalesInfo(String storeId, String queryType);

    void getStoreInfo(String storeId);

    void getMyAppQuickLinkModuleList();

    void getJunBiTask();
}
