/*
 * Uploads dimission pictures and submits or updates a dimission through ApiService, reporting to
 * the DimissionView in mView. Each call shows loading, runs on the io scheduler, delivers on the
 * main thread and is bound to the activity until DESTROY. The view is expected to upload pictures
 * first, collect the returned URLs by index, and pass them as paths to submit or update.
 */
package com.galtaren.store.presenter.apply.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.BaseModel;
import com.galtaren.store.models.common.StringModel;
import com.galtaren.store.presenter.apply.DimissionPresenter;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.ui.apply.dimission.IView.DimissionView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DimissionPresenterImpl extends BasePresenterImpl<DimissionView> implements DimissionPresenter {

    /**
     * Held only to get the lifecycle provider for each request.
     */
    private Activity mActivity;

    @Inject
    DimissionPresenterImpl(Activity activity){
        this.mActivity = activity;
    }

    @Override
    public void uploadPicture(String filePath, int index){
        mView.showLoading();
        File file = new File(filePath);
        // Builds a one-part form body; the single part sent is named imgFile with the fixed file
        // name from_dimission.jpg, whatever filePath's own name is.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("imgFile", "from_dimission.jpg", RequestBody.create(file, MediaType.parse("multipart/form-data")));
        // Index 0 is the only part added above, so this extracts that part for the upload call.
        MultipartBody.Part imgFile = builder.build().part(0);

        new ApiService().uploadDimissionPic(imgFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<StringModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if(model.code == 0){
                        // index is passed through unchanged so the view can put the URL into the
                        // slot that started the upload.
                        mView.setUploadedUrl(model.getData(), index);
                    } else {
                        // A server-side rejection goes to uploadFailed, while a thrown error goes
                        // to loadError and showMessage, so the view sees two different failure
                        // paths.
                        mView.uploadFailed(model.errMsg);
                    }
                }, throwable -> loadError(throwable));
    }

    @Override
    public void submit(String dimissionDate,String reason,String paths){
        mView.showLoading();
        // paths is sent as one string exactly as the caller built it; no splitting or checking is
        // done here.
        new ApiService().submitDimission(dimissionDate, reason, paths)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<BaseModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if(model.code == 0) {
                        mView.onSuccess();
                    }else {
                        mView.showMessage(model.errMsg);
                    }
                }, throwable -> loadError(throwable));
    }

    @Override
    public void update(String id,String dimissionDate,String reason,String paths){
        mView.showLoading();
        // Same flow as submit, plus the id of the record to change; both end in onSuccess on code
        // 0.
        new ApiService().updateDimission(id,dimissionDate, reason, paths)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<BaseModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if(model.code == 0) {
                        mView.onSuccess();
                    }else {
                        mView.showMessage(model.errMsg);
                    }
                }, throwable -> loadError(throwable));
    }

    /**
     * Shared by all three requests, so every failure hides loading before showing the message.
     */
    private void loadError(Throwable throwable){
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }
}
