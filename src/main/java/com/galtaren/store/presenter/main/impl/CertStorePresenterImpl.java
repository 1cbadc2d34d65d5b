/*
 * Handles a certification screen: it uploads two kinds of images, submits certification and
 * activation forms, requests a verification code, and loads distance, picture and agreement data.
 * Every method sends one request through a new ApiService on the IO scheduler, moves to the main
 * thread for view callbacks, and unsubscribes at the activity's DESTROY event. A reply code of 0
 * passes data to a view setter or to onSuccess. Any other code sends errMsg to the view, through
 * uploadFailed for the two uploads and through showMessage for the rest. The methods keep no state
 * besides the view and the activity, and transport failures all go to loadError.
 */
package com.galtaren.store.presenter.main.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.main.CertStorePresenter;
import com.galtaren.store.ui.main.Iview.CertView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CertStorePresenterImpl extends BasePresenterImpl<CertView> implements CertStorePresenter {

    /**
     * Used only as the lifecycle source for bindUntilEvent, so no callback runs after the activity
     * is destroyed.
     */
    private Activity mActivity;

    @Inject
    CertStorePresenterImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void uploadPicture(String path) {
        mView.showLoading();
        // new File only wraps the path; OkHttp reads the file when it writes the request body, so
        // a missing file fails at send time, not here.
        File file = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        // The server gets the field imgFile with the fixed name from_cert.jpg, whatever the local
        // file is called.
        builder.addFormDataPart("imgFile", "from_cert.jpg", imageBody);
        // The FORM builder is used only to produce a part with the right Content-Disposition
        // header; part(0) takes the single part that was added.
        MultipartBody.Part photo = builder.build().part(0);
        new ApiService().uploadCertPic(photo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(baseModel -> {
                    mView.hideLoading();
                    if (baseModel.code == 0) {
                        // Only the response's data goes to the view here, while upLoadLicense
                        // passes the whole model.
                        mView.setUploadedUrl(baseModel.getData());
                    } else {
                        mView.uploadFailed(baseModel.errMsg);
                    }
                }, e -> loadError(e));
    }

    @Override
    public void doCertification(Map<String, String> map) {
        // The map is sent unchanged as the request fields; doActivate also calls onSuccess, so
        // from that callback alone the view cannot tell which submit succeeded.
        mView.showLoading();
        new ApiService().doCertification(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(baseModel -> {
                    mView.hideLoading();
                    if (baseModel.code == 0) {
                        mView.onSuccess();
                    } else {
                        mView.showMessage(baseModel.errMsg);
                    }
                }, e -> loadError(e));
    }

    @Override
    public void doActivate(Map<String, String> map) {
        mView.showLoading();
        new ApiService().doActivate(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(baseModel -> {
                    mView.hideLoading();
                    if (baseModel.code == 0) {
                        mView.onSuccess();
                    } else {
                        mView.showMessage(baseModel.errMsg);
                    }
                }, e -> loadError(e));
    }

    @Override
    public void upLoadLicense(String path) {
        mView.showLoading();
        File file = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        builder.addFormDataPart("imgFile", "from_license.jpg", imageBody);
        MultipartBody.Part photo = builder.build().part(0);
        new ApiService().uploadLicenseImg(photo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(baseModel -> {
                    mView.hideLoading();
                    if (baseModel.code == 0) {
                        mView.setLicense(baseModel);
                    } else {
                        mView.uploadFailed(baseModel.errMsg);
                    }
                }, e -> loadError(e));
    }

    @Override
    public void sendValidCode(String phone) {
        // Starts no loading indicator but hides one when the reply arrives, which clears any
        // indicator the caller showed before asking for the code.
        new ApiService().sendValidCodeOldUser(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(baseModel -> {
                    mView.hideLoading();
                    if(baseModel.code == 0) {
                        mView.codeSend();
                    } else {
                        mView.showMessage(baseModel.errMsg);
                    }
                }, e -> loadError(e));
    }

    @Override
    public void getDistance() {
        // Like sendValidCode, this shows no indicator and only hides one on reply.
        new ApiService().getDistance().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(distanceModel -> {
                    mView.hideLoading();
                    if (distanceModel.code == 0) {
                        mView.setDistance(distanceModel);
                    } else {
                        mView.showMessage(distanceModel.errMsg);
                    }
                }, e -> loadError(e));
    }

    @Override
    public void getAdPicPath() {
        mView.showLoading();
        new ApiService().getAdPicPath().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(stringModel -> {
                    mView.hideLoading();
                    if (stringModel.code == 0) {
                        mView.setStringData(stringModel);
                    } else {
                        mView.showMessage(stringModel.errMsg);
                    }
                }, e -> loadError(e));
    }

    @Override
    public void getAgreement() {
        mView.showLoading();
        // Replies here go to setStoreInfo's sibling setStringData, the same callback getAdPicPath
        // uses, so when both are in flight the view receives them in whatever order the server
        // answers.
        new ApiService().getAgreement().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(stringModel -> {
                    mView.hideLoading();
                    if (stringModel.code == 0) {
                        mView.setStringData(stringModel);
                    } else {
                        mView.showMessage(stringModel.errMsg);
                    }
                }, e -> loadError(e));
    }

    /**
     * Failures from all nine requests end here; getMessage() can be null, so showMessage may
     * receive null.
     */
    private void loadError(Throwable e) {
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
