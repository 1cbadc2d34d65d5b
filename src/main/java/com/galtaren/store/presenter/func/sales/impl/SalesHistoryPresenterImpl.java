/*
 * Loads one page of a store's sales bill headers and hands it to the attached view. The request
 * runs on the IO scheduler, is observed on the main thread, and stops delivering after the
 * activity is destroyed. A response with code 0 reaches setHistoryModel, any other code shows
 * errMsg, and thrown errors go through loadError.
 */
package com.galtaren.store.presenter.func.sales.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.func.sales.SalesHistoryModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.sales.SalesHistoryPresenter;
import com.galtaren.store.ui.func.sales.IView.SalesHistoryView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SalesHistoryPresenterImpl extends BasePresenterImpl<SalesHistoryView> implements SalesHistoryPresenter{

    private Activity mActivity;

    @Inject SalesHistoryPresenterImpl(Activity mActivity){
        this.mActivity = mActivity;
    }

    @Override
    public void getHeaderHistory(String storeId, int pageIndex, int pageSize) {
        mView.showLoading();
        // pageIndex and pageSize are forwarded unchecked, so their starting value and limits are
        // whatever the API expects.
        new ApiService().getHeaderHistory(storeId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<SalesHistoryModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<SalesHistoryModel>() {
                    @Override
                    public void accept(SalesHistoryModel salesHistoryModel) throws Exception {
                        mView.hideLoading();
                        if (salesHistoryModel.code == 0){
                            // Each page is handed over on its own, so combining pages, if the view
                            // shows more than one, happens in the view.
                            mView.setHistoryModel(salesHistoryModel);
                        }else {
                            mView.showMessage(salesHistoryModel.errMsg);
                        }
                    }
                }, e-> loadError(e));
    }

    private void loadError(Throwable e){
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }

}
