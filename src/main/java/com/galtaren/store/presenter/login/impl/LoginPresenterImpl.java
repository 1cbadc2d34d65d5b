/*
 * Drives login, password change, captcha loading and the registration check, turning ApiService
 * replies into UserView calls. Every method follows one pattern: show loading, run the request on
 * the io scheduler, observe on the main thread until the Activity is destroyed, hide loading, then
 * branch on code 0. Login is the only call that touches CacheUtils, either saving the returned
 * user or logging out when the server flags a password change. Failures of any request fall
 * through to loadError.
 */
package com.galtaren.store.presenter.login.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.BaseModel;
import com.galtaren.store.models.login.Base64Code;
import com.galtaren.store.models.login.LoginUser;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.login.LoginPresenter;
import com.galtaren.store.ui.login.IView.UserView;
import com.galtaren.store.utils.CacheUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginPresenterImpl extends BasePresenterImpl<UserView> implements LoginPresenter {

    private Activity mActivity;

    @Inject
    LoginPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void doLogin(String userName, String password, String code, String loginFrom, String dateParam, String equipmentModel, String equipmentId, String buildVersionRelease, String appVersionRelease) {
        mView.showLoading();
        new ApiService()
                .doLogin(userName,password, code, loginFrom, dateParam, equipmentModel, equipmentId, buildVersionRelease, appVersionRelease)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoginPresenterImpl.this.<LoginUser>getLifecycleProvider(mActivity)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(user -> {
                    mView.hideLoading();
                    if (user.code == 0) {
                        // A code-0 reply is expected to carry data, since getChangePwd is called
                        // on it directly.
                        LoginUser.DataModel model = user.getData();
                        // When a password change is flagged, the view shows the server's reason
                        // and CacheUtils.logoutUser runs instead of saving; otherwise the user is
                        // saved before onSuccess, so the cache already holds it when the view
                        // reacts.
                        if(model.getChangePwd()){
                            mView.resetPwd(model.getIsChangePwdReason());
                            CacheUtils.logoutUser(mActivity);
                        }else {
                            CacheUtils.saveLoginUser(mActivity, model);
                            mView.onSuccess("登录成功");
                        }
                    } else {
                        mView.showMessage(user.errMsg);
                    }
                }, this::loadError);
    }

    @Override
    public void changePwd(String oldPwd, String newPwd, String newPwdConfirm) {
        mView.showLoading();
        new ApiService()
                .changePwd(oldPwd, newPwd, newPwdConfirm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoginPresenterImpl.this.<BaseModel>getLifecycleProvider(mActivity)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.onSuccess("密码修改成功");
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError);
    }

    @Override
    public void getBase64Code() {
        mView.showLoading();
        new ApiService()
                .getBase64Code()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .compose(LoginPresenterImpl.this.<Base64Code>getLifecycleProvider(mActivity)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(code -> {
                    mView.hideLoading();
                    if (code.code == 0) {
                        mView.setCaptchaCode(code);
                    } else {
                        // A non-zero reply closes the Activity after showing errMsg, whereas a
                        // transport failure goes to loadError and leaves the Activity open.
                        mView.showMessage(code.errMsg);
                        mActivity.finish();
                    }
                }, this::loadError);
    }

    @Override
    public void regUser() {
        mView.showLoading();
        new ApiService()
                .checkRegUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoginPresenterImpl.this.<BaseModel>getLifecycleProvider(mActivity)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    // Only a code-0 reply lets the view proceed through doRegUser; any other code
                    // just shows errMsg.
                    if (model.code == 0) {
                        mView.doRegUser();
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError);
    }

    /**
     * Shared failure path for the four requests: logs the stack trace, clears loading and shows
     * the throwable's message, with no cache change.
     */
    private void loadError(Throwable e) {
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
