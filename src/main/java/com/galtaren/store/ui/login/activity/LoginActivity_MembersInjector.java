/*
 * Sets LoginActivity's injected presenter field. The provider is kept by the constructor or by
 * create, and injectMembers takes one instance from it and assigns it through injectMPresenter,
 * which writes the package-private field directly.
 */
package com.galtaren.store.ui.login.activity;

import com.galtaren.store.presenter.login.impl.LoginPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenterImpl> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenterImpl> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Takes a value from the provider on each injection; the binding's scope decides whether that
    // value is shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginActivity instance, LoginPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
