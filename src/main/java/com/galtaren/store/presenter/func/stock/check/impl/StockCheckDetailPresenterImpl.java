/*
 * Presenter that submits a stock-check bill to the server and reports the result to a
 * StockDetailView. Before sending, it gathers a fresh request id, the device id, a fixed app name
 * and the app's version name, partly from the activity. The request runs on the io scheduler and
 * results arrive on the main thread. The stream ends at the activity's DESTROY event. Code 0 calls
 * onSubmitSuccess, other codes show errMsg, and stream errors go to loadError.
 */
package com.galtaren.store.presenter.func.stock.check.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.BaseModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.stock.check.StockCheckDetailPresenter;
import com.galtaren.store.ui.func.stock.check.IView.StockDetailView;
import com.galtaren.store.utils.AppUtils;
import com.galtaren.store.utils.DeviceUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import javax.inject.Inject;

/**
 * @描述 盘点单提交Presenter实现类
 */
public class StockCheckDetailPresenterImpl extends BasePresenterImpl<StockDetailView> implements StockCheckDetailPresenter {

    /**
     * Supplies the device id, the app version and the lifecycle binding for the request.
     */
    private Activity mActivity;

    @Inject
    StockCheckDetailPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void submitBill(String billID) {
        mView.showLoading();
        // A new random UUID is made on every call, so a repeated submit of the same bill carries a
        // different request id.
        String requestID = UUID.randomUUID().toString();
        String imei = DeviceUtils.getDeviceId(mActivity);
        String appName = "PDA";
        String version = AppUtils.getAppInfo(mActivity).getVersionName(); //APP当前版本号
        new ApiService().submitSTBill(billID,
                "1",
                requestID, imei,
                appName, version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseModel>getLifecycleProvider(mActivity).<BaseModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.onSubmitSuccess();
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError);
    }

    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }
}
