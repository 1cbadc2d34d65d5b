/*
 * Fills UploadUserInfoActivity's mPresenter from a Provider. injectMembers fetches one
 * RegPresenterImpl per call and passes it to the static injectMPresenter, which writes the field
 * directly, so that field has to be reachable from this package. create is a static factory.
 */
package com.galtaren.store.ui.login.activity;

import com.galtaren.store.presenter.login.impl.RegPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadUserInfoActivity_MembersInjector implements MembersInjector<UploadUserInfoActivity> {
  private final Provider<RegPresenterImpl> mPresenterProvider;

  public UploadUserInfoActivity_MembersInjector(Provider<RegPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadUserInfoActivity> create(
      Provider<RegPresenterImpl> mPresenterProvider) {
    return new UploadUserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadUserInfoActivity instance) {
    // The provider is queried on each call, not once at construction.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      UploadUserInfoActivity instance, RegPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
