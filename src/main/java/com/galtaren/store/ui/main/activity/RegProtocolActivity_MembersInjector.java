/*
 * Gives RegProtocolActivity its presenter for Dagger. create wraps a Provider of
 * CertStorePresenterImpl. injectMembers takes one instance from it on each call and stores it
 * through injectMPresenter.
 */
package com.galtaren.store.ui.main.activity;

import com.galtaren.store.presenter.main.impl.CertStorePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegProtocolActivity_MembersInjector implements MembersInjector<RegProtocolActivity> {
    private final Provider<CertStorePresenterImpl> mPresenterProvider;

    public RegProtocolActivity_MembersInjector(Provider<CertStorePresenterImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RegProtocolActivity> create(Provider<CertStorePresenterImpl> mPresenterProvider) {
        return new RegProtocolActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RegProtocolActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Assigns the field directly, so mPresenter in the activity needs package access. It is static
     * so it can be called without an injector object.
     */
    public static void injectMPresenter(RegProtocolActivity instance, CertStorePresenterImpl mPresenter) {
        instance.mPresenter = mPresenter;
    }

}
