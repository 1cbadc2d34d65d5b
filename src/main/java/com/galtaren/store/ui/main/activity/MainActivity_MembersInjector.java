/*
 * Fills MainActivity's mPresenter field for Dagger. create wraps a provider, and each
 * injectMembers call asks that provider for a MainPresenterImpl and passes it to injectMPresenter.
 */
package com.galtaren.store.ui.main.activity;

import com.galtaren.store.presenter.main.impl.MainPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenterImpl> mPresenterProvider;

    public MainActivity_MembersInjector(Provider<MainPresenterImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainPresenterImpl> mPresenterProvider) {
        return new MainActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes the field directly, so mPresenter in MainActivity must not be private. Being static,
     * this can run without an injector instance.
     */
    public static void injectMPresenter(MainActivity instance, MainPresenterImpl mPresenter) {
        instance.mPresenter = mPresenter;
    }

}
