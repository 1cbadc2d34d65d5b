/*
 * Fills BillDetailFragment's mPresenter field through Dagger's MembersInjector contract. create
 * wraps a Provider of SaleProductsPresenterImpl. Each injectMembers call asks that provider for an
 * instance and hands it to the static injectMPresenter, which writes the package-private field
 * directly, so this class must stay in the fragment's package.
 */
package com.galtaren.store.ui.func.sales.fragment;

import com.galtaren.store.presenter.func.sales.impl.SaleProductsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillDetailFragment_MembersInjector implements MembersInjector<BillDetailFragment> {
    private final Provider<SaleProductsPresenterImpl> mPresenterProvider;

    public BillDetailFragment_MembersInjector(
            Provider<SaleProductsPresenterImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BillDetailFragment> create(Provider<SaleProductsPresenterImpl> mPresenterProvider) {
        return new BillDetailFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BillDetailFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(BillDetailFragment instance,
                                        SaleProductsPresenterImpl mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
