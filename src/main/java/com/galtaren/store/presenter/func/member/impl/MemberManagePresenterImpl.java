/*
 * Serves member management with three lookups: a general member search, a sleep-member search and
 * the sleeping-member count. Each is fetched through a new ApiService and reported to the
 * MemberManageView in mView. Requests run on the io scheduler, deliver on the main thread and are
 * bound to the injected Activity until DESTROY. A reply code of 0 means success, other codes show
 * errMsg, and thrown errors go to loadError.
 */
package com.galtaren.store.presenter.func.member.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.common.StringModel;
import com.galtaren.store.models.func.member.MemberModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.member.MemberManagePresenter;
import com.galtaren.store.ui.func.member.IView.MemberManageView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MemberManagePresenterImpl extends BasePresenterImpl<MemberManageView> implements MemberManagePresenter {

    /**
     * Passed to getLifecycleProvider so replies stop once this Activity is destroyed.
     */
    private Activity mActivity;

    @Inject
    MemberManagePresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void getMember(String query) {
        mView.showLoading();

        ApiService api = new ApiService();
        // Both searches feed setMembersData, so if getMember and getSleepMember overlap, the view
        // keeps whichever reply arrives last on the main thread.
        api.getMember(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<MemberModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(memberModel -> {
                    mView.hideLoading();
                    if (memberModel.code == 0)
                        mView.setMembersData(memberModel);
                    else
                        mView.showMessage(memberModel.errMsg);
                }, throwable -> loadError(throwable));
    }

    @Override
    public void getSleepMember(String query) {
        mView.showLoading();

        ApiService api = new ApiService();
        api.getSleepMember(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<MemberModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(sleepMemberModel -> {
                    mView.hideLoading();
                    if (sleepMemberModel.code == 0)
                        mView.setMembersData(sleepMemberModel);
                    else
                        mView.showMessage(sleepMemberModel.errMsg);
                }, throwable -> loadError(throwable));
    }

    @Override
    public void getCountOfSleeping() {
        ApiService api = new ApiService();
        api.getCountOfSleeping()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<StringModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(stringModel -> {
                    if (stringModel.code == 0)
                        mView.setCountOfSleeping(stringModel);
                    else
                        mView.showMessage(stringModel.errMsg);
                }, throwable -> loadError(throwable));
    }

    /**
     * Logs the stack trace, calls hideLoading and shows the throwable's message, for all three
     * requests including the count.
     */
    private void loadError(Throwable throwable) {
        throwable.printStackTrace();
        mView.hideLoading();
        mView.showMessage(throwable.getMessage());
    }
}
