/*
 * Drives the add-baby screen's server calls (the relation list, a picture upload and a baby info
 * update) and reports each result to the AddBabyView in mView. Every method shows the loading
 * indicator and builds a new ApiService. It runs the request on the io scheduler, delivers on the
 * Android main thread and binds the subscription to the injected Activity until its DESTROY event.
 * Upload and update check the reply code, where 0 means success, and otherwise show the server's
 * errMsg. Any thrown error goes to loadError.
 */
package com.galtaren.store.presenter.func.member.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.BaseModel;
import com.galtaren.store.models.func.member.UploadModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.member.AddBabyPresenter;
import com.galtaren.store.ui.func.member.IView.AddBabyView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddBabyPresenterImpl extends BasePresenterImpl<AddBabyView> implements AddBabyPresenter {

    /**
     * Source of the lifecycle binding; each call passes it to getLifecycleProvider so replies stop
     * reaching mView once this Activity is destroyed.
     */
    private Activity mActivity;

    @Inject
    AddBabyPresenterImpl (Activity activity){
        this.mActivity = activity;
    }

    @Override
    public void getRelation(boolean addAll) {
        mView.showLoading();

        ApiService api = new ApiService();
        // The relation reply goes straight to setRelation with no code check, unlike the other two
        // calls.
        api.getBabyRelation(addAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(relation -> {
                    mView.hideLoading();
                    mView.setRelation(relation);
                }, throwable -> loadError(throwable));
    }

    @Override
    public void uploadPicture(String picturePath) {
        mView.showLoading();

        File file = new File(picturePath);
        // Builds a form body whose only part is imgFile, sent under the fixed name
        // from_add_baby.jpg whatever the local file is called, then takes that part back out with
        // part(0) for uploadBabyPic.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // 设置为表单类型
        builder.setType(MultipartBody.FORM);
        // 追加表单信息
        builder.addFormDataPart("imgFile", "from_add_baby.jpg", RequestBody.create(file, MediaType.parse("multipart/form-data")));
        // 获取multipart 的数据
        MultipartBody.Part picturePart = builder.build().part(0);

        ApiService api = new ApiService();
        api.uploadBabyPic(picturePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<UploadModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    mView.hideLoading();
                    if (result.code == 0)
                        mView.uploadSuccess(result);
                    else
                        mView.showMessage(result.errMsg);
                }, throwable -> loadError(throwable));
    }

    @Override
    public void updateBabyInfo(String memberId, String babyJson) {
        mView.showLoading();

        ApiService api = new ApiService();
        api.updateBabyInfo(memberId, babyJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<BaseModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(baseModel -> {
                    mView.hideLoading();
                    if (baseModel.code == 0)
                        mView.updateSuccess();
                    else
                        mView.showMessage(baseModel.errMsg);
                }, throwable -> loadError(throwable));
    }

    /**
     * Common failure path: logs the stack trace, hides the indicator and shows getMessage(), which
     * can be null for exceptions built without a message.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }
}
