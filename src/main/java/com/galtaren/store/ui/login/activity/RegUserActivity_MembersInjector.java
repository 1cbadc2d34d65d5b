/*
 * Sets RegUserActivity's injected registration presenter. create or the constructor keeps a
 * provider, and injectMembers takes one instance from it and writes it into the activity's
 * package-private field through injectMPresenter.
 */
package com.galtaren.store.ui.login.activity;

import com.galtaren.store.presenter.login.impl.RegUserPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegUserActivity_MembersInjector implements MembersInjector<RegUserActivity> {
  private final Provider<RegUserPresenterImpl> mPresenterProvider;

  public RegUserActivity_MembersInjector(Provider<RegUserPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegUserActivity> create(
      Provider<RegUserPresenterImpl> mPresenterProvider) {
    return new RegUserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegUserActivity instance) {
    // Runs when the activity component's inject is called; the field stays null until then.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RegUserActivity instance,
      RegUserPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
