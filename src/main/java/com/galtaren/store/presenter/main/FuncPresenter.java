package com.galtaren.store.presenter.main;

import com.galtaren.store.presenter.base.BasePresenter;

/**
 * Counts, sales, store info, quick links and tasks for one screen.
 */
public interface FuncPresenter extends BasePresenter {

    void getPfmsNum(String storeId, int activityStatus, String store_activity_task_status);

    void getTodaySalesInfo(String storeId, String taskType);

    void getStoreInfo(String storeId);

    void getMyAppQuickLinkModuleList();

    void getJunBiTask();
}
