/*
 * Declares the area presenter contract: a single call that asks for area data.
 */
package com.galtaren.store.presenter.area;

import com.galtaren.store.presenter.base.BasePresenter;

public interface AreaPresenter extends BasePresenter {

    void queryAreaData();


}
