/*
 * Drives a sales-bill screen by turning each view request into one network call and routing the
 * reply back to the SalesView. Every method builds a fresh ApiService request, runs it on the io
 * scheduler, delivers the result on the Android main thread, and binds it to the injected Activity
 * so the subscription is dropped when that Activity is destroyed. A reply with code 0 goes to a
 * view setter or success callback, and any other code shows its errMsg. A thrown error prints its
 * stack trace, hides the loading indicator and shows the exception message. The view field
 * inherited from BasePresenterImpl is dereferenced without a null check, so a view has to be
 * attached before any of these methods is called.
 */
package com.galtaren.store.presenter.func.sales.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.sales.SalesPresenter;
import com.galtaren.store.ui.func.sales.IView.SalesView;
import com.galtaren.store.utils.AppUtils;
import com.galtaren.store.utils.DeviceUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import javax.inject.Inject;

public class SalesPresenterImpl extends BasePresenterImpl<SalesView> implements SalesPresenter {
    /**
     * Serves two roles: it is the lifecycle source for bindUntilEvent(DESTROY) in every request,
     * and the Context that submitBill uses to read the device id and app version.
     */
    private Activity mActivity;

    /**
     * Package-private, so instances are obtained through injection, here by
     * SalesPresenterImpl_Factory.
     */
    @Inject
    SalesPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void createBill(String billType, String storeId) {
        mView.showLoading();
        // A new random UUID is generated per call, so two createBill calls with the same billType
        // and storeId still send different values.
        new ApiService()
                .createBill(billType, storeId, UUID.randomUUID().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(baseModel -> {
                    mView.hideLoading();
                    // On code 0 the whole reply is handed to setBillModel, and the view reads the
                    // bill from it.
                    if (baseModel.code == 0) {
                        mView.setBillModel(baseModel);
                    } else {
                        mView.showMessage(baseModel.errMsg);
                        mView.deleteSuccess();
                    }
                }, throwable -> {
                    // The error branch is the same in every method: trace, hide the indicator,
                    // show throwable.getMessage().
                    throwable.printStackTrace();
                    mView.hideLoading();
                    mView.showMessage(throwable.getMessage());
                });
    }

    @Override
    public void getHeaders(String billType, String storeId) {
        // Shows no loading indicator, and its success branch does not touch the indicator either;
        // only the error branch calls hideLoading.
        new ApiService()
                .getScanableHeaders(billType, storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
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
    public void findMember(String phone) {
        mView.showLoading();
        new ApiService()
                .findMember(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.setMemberData(model);
                    } else if (model.code == 404) {
                        mView.memberNotFound(phone);
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.hideLoading();
                    mView.showMessage(throwable.getMessage());
                });
    }

    /**
     * Only headerId and memberId are sent. memberName never reaches the server and is only echoed
     * to the view on success.
     */
    @Override
    public void bindMemberToBill(String headerId, String memberId, String memberName) {
        // No loading indicator is shown for this call. memberName is captured by the success
        // lambda and is only used if the reply code is 0.
        new ApiService()
                .bindMemberToBill(headerId, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    if (model.code == 0) {
                        mView.memberBindSuccess(memberName);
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
        // Runs without a loading indicator, unlike SalesReturnPresenterImpl.getSalesBillDetails,
        // which shows and hides one.
        new ApiService()
                .getSalesBillDetails(headerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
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
    public void getPolicyList(String storeId) {
        // The indicator is hidden first in both branches, before the view receives the policy data
        // or the error text.
        mView.showLoading();
        new ApiService()
                .getPolicyList(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.setPolicyData(model);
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
    public void unbindPolicy(String headerId, String storeId, String policyId) {
        // The policy is identified by the bill header, the store and the policy id together; on
        // success the view only gets onUnbindSuccess, with no reply data.
        mView.showLoading();
        new ApiService()
                .unbindPolicy(headerId, storeId, policyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.onUnbindSuccess();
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
    public void submitBill(String headerId, String longitude, String latitude, String province, String city, String district, String street, String address, String fullAddress) {
        mView.showLoading();
        // These three values are computed on the calling thread before the request is built, so
        // the DeviceUtils and AppUtils lookups run on that thread rather than on the io scheduler.
        String uuid = UUID.randomUUID().toString();
        String imei = DeviceUtils.getDeviceId(mActivity);
        String version = AppUtils.getAppInfo(mActivity).getVersionName();

        // Every argument is a String, so a swapped position still compiles; the order has to match
        // ApiService.submitBill's parameter list. The literals "1" and "PDA" are sent unchanged on
        // every submission.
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

    @Override
    public void deleteBill(String headerId) {
        mView.showLoading();
        new ApiService()
                .deleteBill(headerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        // deleteSuccess is also reached from a failed createBill, so a view
                        // handling it cannot assume a delete request was made.
                        mView.deleteSuccess();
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
