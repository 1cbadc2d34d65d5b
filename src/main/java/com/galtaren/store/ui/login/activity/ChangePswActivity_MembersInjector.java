/*
 * Sets ChangePswActivity's injected login presenter field from a provider. create or the
 * constructor keeps the provider, and injectMembers asks it for an instance and stores that
 * instance through injectMPresenter.
 */
package com.galtaren.store.ui.login.activity;

import com.galtaren.store.presenter.login.impl.LoginPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePswActivity_MembersInjector implements MembersInjector<ChangePswActivity> {
  private final Provider<LoginPresenterImpl> mPresenterProvider;

  public ChangePswActivity_MembersInjector(Provider<LoginPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePswActivity> create(
      Provider<LoginPresenterImpl> mPresenterProvider) {
    return new ChangePswActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePswActivity instance) {
    // Each call takes a value from the provider. Whether that value is a new or a shared presenter
    // depends on the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChangePswActivity instance, LoginPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
