/*
 * Submits a stock-in bill for the detail screen. submitBill gathers a random UUID, the device id
 * and the app version name, and sends them with the bill id and the location strings on the io
 * scheduler. The reply reaches the view on the main thread: code 0 calls onSubmitSuccess, other
 * codes show errMsg, and thrown errors go through loadError.
 */
package com.galtaren.store.presenter.func.stock.in.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.stock.in.StockInDetailPresenter;
import com.galtaren.store.ui.func.stock.in.IView.StockDetailView;
import com.galtaren.store.utils.AppUtils;
import com.galtaren.store.utils.DeviceUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import javax.inject.Inject;

public class StockInDetailPresenterImpl extends BasePresenterImpl<StockDetailView> implements StockInDetailPresenter {

    private Activity mActivity;

    @Inject
    StockInDetailPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void submitBill(String billId, String longitude, String latitude, String province, String city, String district, String street, String address, String fullAddress) {
        mView.showLoading();
        // A new random UUID is made on every call, so two submissions of the same bill carry
        // different values.
        String uuid = UUID.randomUUID().toString();
        String deviceId = DeviceUtils.getDeviceId(mActivity);
        String version = AppUtils.getAppInfo(mActivity).getVersionName();
        // The literals "1" and "PDA" are the same for every submission, and the location arguments
        // are passed through in the order received.
        new ApiService().submitBill(billId, "1", uuid, deviceId, "PDA", version, longitude, latitude, province, city, district, street, address, fullAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        baseModel -> {
                            mView.hideLoading();
                            if (baseModel.code == 0) {
                                mView.onSubmitSuccess();
                            } else {
                                mView.showMessage(baseModel.errMsg);
                            }
                        },
                        e -> loadError(e)
                );
    }

    /**
     * Hides the indicator before showing the message, so a failed request does not leave it
     * spinning.
     */
    private void loadError(Throwable e) {
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
