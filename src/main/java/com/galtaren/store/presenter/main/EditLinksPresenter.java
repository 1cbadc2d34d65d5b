/*
 * Declares loading the current quick links and all modules, and saving a chosen set.
 */
package com.galtaren.store.presenter.main;

import com.galtaren.store.presenter.base.BasePresenter;

public interface EditLinksPresenter extends BasePresenter {

    void getMyAppQuickLinkModuleList();

    void getMyAppModuleList();

    void setAppQuickLinkVal(String values);
}
