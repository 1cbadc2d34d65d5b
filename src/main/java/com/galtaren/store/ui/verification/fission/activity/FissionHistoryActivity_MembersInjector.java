/*
 * Supplies FissionHistoryActivity with its presenter for Dagger. create keeps the given Provider
 * of FissionHistoryPresenterImpl, and every injectMembers call takes a value from it and assigns
 * it to the activity through injectMPresenter.
 */
package com.galtaren.store.ui.verification.fission.activity;

import com.galtaren.store.presenter.func.fission.impl.FissionHistoryPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FissionHistoryActivity_MembersInjector implements MembersInjector<FissionHistoryActivity> {
    private final Provider<FissionHistoryPresenterImpl> mPresenterProvider;

    public FissionHistoryActivity_MembersInjector(Provider<FissionHistoryPresenterImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FissionHistoryActivity> create(Provider<FissionHistoryPresenterImpl> mPresenterProvider) {
        return new FissionHistoryActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FissionHistoryActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes the field directly, so the activity's mPresenter must be reachable from this package.
     * It is static so it can be called without an injector instance.
     */
    public static void injectMPresenter(FissionHistoryActivity instance, FissionHistoryPresenterImpl mPresenter) {
        instance.mPresenter = mPresenter;
    }

}
