/*
 * Dagger member injection for CertificationStoreActivity. A stored provider supplies a
 * CertStorePresenterImpl on each injectMembers call, and the static injectMPresenter writes it
 * into the activity's field.
 */
package com.galtaren.store.ui.main.activity;

import com.galtaren.store.presenter.main.impl.CertStorePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationStoreActivity_MembersInjector implements MembersInjector<CertificationStoreActivity> {
    /**
     * One get() per injectMembers call; the provider controls whether instances are reused.
     */
    private final Provider<CertStorePresenterImpl> mPresenterProvider;

    public CertificationStoreActivity_MembersInjector(Provider<CertStorePresenterImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CertificationStoreActivity> create(Provider<CertStorePresenterImpl> mPresenterProvider) {
        return new CertificationStoreActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CertificationStoreActivity instance) {
        // Uses the static setter so direct callers and injectMembers share one write path.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(CertificationStoreActivity instance, CertStorePresenterImpl mPresenter) {
        // Assigned as given, with no null check.
        instance.mPresenter = mPresenter;
    }

}
