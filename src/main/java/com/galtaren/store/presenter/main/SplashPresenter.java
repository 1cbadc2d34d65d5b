/*
 * Presenter type with no operations of its own beyond BasePresenter.
 */
package com.galtaren.store.presenter.main;

import com.galtaren.store.presenter.base.BasePresenter;

public interface SplashPresenter extends BasePresenter {

}
