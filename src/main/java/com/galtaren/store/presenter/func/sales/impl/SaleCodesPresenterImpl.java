/*
 * Lists the product codes recorded on a sales bill and deletes products from that bill by code,
 * reporting each outcome to the attached view. Each request shows loading, runs on the IO
 * scheduler and is observed on the main thread. It is bound to the activity so that nothing
 * reaches the view after DESTROY. Code 0 means success, any other code shows errMsg, and thrown
 * errors go to loadError, which also hides the indicator.
 */
package com.galtaren.store.presenter.func.sales.impl;

import android.app.Activity;

import com.galtaren.store.api.ApiService;
import com.galtaren.store.models.BaseModel;
import com.galtaren.store.models.func.sales.SaleCodesModel;
import com.galtaren.store.presenter.base.BasePresenterImpl;
import com.galtaren.store.presenter.func.sales.SaleCodesPresenter;
import com.galtaren.store.ui.func.sales.IView.SaleCodesView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SaleCodesPresenterImpl extends BasePresenterImpl<SaleCodesView> implements SaleCodesPresenter{

    private Activity mActivity;

    @Inject SaleCodesPresenterImpl(Activity mActivity){
        this.mActivity = mActivity;
    }

    @Override
    public void getSalesBillCodes(String billId) {
        mView.showLoading();
        // The bill id is passed straight through, and a null or empty id is not checked here.
        new ApiService().getSalesBillCodes(billId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<SaleCodesModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<SaleCodesModel>() {
                    @Override
                    public void accept(SaleCodesModel saleCodesModel) throws Exception {
                        mView.hideLoading();
                        if (saleCodesModel.code == 0){
                            mView.setSaleCodesData(saleCodesModel);
                        }else {
                            mView.showMessage(saleCodesModel.errMsg);
                        }
                    }
                }, e-> loadError(e));
    }

    @Override
    public void deleteProducts(String billId, String storeId, String codes) {
        mView.showLoading();
        // The codes arrive as one string and are forwarded unchanged, so how several codes are
        // packed into it is set by the caller and the API.
        new ApiService().deleteProducts(billId, storeId, codes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider(mActivity).<BaseModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel baseModel) throws Exception {
                        mView.hideLoading();
                        if (baseModel.code == 0){
                            // The presenter does not fetch the codes again after a delete, so the
                            // view must call getSalesBillCodes itself to show the change.
                            mView.deleteSuccess();
                        }else {
                            mView.showMessage(baseModel.errMsg);
                        }
                    }
                }, e-> loadError(e));
    }

    private void loadError(Throwable e){
        e.printStackTrace();
        mView.hideLoading();
        mView.showMessage(e.getMessage());
    }
}
