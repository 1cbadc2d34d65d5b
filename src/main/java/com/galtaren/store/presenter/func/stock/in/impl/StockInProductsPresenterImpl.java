/*
 * Backs the bill-products screen with two requests. getBillDetail loads a bill's details for a
 * store. confirmReceived reports the bill as received, together with a random UUID, the device id,
 * the app version name and the caller's location strings. Both run on the io scheduler, deliver to
 * the view on the main thread and stop at the activity's DESTROY event. Code 0 leads to
 * setBillDetail or receiveSuccess, other codes show errMsg, and thrown errors go through
 * loadError.
 */
package com.galtaren.store.presenter.func.stock.in.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.stock.in.StockInProductsPresenter;
import com.galtaren.store.ui.func.stock.in.IView.BillDetailView;
import com.galtaren.store.utils.AppUtils;
import com.galtaren.store.utils.DeviceUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import javax.inject.Inject;

public class StockInProductsPresenterImpl extends BasePresenterImpl<BillDetailView> implements StockInProductsPresenter {

    private Activity mActivity;

    @Inject
    StockInProductsPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void getBillDetail(String billId, String storeId) {
        mView.showLoading();
        // The store id is forwarded unchanged along with the bill id.
        new ApiService().getStockInBillDetail(billId, storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        billDetailModel -> {
                            mView.hideLoading();
                            if (billDetailModel.code == 0) {
                                mView.setBillDetail(billDetailModel);
                            } else {
                                mView.showMessage(billDetailModel.errMsg);
                            }
                        },
                        e -> loadError(e)
                );
    }


    @Override
    public void confirmReceived(String billId, String longitude, String latitude, String province, String city, String district, String street, String address, String fullAddress) {
        mView.showLoading();
        // Made on each call, so repeated confirmations of the same bill send different UUIDs.
        String uuid = UUID.randomUUID().toString();
        // The device id and version name are read from the activity on the calling thread, before
        // the request moves to the io scheduler.
        String deviceId = DeviceUtils.getDeviceId(mActivity);
        String version = AppUtils.getAppInfo(mActivity).getVersionName();
        // The literals true and "PDA" are sent unchanged on every call.
        new ApiService().confirmReceived(billId, true, uuid, deviceId, "PDA", version, longitude, latitude, province, city, district, street, address, fullAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        baseModel -> {
                            mView.hideLoading();
                            if (baseModel.code == 0) {
                                mView.receiveSuccess();
                            } else {
                                mView.showMessage(baseModel.errMsg);
                            }
                        },
                        e -> loadError(e)
                );
    }

    /**
     * Hides the indicator before showing the message, so a failure does not leave it visible.
     */
    private void loadError(Throwable e) {
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
