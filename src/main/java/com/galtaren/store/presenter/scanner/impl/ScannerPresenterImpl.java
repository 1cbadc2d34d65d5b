/*
 * Sends a scanned code to the scan-check API and tells the attached view whether it passed.
 * checkScanCode shows loading, runs the request on the io scheduler and handles the reply on the
 * main thread. It stops listening once the held Activity is destroyed.
 */
package com.galtaren.store.presenter.scanner.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.scanner.ScannerPresenter;
import com.galtaren.store.ui.erquery.IView.ScannerView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

public class ScannerPresenterImpl extends BasePresenterImpl<ScannerView> implements ScannerPresenter {

    private Activity mActivity;

    @Inject
    ScannerPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void checkScanCode(String path, Map<String, String> param) {
        mView.showLoading();
        new ApiService().checkScanCode(path, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(baseModel -> {
                    mView.hideLoading();
                    // Only code 0 counts as a valid scan; other codes show errMsg, and scanSuccess
                    // is not called.
                    if (baseModel.code == 0) {
                        mView.scanSuccess();
                    } else {
                        mView.showMessage(baseModel.errMsg);
                    }
                }, this::loadError);
    }

    /**
     * Request failures end here, hiding loading and showing the throwable's message.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }
}
