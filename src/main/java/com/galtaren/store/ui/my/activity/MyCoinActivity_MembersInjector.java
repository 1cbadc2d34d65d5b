/*
 * Members injector for MyCoinActivity. It keeps a provider of the presenter; injectMembers takes
 * one instance from it and assigns it to the activity's package-visible mPresenter field. The
 * static create and injectMPresenter helpers let a component build the injector or set the field
 * directly.
 */
package com.galtaren.store.ui.my.activity;

import com.galtaren.store.presenter.my.coin.impl.MyCoinPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCoinActivity_MembersInjector implements MembersInjector<MyCoinActivity> {
    private final Provider<MyCoinPresenterImpl> mPresenterProvider;

    public MyCoinActivity_MembersInjector(Provider<MyCoinPresenterImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyCoinActivity> create(
            Provider<MyCoinPresenterImpl> mPresenterProvider) {
        return new MyCoinActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyCoinActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            MyCoinActivity instance, MyCoinPresenterImpl mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
