/*
 * Registers a new member and sends a validation code request for a phone number through
 * ApiService, reporting to the MemberRegView in mView. Both calls show the loading indicator, run
 * on the io scheduler, deliver on the main thread and end at the injected Activity's DESTROY
 * event. Code 0 triggers the success callbacks, other codes show errMsg, and thrown errors go to
 * loadError.
 */
package com.galtaren.store.presenter.func.member.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.BaseModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.member.MemberRegPresenter;
import com.galtaren.store.ui.func.member.IView.MemberRegView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MemberRegPresenterImpl extends BasePresenterImpl<MemberRegView> implements MemberRegPresenter{

    private Activity mActivity;

    @Inject
    MemberRegPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * The fourteen strings go to ApiService.createMember in this order and unchecked; validCode is
     * whatever the caller supplies, since this class keeps nothing from sendValidCode.
     */
    @Override
    public void createMember(String phone, String validCode, String realName, String sex, String areaCode, String address, String birthDate, String idCard, String email, String vocation, String inCome, String momBirthDate, String babyInfo, String orgId) {
        mView.showLoading();

        ApiService api = new ApiService();
        api.createMember(phone, validCode, realName, sex, areaCode, address, birthDate, idCard, email, vocation, inCome, momBirthDate, babyInfo, orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<BaseModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(baseModel -> {
                    mView.hideLoading();
                    if (baseModel.code == 0) {
                        // On code 0 the view gets a fixed success message first and onSuccess
                        // second.
                        mView.showMessage("会员注册成功");
                        mView.onSuccess();
                    }
                    else
                        mView.showMessage(baseModel.errMsg);
                }, throwable -> loadError(throwable));
    }

    @Override
    public void sendValidCode(String phone) {
        mView.showLoading();

        ApiService api = new ApiService();
        api.sendValidCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<BaseModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(baseModel -> {
                    mView.hideLoading();
                    // codeSend is called only on code 0; sendValidCode keeps no state, so repeated
                    // calls each send a new request.
                    if (baseModel.code == 0)
                        mView.codeSend();
                    else
                        mView.showMessage(baseModel.errMsg);
                }, throwable -> loadError(throwable));
    }

    /**
     * Common error path for both calls: logs the trace, hides the indicator and shows the message.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }
}
