/*
 * Declares nearby point-of-interest searches around a coordinate, with or without a keyword, paged
 * by page and pageSize.
 */
package com.galtaren.store.presenter.location;

import com.galtaren.store.presenter.base.BasePresenter;

public interface LocationPresenter extends BasePresenter {
    void searchPoi(double lat, double lng, int page, int pageSize);

    void searchPoiWithKeyword(String keyword, double lat, double lng, int page, int pageSize);
}
