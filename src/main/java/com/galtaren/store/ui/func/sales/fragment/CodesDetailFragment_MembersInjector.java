/*
 * Fills CodesDetailFragment's mPresenter field through Dagger's MembersInjector contract. create
 * wraps a Provider of SaleCodesPresenterImpl. Each injectMembers call asks that provider for an
 * instance and hands it to the static injectMPresenter, which writes the package-private field
 * directly, so this class must stay in the fragment's package.
 */
package com.galtaren.store.ui.func.sales.fragment;

import com.galtaren.store.presenter.func.sales.impl.SaleCodesPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodesDetailFragment_MembersInjector implements MembersInjector<CodesDetailFragment> {
    private final Provider<SaleCodesPresenterImpl> mPresenterProvider;

    public CodesDetailFragment_MembersInjector(
            Provider<SaleCodesPresenterImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CodesDetailFragment> create(Provider<SaleCodesPresenterImpl> mPresenterProvider) {
        return new CodesDetailFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CodesDetailFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(CodesDetailFragment instance,
                                        SaleCodesPresenterImpl mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
