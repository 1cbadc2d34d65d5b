/*
 * Loads a store's promotion policies and binds a chosen policy to a bill, reporting each outcome
 * to the attached view. Both requests follow the same path: show loading, call a new ApiService on
 * the IO scheduler, observe on the main thread, and stop delivering once the activity is
 * destroyed. A response with code 0 counts as success, any other code shows the server's errMsg,
 * and errors go through loadError.
 */
package com.galtaren.store.presenter.func.sales.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.BaseModel;
import com.galtaren.store.models.func.sales.PolicyListModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.sales.PromotionPresenter;
import com.galtaren.store.ui.func.sales.IView.PromotionView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PromotionPresenterImpl extends BasePresenterImpl<PromotionView> implements PromotionPresenter{

    /**
     * Used only to obtain the lifecycle provider that ties each request to this activity.
     */
    private Activity mActivity;

    @Inject PromotionPresenterImpl(Activity activity){
        this.mActivity = activity;
    }

    @Override
    public void getPolicyList(String storeId) {
        mView.showLoading();
        new ApiService().getPolicyList(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<PolicyListModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<PolicyListModel>() {
                    @Override
                    public void accept(PolicyListModel model) throws Exception {
                        mView.hideLoading();
                        if (model.code == 0){
                            mView.setPolicyData(model);
                        }else {
                            mView.showMessage(model.errMsg);
                        }

                    }
                }, e -> loadError(e));
    }

    @Override
    public void bindPolicyToBill(String headerId, String policyId, String storeId) {
        mView.showLoading();
        new ApiService().bindPolicyToBill(headerId, policyId, storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<BaseModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel baseModel) throws Exception {
                        mView.hideLoading();
                        if (baseModel.code == 0){
                            // This only signals success. The presenter does not reload the policy
                            // list, so any refresh has to come from the view.
                            mView.policyBindSuccess();
                        }else {
                            mView.showMessage(baseModel.errMsg);
                        }
                    }
                }, e-> loadError(e));
    }

    /**
     * Shared error path that hides the loading indicator the caller started and shows the
     * exception's message, which Throwable.getMessage() returns as null when none was set.
     */
    private void loadError(Throwable e){
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
