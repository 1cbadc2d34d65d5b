/*
 * Members injector for ChangePhoneActivity. It holds a provider of the presenter; injectMembers
 * asks the provider for an instance and writes it straight into the activity's package-visible
 * mPresenter field. The static create and injectMPresenter helpers let a component build the
 * injector or set the field directly.
 */
package com.galtaren.store.ui.my.activity;

import com.galtaren.store.presenter.my.impl.ChangePhonePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
    private final Provider<ChangePhonePresenterImpl> mPresenterProvider;

    public ChangePhoneActivity_MembersInjector(Provider<ChangePhonePresenterImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChangePhoneActivity> create(
            Provider<ChangePhonePresenterImpl> mPresenterProvider) {
        return new ChangePhoneActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChangePhoneActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            ChangePhoneActivity instance, ChangePhonePresenterImpl mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
