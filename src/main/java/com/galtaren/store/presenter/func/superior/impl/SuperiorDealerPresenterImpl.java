/*
 * Runs the superior-dealer screen's network calls and pushes their results into the attached view.
 * Each public method shows loading, starts an ApiService request on the io scheduler, observes on
 * the main thread and binds the stream to the host Activity so it ends at DESTROY. The success
 * callback hides loading and branches on code 0 versus the server's errMsg, while transport
 * failures go to loadError. approved and reject share one shape and differ only in endpoint and
 * message; the listing keeps its subscription in dealerRequest so a fresh first page can cancel a
 * stale one.
 */
package com.galtaren.store.presenter.func.superior.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.BaseModel;
import com.galtaren.store.models.func.superior.SuperiorDealerModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.superior.SuperiorDealerPresenter;
import com.galtaren.store.ui.func.superior.IView.SuperiorDealerView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SuperiorDealerPresenterImpl extends BasePresenterImpl<SuperiorDealerView> implements SuperiorDealerPresenter {

    /**
     * Host Activity, used only as the lifecycle source that ends each request at DESTROY.
     */
    private Activity mActivity;
    /**
     * Subscription of the latest listing request, null until the first getSuperiorDealer call;
     * only page-1 calls dispose it, so requests for later pages can overlap.
     */
    private Disposable dealerRequest;

    @Inject
    SuperiorDealerPresenterImpl(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void approved(String associationId, String remark) {
        mView.showLoading();
        new ApiService()
                .approvedAssociation(associationId,remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SuperiorDealerPresenterImpl.this.<BaseModel>getLifecycleProvider(mActivity)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    // Code 0 tells the view to refresh through operateSuccess before the fixed
                    // confirmation text appears; any other code shows errMsg and leaves the view
                    // unchanged.
                    if (model.code == 0) {
                        mView.operateSuccess();
                        mView.showMessage("绑定成功");
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError);
    }

    @Override
    public void reject(String associationId, String remark) {
        mView.showLoading();
        new ApiService()
                .rejectAssociation(associationId,remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SuperiorDealerPresenterImpl.this.<BaseModel>getLifecycleProvider(mActivity)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.operateSuccess();
                        mView.showMessage("驳回成功");
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError);
    }

    /**
     * Page, pageSize and the filter strings are passed to the API unchanged; the caller keeps
     * track of paging.
     */
    @Override
    public void getSuperiorDealer(int page, int pageSize, String storeId, String status, String keyword) {
        mView.showLoading();
        // A first page drops the answer still due to an earlier request, whose rows belong to the
        // list that was just cleared.
        if (page == 1 && dealerRequest != null)
            dealerRequest.dispose();
        // Reassigned on every call, later pages included, so a following page-1 call cancels only
        // the most recent request; for example pages 2 then 3 then 1 leave the page-2 request
        // running.
        dealerRequest = new ApiService()
                .getSuperiorDealer(page, pageSize, storeId, status, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SuperiorDealerPresenterImpl.this.<SuperiorDealerModel>getLifecycleProvider(mActivity)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> {
                    mView.hideLoading();
                    if (model.code == 0) {
                        mView.setSuperiorDealer(model);
                    } else {
                        mView.showMessage(model.errMsg);
                    }
                }, this::loadError);
    }

    /**
     * Shared failure path for all three requests: logs the stack trace, clears loading and shows
     * the throwable's message, with no operateSuccess or list update.
     */
    private void loadError(Throwable e) {
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
