/*
 * Drives the sales-return screen with the same request pattern as SalesPresenterImpl. Each call
 * runs on the io scheduler, reports on the main thread, is bound to the Activity's DESTROY event,
 * and splits replies on code 0. Here every method shows the loading indicator before its request
 * and hides it in both the success and error branches. The header, bill-detail and submit calls
 * use the same ApiService endpoints as the sales screen. createBill goes to createReturnBill and
 * only shows errMsg on failure. getReturnBill closes the Activity when the server rejects the
 * scanned code.
 */
package com.galtaren.store.presenter.func.sales.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.sales.SalesReturnPresenter;
import com.galtaren.store.ui.func.sales.IView.SalesReturnView;
import com.galtaren.store.utils.AppUtils;
import com.galtaren.store.utils.DeviceUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import javax.inject.Inject;

public class SalesReturnPresenterImpl extends BasePresenterImpl<SalesReturnView> implements SalesReturnPresenter {
    /**
     * Used for lifecycle binding, for the device and version lookups in submitBill, and by
     * getReturnBill to finish the screen.
     */
    private Activity mActivity;

    @Inject
    SalesReturnPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void createBill(String billType, String storeId) {
        mView.showLoading();
        // As on the sales side, a fresh UUID is sent with each create request; unlike there, a
        // failure does not call deleteSuccess.
        new ApiService()
                .createReturnBill(billType, storeId, UUID.randomUUID().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(baseModel -> {
                    mView.hideLoading();
                    if (baseModel.code == 0) {
                        mView.setBillModel(baseModel);
                    } else {
                        mView.showMessage(baseModel.errMsg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.hideLoading();
                    mView.showMessage(throwable.getMessage());
                });
    }

    @Override
    public void getHeaders(String billType, String storeId) {
        // Unlike the sales presenter's getHeaders, this version shows the indicator and hides it
        // on success as well as on error.
        mView.showLoading();
        new ApiService()
                .getScanableHeaders(billType, storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.setHeadersModel(model);
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.hideLoading();
                    mView.showMessage(throwable.getMessage());
                });
    }

    @Override
    public void getSalesBillDetails(String headerId) {
        mView.showLoading();
        new ApiService()
                .getSalesBillDetails(headerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.setSaleDetailsData(model);
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.hideLoading();
                    mView.showMessage(throwable.getMessage());
                });
    }

    @Override
    public void getReturnBill(String headerId, String storeId, String scanCode) {
        // The scanned code is sent along with the header and store ids. On success onBillGet
        // receives no data, so the reply content is not passed to the view.
        mView.showLoading();
        new ApiService()
                .getReturnBill(headerId, storeId, scanCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.onBillGet();
                    } else {
                        mView.showMessage(model.errMsg);
                        // The Activity is finished right after the message is shown when the
                        // server returns a non-zero code. A network error goes through the error
                        // branch instead, which leaves the screen open.
                        mActivity.finish();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.hideLoading();
                    mView.showMessage(throwable.getMessage());
                });
    }

    @Override
    public void submitBill(String headerId, String longitude, String latitude, String province, String city, String district, String street, String address, String fullAddress) {
        mView.showLoading();
        // The same submission values as the sales presenter are built here: a per-call UUID, the
        // device id and the app version name.
        String uuid = UUID.randomUUID().toString();
        String imei = DeviceUtils.getDeviceId(mActivity);
        String version = AppUtils.getAppInfo(mActivity).getVersionName();

        // Same endpoint and argument order as SalesPresenterImpl.submitBill, including the fixed
        // "1" and "PDA" values.
        new ApiService()
                .submitBill(headerId, "1", uuid, imei, "PDA", version, longitude, latitude, province, city, district, street, address, fullAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.onSubmitSuccess();
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.hideLoading();
                    mView.showMessage(throwable.getMessage());
                });
    }
}
