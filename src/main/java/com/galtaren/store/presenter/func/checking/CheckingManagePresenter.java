/*
 * Declares a single presenter call, getCurrentTime, for a checking-manage view.
 */
package com.galtaren.store.presenter.func.checking;

import com.galtaren.store.presenter.base.BasePresenter;

public interface CheckingManagePresenter extends BasePresenter {

    void getCurrentTime();

}
