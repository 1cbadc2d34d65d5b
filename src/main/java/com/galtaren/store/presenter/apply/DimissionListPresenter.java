/*
 * Declares the presenter operation that fetches the dimission history, with no arguments.
 */
package com.galtaren.store.presenter.apply;

import com.galtaren.store.presenter.base.BasePresenter;

public interface DimissionListPresenter extends BasePresenter {
    void getDimissionHistory();
}
