/*
 * Dagger members injector that assigns a CertStorePresenterImpl from its provider to
 * CertificationIndexActivity's mPresenter field. injectMembers asks the provider on every call;
 * the activity triggers it through its component in initInjector, before it calls attachView on
 * the presenter.
 */
package com.galtaren.store.ui.main.activity;

import com.galtaren.store.presenter.main.impl.CertStorePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationIndexActivity_MembersInjector implements MembersInjector<CertificationIndexActivity> {
    private final Provider<CertStorePresenterImpl> mPresenterProvider;

    public CertificationIndexActivity_MembersInjector(Provider<CertStorePresenterImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CertificationIndexActivity> create(Provider<CertStorePresenterImpl> mPresenterProvider) {
        return new CertificationIndexActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CertificationIndexActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(CertificationIndexActivity instance, CertStorePresenterImpl mPresenter) {
        // Direct field access, so the field cannot be private.
        instance.mPresenter = mPresenter;
    }

}
