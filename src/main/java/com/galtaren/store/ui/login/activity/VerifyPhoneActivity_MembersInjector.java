/*
 * Fills VerifyPhoneActivity's mPresenter, typed as SetPswPresenterImpl, from a Provider.
 * injectMembers fetches one instance per call and passes it to the static injectMPresenter, which
 * assigns the package-visible field directly. create is a static factory equivalent to the
 * constructor.
 */
package com.galtaren.store.ui.login.activity;

import com.galtaren.store.presenter.login.impl.SetPswPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneActivity_MembersInjector implements MembersInjector<VerifyPhoneActivity> {
  private final Provider<SetPswPresenterImpl> mPresenterProvider;

  public VerifyPhoneActivity_MembersInjector(Provider<SetPswPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyPhoneActivity> create(
      Provider<SetPswPresenterImpl> mPresenterProvider) {
    return new VerifyPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(VerifyPhoneActivity instance,
      SetPswPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
