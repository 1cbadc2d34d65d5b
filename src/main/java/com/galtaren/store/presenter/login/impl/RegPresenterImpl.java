/*
 * Backs the account-activation screens: uploads registration photos, submits the activation form,
 * and loads activation and store details into RegView. Each call shows loading, runs its
 * ApiService request on the io scheduler, delivers on the main thread until the Activity is
 * destroyed, and on code 0 passes the result on; otherwise errMsg is shown. Uploads differ in two
 * ways: they carry the caller's index back with the returned URL, and a rejected upload is
 * reported through uploadFailed rather than showMessage.
 */
package com.galtaren.store.presenter.login.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.BaseModel;
import com.galtaren.store.models.common.StringModel;
import com.galtaren.store.models.reg.ActiveInfoModel;
import com.galtaren.store.models.reg.StoreInfoModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.login.RegPresenter;
import com.galtaren.store.ui.login.IView.RegView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RegPresenterImpl extends BasePresenterImpl<RegView> implements RegPresenter {

    private Activity mActivity;

    @Inject
    RegPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void uploadPicture(String filePath, int index) {
        mView.showLoading();

        // The path is not checked here; with OkHttp a nonexistent or unreadable file is only found
        // when the body is written during the request, which then reaches loadError.
        File file = new File(filePath);
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // One form part named imgFile with the fixed file name from_reg.jpg, whatever the real
        // file's name.
        requestBody.addFormDataPart("imgFile", "from_reg.jpg", RequestBody.create(file, MediaType.parse("multipart/form-data")));
        //获取构建好的part数据
        List<MultipartBody.Part> parts = requestBody.build().parts();

        // The builder holds exactly one part, so get(0) is the imgFile part; that part alone, not
        // the whole multipart body, is handed to uploadRegPic.
        new ApiService()
                .uploadRegPic(parts.get(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RegPresenterImpl.this.<StringModel>getLifecycleProvider(mActivity)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if(model.code == 0){
                        // index comes back untouched so the view can place the URL in the slot
                        // that started this upload; uploads in flight together can finish in any
                        // order.
                        mView.setUploadedUrl(model.getData(), index);
                    } else {
                        mView.uploadFailed(model.errMsg);
                    }
                }, this::loadError);
    }

    @Override
    public void doActiveAccount(Map<String, String> bodyMap) {
        mView.showLoading();

        // The map goes to the API unchanged; only a code-0 reply triggers onSuccess.
        new ApiService()
                .doActiveAccount(bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RegPresenterImpl.this.<BaseModel>getLifecycleProvider(mActivity)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if(model.code == 0){
                        mView.onSuccess();
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError);
    }

    @Override
    public void getActiveAccountInfo() {
        mView.showLoading();
        new ApiService()
                .getActiveAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RegPresenterImpl.this.<ActiveInfoModel>getLifecycleProvider(mActivity)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if(model.code == 0){
                        mView.setActiveInfo(model);
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError);
    }

    @Override
    public void getStoreInfo(String storeId) {
        mView.showLoading();
        new ApiService()
                .getStoreInfo(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RegPresenterImpl.this.<StoreInfoModel>getLifecycleProvider(mActivity)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if(model.code == 0){
                        mView.setStoreInfo(model);
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError);
    }

    /**
     * Failure path shared by all four requests; an upload failure here goes to showMessage, not
     * uploadFailed, so the view gets no index for it.
     */
    private void loadError(Throwable e) {
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
