/*
 * Adds attachView to IPresenter, so a presenter can be given its view.
 */
package com.galtaren.store.presenter.base;

import com.galtaren.store.base.delegate.IPresenter;
import com.galtaren.store.base.delegate.IView;

public interface BasePresenter extends IPresenter {

    void attachView(IView iView);

}
