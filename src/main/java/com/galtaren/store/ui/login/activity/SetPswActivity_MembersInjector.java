/*
 * Dagger members injector that fills SetPswActivity.mPresenter. injectMembers takes a presenter
 * from the stored provider and passes it to injectMPresenter, which writes the package-visible
 * field directly.
 */
package com.galtaren.store.ui.login.activity;

import com.galtaren.store.presenter.login.impl.SetPswPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPswActivity_MembersInjector implements MembersInjector<SetPswActivity> {
    private final Provider<SetPswPresenterImpl> mPresenterProvider;

    public SetPswActivity_MembersInjector(Provider<SetPswPresenterImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SetPswActivity> create(Provider<SetPswPresenterImpl> mPresenterProvider) {
        return new SetPswActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SetPswActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Static, so the presenter can be assigned without an injector instance; it overwrites
     * whatever mPresenter held.
     */
    public static void injectMPresenter(SetPswActivity instance, SetPswPresenterImpl mPresenter) {
        instance.mPresenter = mPresenter;
    }

}
