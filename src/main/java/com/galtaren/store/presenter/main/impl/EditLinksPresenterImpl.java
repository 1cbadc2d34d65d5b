/*
 * Loads the user's current quick links and the full list of modules to choose from, and saves a
 * new selection. Each request runs on the IO scheduler, reports on the main thread and stops at
 * the activity's DESTROY event. A reply code of 0 sends the result to the view; any other code
 * shows errMsg.
 */
package com.galtaren.store.presenter.main.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.main.EditLinksPresenter;
import com.galtaren.store.ui.main.Iview.EditLinksView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EditLinksPresenterImpl extends BasePresenterImpl<EditLinksView> implements EditLinksPresenter {

    private Activity mActivity;

    @Inject
    EditLinksPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void getMyAppQuickLinkModuleList() {
        // Only this request shows and hides the loading indicator; the other two touch it only
        // through loadError.
        mView.showLoading();
        new ApiService().getMyAppQuickLinkModuleList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(quickLinks -> {
                mView.hideLoading();
                if (quickLinks.code == 0) {
                mView.setQuickLinks(quickLinks);
                } else {
                    mView.showMessage(quickLinks.errMsg);
                }
                }, e -> loadError(e));
    }

    @Override
    public void getMyAppModuleList() {
        new ApiService().getMyAppModuleList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(quickLinks -> {
                    if (quickLinks.code == 0) {
                        mView.setAllQuickLinks(quickLinks);
                    } else {
                        mView.showMessage(quickLinks.errMsg);
                    }
                }, e -> loadError(e));
    }

    @Override
    public void setAppQuickLinkVal(String values) {
        // values is sent as given. On code 0 the view is told the save worked, but no list is
        // reloaded here.
        new ApiService().setMyAppQuickLinkModule(values).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(baseModel -> {
                    if (baseModel.code == 0) {
                        mView.setMyLinksSuccess();
                    } else {
                        mView.showMessage(baseModel.errMsg);
                    }
                }, e -> loadError(e));
    }

    /**
     * Shared by all three requests; it hides loading even for getMyAppModuleList and
     * setAppQuickLinkVal, which never show it.
     */
    private void loadError(Throwable e) {
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
