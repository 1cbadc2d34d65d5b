/*
 * Looks up points of interest near a coordinate and hands the result to the location view. Both
 * searches build a nearby(lat,lng,n) text from the coordinates, send it through the location
 * ApiService on the io scheduler, and deliver on the main thread until the Activity's DESTROY
 * event. Status 0 counts as success and passes the PoiModel to the view; other statuses show the
 * model's message, and transport failures go to loadError.
 */
package com.galtaren.store.presenter.location.impl;

import android.app.Activity;

import com.galtaren.store.api.location.ApiService;
import com.galtaren.store.models.location.PoiModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.location.LocationPresenter;
import com.galtaren.store.ui.location.IView.LocationView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LocationPresenterImpl extends BasePresenterImpl<LocationView> implements LocationPresenter {

    private Activity mActivity;

    @Inject
    LocationPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void searchPoi(double lat, double lng, int page, int pageSize) {
        // Doubles are joined with Double.toString, so lat 31.2 and lng 121.5 give
        // nearby(31.2,121.5,200); a magnitude below 0.001 would appear in E notation, such as
        // 1.0E-4.
        final String aroundLatlng = "nearby(" + lat + "," + lng + ",200)";

        mView.showLoading();
        new ApiService()
                .searchPoi(aroundLatlng, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LocationPresenterImpl.this.<PoiModel>getLifecycleProvider(mActivity)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if(model.getStatus() == 0){
                        mView.setPoiModel(model);
                    } else {
                        mView.showMessage(model.getMessage());
                    }
                }, this::loadError);
    }

    @Override
    public void searchPoiWithKeyword(String keyword, double lat, double lng, int page, int pageSize) {

        // Same text as in searchPoi except the third value, 500 instead of 200, sent alongside the
        // keyword.
        final String aroundLatlng = "nearby(" + lat + "," + lng + ",500)";

        mView.showLoading();
        new ApiService()
                .searchPoiWithKeyword(keyword, aroundLatlng, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LocationPresenterImpl.this.<PoiModel>getLifecycleProvider(mActivity)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if(model.getStatus() == 0){
                        mView.setPoiModel(model);
                    } else {
                        mView.showMessage(model.getMessage());
                    }
                }, this::loadError);
    }

    /**
     * Failure path for both searches: clears loading and shows the throwable's message; no model
     * reaches the view.
     */
    private void loadError(Throwable e) {
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
