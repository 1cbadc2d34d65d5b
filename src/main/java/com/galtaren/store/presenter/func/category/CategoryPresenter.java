/*
 * Declares the category requests: series and dealers for one store, and a paged material list
 * filtered by store, dealer, series and name.
 */
package com.galtaren.store.presenter.func.category;

import com.galtaren.store.presenter.base.BasePresenter;

public interface CategoryPresenter extends BasePresenter {

    void getSeriesByStoreId(String storeId);

    void getDealerByStoreId(String storeId);

    void getMaterialList(int pageNo, int pageSize, String storeId, String dealerId, String seriesId, String materialName);

}
