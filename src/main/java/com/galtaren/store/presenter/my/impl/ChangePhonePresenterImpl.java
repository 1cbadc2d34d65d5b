/*
 * Requests a verification code and updates the store user's phone through ApiService, reporting
 * each outcome to the ChangePhoneView held in mView. Both requests run on the IO scheduler,
 * deliver on the main thread and end when the injected Activity is destroyed. Code 0 calls
 * codeSend or changeSuccess. Any other code shows errMsg, and thrown errors go to loadError.
 */
package com.galtaren.store.presenter.my.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.my.ChangePhonePresenter;
import com.galtaren.store.ui.my.IView.ChangePhoneView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ChangePhonePresenterImpl extends BasePresenterImpl<ChangePhoneView> implements ChangePhonePresenter {

    /**
     * Activity whose destruction ends any pending request.
     */
    private Activity mActivity;

    @Inject
    ChangePhonePresenterImpl(Activity activity) {
        this.mActivity = activity;
    }


    @Override
    public void sendValidCode(String phone) {
        // Calls sendValidCodeOldUser with the phone unchanged; success only tells the view through
        // codeSend, with no data passed on.
        new ApiService().sendValidCodeOldUser(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.codeSend();
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                },this::loadError);
    }

    @Override
    public void updateStoreUserPhone(String phone, String code) {
        // Phone and code go to ApiService unchanged; only response code 0 reports success through
        // changeSuccess.
        new ApiService().updateStoreUserPhone(phone,code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider(mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.changeSuccess();
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                },this::loadError);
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
