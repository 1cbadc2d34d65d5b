/*
 * Dagger members injector that fills SplashActivity's mPresenter field with a LoginPresenterImpl
 * taken from its provider. The activity's component calls injectMembers, which asks the provider
 * once per call; the static injectMPresenter does the plain field assignment and can be used
 * directly.
 */
package com.galtaren.store.ui.main;

import com.galtaren.store.presenter.login.impl.LoginPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<LoginPresenterImpl> mPresenterProvider;

    public SplashActivity_MembersInjector(Provider<LoginPresenterImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<LoginPresenterImpl> mPresenterProvider) {
        return new SplashActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(SplashActivity instance, LoginPresenterImpl mPresenter) {
        instance.mPresenter = mPresenter;
    }

}
