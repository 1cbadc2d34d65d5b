/*
 * Gives StoreActiveActivity its presenter for Dagger. The provider passed to create is kept, and
 * each injectMembers call takes a fresh get() result from it and writes it into the activity's
 * mPresenter.
 */
package com.galtaren.store.ui.main.activity;

import com.galtaren.store.presenter.main.impl.CertStorePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreActiveActivity_MembersInjector implements MembersInjector<StoreActiveActivity> {
    private final Provider<CertStorePresenterImpl> mPresenterProvider;

    public StoreActiveActivity_MembersInjector(Provider<CertStorePresenterImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StoreActiveActivity> create(Provider<CertStorePresenterImpl> mPresenterProvider) {
        return new StoreActiveActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StoreActiveActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Direct field assignment, so the target field needs package access. Being static, it is
     * usable without an injector instance.
     */
    public static void injectMPresenter(StoreActiveActivity instance, CertStorePresenterImpl mPresenter) {
        instance.mPresenter = mPresenter;
    }

}
