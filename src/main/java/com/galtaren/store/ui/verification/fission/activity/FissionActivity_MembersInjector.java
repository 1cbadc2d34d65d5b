/*
 * Fills the activity's presenter field from a provider. injectMembers fetches one instance per
 * call through get and assigns it straight to the package-private field, which is why that field
 * cannot be private. The static helper does the same assignment with an instance obtained
 * elsewhere.
 */
package com.galtaren.store.ui.verification.fission.activity;

import com.galtaren.store.presenter.func.fission.impl.FissionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FissionActivity_MembersInjector implements MembersInjector<FissionActivity> {
  private final Provider<FissionPresenterImpl> mPresenterProvider;

  public FissionActivity_MembersInjector(Provider<FissionPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FissionActivity> create(
      Provider<FissionPresenterImpl> mPresenterProvider) {
    return new FissionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FissionActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FissionActivity instance, FissionPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
