/*
 * Fetches a store's series, its dealers and pages of materials for a CategoryView. Each request
 * runs on an IO thread, hands its result back on the main thread and is bound to the Activity's
 * DESTROY event. The series and dealer requests show no loading indicator; the material list shows
 * one for page 1 only. Only the latest material request is kept, in materialRequest, so a new
 * first page can cancel one that is still pending. A thrown error from any request goes through
 * loadError.
 */
package com.galtaren.store.presenter.func.category.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.category.CategoryPresenter;
import com.galtaren.store.ui.func.category.IView.CategoryView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CategoryPresenterImpl extends BasePresenterImpl<CategoryView> implements CategoryPresenter {

    private Activity mActivity;
    /**
     * Handle of the most recent material-list request. It is replaced on every getMaterialList
     * call, so only the last one can be disposed.
     */
    private Disposable materialRequest;

    @Inject
    CategoryPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void getSeriesByStoreId(String storeId) {
        new ApiService()
                .getSeriesByStoreId(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(dataModel -> {
                    // A code of 0 means success; otherwise the server's errMsg is shown and the
                    // view gets no series data.
                    if (dataModel.code == 0) {
                        mView.setSeriesModel(dataModel);
                    } else {
                        mView.showMessage(dataModel.errMsg);
                    }
                }, throwable -> {
                    loadError(throwable);
                });
    }

    @Override
    public void getDealerByStoreId(String storeId) {
        new ApiService()
                .getDealerByStoreId(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(dataModel -> {
                    // Same rule as for series: a non-zero code shows errMsg and sends no dealer
                    // data.
                    if (dataModel.code == 0) {
                        mView.setDealersModel(dataModel);
                    } else {
                        mView.showMessage(dataModel.errMsg);
                    }
                }, throwable -> {
                    loadError(throwable);
                });
    }

    @Override
    public void getMaterialList(int pageNo, int pageSize, String storeId, String dealerId, String seriesId, String materialName) {
        // Only the first page shows the loading indicator, so loading further pages does not cover
        // the list already shown. A first page also drops the answer still due to an earlier
        // request, whose rows belong to the list that was just cleared.
        if (pageNo == 1) {
            mView.showLoading();
            if (materialRequest != null)
                materialRequest.dispose();
        }
        // For a page after the first, the earlier handle is overwritten without being disposed, so
        // both requests can still deliver.
        materialRequest = new ApiService()
                .getMaterialList(pageNo, pageSize, storeId, dealerId, seriesId, materialName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(dataModel -> {
                    // hideLoading runs for every page, including later pages that never showed the
                    // indicator.
                    mView.hideLoading();
                    if (dataModel.code == 0) {
                        mView.setMaterialsModel(dataModel);
                    } else {
                        mView.showMessage(dataModel.errMsg);
                    }
                }, throwable -> {
                    loadError(throwable);
                });
    }

    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        // Shows the throwable's own message. hideLoading also runs here for series and dealer
        // failures, which never showed the indicator.
        mView.showMessage(throwable.getMessage());
    }
}
