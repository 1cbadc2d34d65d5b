/*
 * Declares the presenter operation that fetches one dimission detail by id.
 */
package com.galtaren.store.presenter.apply;

import com.galtaren.store.presenter.base.BasePresenter;

public interface DimissionDetailPresenter extends BasePresenter {
    void getDimissionDetail(String id);
}
