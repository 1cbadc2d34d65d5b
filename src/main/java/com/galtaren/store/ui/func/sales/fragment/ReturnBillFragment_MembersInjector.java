/*
 * Fills ReturnBillFragment's mPresenter field through Dagger's MembersInjector contract. create
 * wraps a Provider of SaleProductsPresenterImpl. Each injectMembers call asks that provider for an
 * instance and hands it to the static injectMPresenter, which writes the package-private field
 * directly, so this class must stay in the fragment's package.
 */
package com.galtaren.store.ui.func.sales.fragment;

import com.galtaren.store.presenter.func.sales.impl.SaleProductsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnBillFragment_MembersInjector implements MembersInjector<ReturnBillFragment> {
    private final Provider<SaleProductsPresenterImpl> mPresenterProvider;

    public ReturnBillFragment_MembersInjector(
            Provider<SaleProductsPresenterImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReturnBillFragment> create(Provider<SaleProductsPresenterImpl> mPresenterProvider) {
        return new ReturnBillFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ReturnBillFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(ReturnBillFragment instance,
                                        SaleProductsPresenterImpl mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
