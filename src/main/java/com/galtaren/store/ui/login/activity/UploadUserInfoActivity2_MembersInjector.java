/*
 * Fills UploadUserInfoActivity2's mPresenter from a Provider. injectMembers fetches one
 * RegPresenterImpl per call and passes it to the static injectMPresenter, which assigns the
 * package-visible field directly. create is a static factory equivalent to the constructor.
 */
package com.galtaren.store.ui.login.activity;

import com.galtaren.store.presenter.login.impl.RegPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadUserInfoActivity2_MembersInjector implements MembersInjector<UploadUserInfoActivity2> {
  private final Provider<RegPresenterImpl> mPresenterProvider;

  public UploadUserInfoActivity2_MembersInjector(Provider<RegPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadUserInfoActivity2> create(
      Provider<RegPresenterImpl> mPresenterProvider) {
    return new UploadUserInfoActivity2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadUserInfoActivity2 instance) {
    // Provider.get runs on every injection, so each target receives whatever the provider returns
    // at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      UploadUserInfoActivity2 instance, RegPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
