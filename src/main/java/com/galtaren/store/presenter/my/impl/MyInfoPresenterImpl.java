/*
 * Loads the store user's info and uploads a picture file through ApiService, reporting results to
 * the MyInfoView held in mView. Each request shows the loading indicator, runs on the IO
 * scheduler, delivers on the main thread and ends when the injected Activity is destroyed. Code 0
 * passes the model, or for an upload its data, to the view. Other codes show errMsg, and thrown
 * errors go to loadError.
 */
package com.galtaren.store.presenter.my.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.my.MyInfoPresenter;
import com.galtaren.store.ui.my.IView.MyInfoView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MyInfoPresenterImpl extends BasePresenterImpl<MyInfoView> implements MyInfoPresenter {

    private Activity mActivity;

    @Inject
    MyInfoPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void getStoreUserInfo() {
        mView.showLoading();
        new ApiService().getStoreUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.setMyInfo(model);
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError
        );
    }

    @Override
    public void uploadPicture(String filePath) {
        mView.showLoading();

        // The path is not checked here; OkHttp reads the file only when the request body is
        // written, so a missing file fails inside the request and reaches loadError.
        File file = new File(filePath);
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The part is named imgFile and always carries the file name userHead.jpg, whatever the
        // source file is called.
        requestBody.addFormDataPart("imgFile", "userHead.jpg", RequestBody.create(file,MediaType.parse("multipart/form-data")));
        MultipartBody body = requestBody.build();
        // The form holds just the one part added above, so index 0 is the imgFile part that
        // uploadUserHeadPic takes.
        MultipartBody.Part part = body.part(0);

        new ApiService().uploadUserHeadPic(part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        // On success the view gets model.getData() rather than the whole model.
                        mView.setUploadedUrl(model.getData());
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError
        );
    }

    /**
     * Error path shared by both requests: prints the stack trace, hides the loading indicator and
     * shows the exception message.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }


}
