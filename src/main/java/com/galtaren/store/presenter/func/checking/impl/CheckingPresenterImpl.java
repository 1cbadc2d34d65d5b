/*
 * Takes a CheckingView through checking in: loading the checking type and status, uploading a
 * photo and submitting the check. Each call shows the loading indicator, runs its request on an IO
 * thread, answers on the main thread and is bound to the Activity's DESTROY event. A successful
 * upload hands the returned data to the view through setUploadedUrl. Every thrown error goes
 * through loadError, which closes the Activity.
 */
package com.galtaren.store.presenter.func.checking.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.checking.CheckingPresenter;
import com.galtaren.store.ui.func.checking.IView.CheckingView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CheckingPresenterImpl extends BasePresenterImpl<CheckingView> implements CheckingPresenter {

    private Activity mActivity;

    @Inject
    CheckingPresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void getCheckingType() {
        mView.showLoading();
        // The checking type comes from the API's getWorkSystem call.
        new ApiService().getWorkSystem()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(dataModel -> {
                    mView.hideLoading();
                    if (dataModel.code == 0) {
                        mView.setCheckingType(dataModel);
                    } else {
                        mView.showMessage(dataModel.errMsg);
                        // A non-zero code shows errMsg and then closes the Activity; the status
                        // load below does the same.
                        mActivity.finish();
                    }
                }, throwable -> {
                    loadError(throwable);
                });
    }

    @Override
    public void getCheckingStatus() {
        mView.showLoading();
        new ApiService().getSignInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(dataModel -> {
                    mView.hideLoading();
                    if (dataModel.code == 0) {
                        mView.setCheckingStatus(dataModel);
                    } else {
                        mView.showMessage(dataModel.errMsg);
                        mActivity.finish();
                    }
                }, throwable -> {
                    loadError(throwable);
                });
    }

    @Override
    public void uploadPicture(String localPath) {
        mView.showLoading();
        // RequestBody.create reads the file only when the body is written, not here.
        File file = new File(localPath);
        // One-part form: the file goes in field imgFile under the fixed filename
        // from_checking.jpg, whatever the local file is called.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("imgFile", "from_checking.jpg",
                        RequestBody.create(file, MediaType.parse("multipart/form-data")))
                .build();
        // Only part 0 is sent. It keeps the field-name and filename headers but not the form
        // wrapper.
        MultipartBody.Part body = requestBody.part(0);
        new ApiService().uploadCheckingPic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(dataModel -> {
                    mView.hideLoading();
                    if (dataModel.code == 0) {
                        mView.setUploadedUrl(dataModel.getData());
                    } else {
                        // A refused upload reports through uploadFailed rather than showMessage,
                        // and leaves the Activity open.
                        mView.uploadFailed();
                    }
                }, throwable -> {
                    loadError(throwable);
                });
    }

    @Override
    public void checking(int signType, String address, double longitude, double latitude, String imgUrl, String storeId) {
        mView.showLoading();
        new ApiService().checking(signType, address, longitude, latitude, imgUrl, storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(dataModel -> {
                    mView.hideLoading();
                    if (dataModel.code == 0) {
                        // On success the server's errMsg becomes the confirmation text for
                        // checkingSuccess.
                        mView.checkingSuccess(dataModel.errMsg);
                    } else {
                        // A refused check only shows errMsg and, unlike the type and status loads,
                        // keeps the screen open.
                        mView.showMessage(dataModel.errMsg);
                    }
                }, throwable -> {
                    loadError(throwable);
                });
    }

    /**
     * Any thrown error, including one from an upload or a check, closes the Activity after showing
     * the message.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
        mActivity.finish();
    }
}
