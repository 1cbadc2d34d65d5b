/*
 * Fetches one member's details and submits edits to them through ApiService, reporting to the
 * MemberInfoView in mView. Both requests show the loading indicator, run on the io scheduler,
 * deliver on the main thread and end at the injected Activity's DESTROY event. Code 0 leads to
 * setMemberInfo or updateSuccess, any other code to showMessage with errMsg, and thrown errors to
 * loadError.
 */
package com.galtaren.store.presenter.func.member.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.BaseModel;
import com.galtaren.store.models.func.member.MemberInfoModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.member.MemberInfoPresenter;
import com.galtaren.store.ui.func.member.IView.MemberInfoView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MemberInfoPresenterImpl extends BasePresenterImpl<MemberInfoView> implements MemberInfoPresenter {

    /**
     * Bounds every request's lifetime through getLifecycleProvider.
     */
    private Activity mActivity;

    @Inject
    MemberInfoPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void getMemberInfo(String id) {
        mView.showLoading();

        ApiService api = new ApiService();
        api.getMemberInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<MemberInfoModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    // setMemberInfo receives the whole model only when code is 0.
                    if (model.code == 0)
                        mView.setMemberInfo(model);
                    else
                        mView.showMessage(model.errMsg);
                }, throwable -> loadError(throwable));
    }

    /**
     * Passes all thirteen strings to ApiService.updateMember in the same order and without
     * checking them, so the argument order must match that method's signature.
     */
    @Override
    public void updateMember(String id, String phone, String realName, String sex, String areaCode, String address, String birthDate, String idCard, String email, String vocation, String inCome, String momBirthDate, String orgId) {
        mView.showLoading();

        ApiService api = new ApiService();
        api.updateMember(id, phone, realName, sex, areaCode, address, birthDate, idCard, email, vocation, inCome, momBirthDate, orgId)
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
     * Shared by both calls: logs the trace, hides the indicator and shows the throwable's message.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }
}
