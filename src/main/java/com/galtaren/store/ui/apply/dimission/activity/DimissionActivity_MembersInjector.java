/*
 * Fills the injected presenter field of DimissionActivity from a provider.
 */
package com.galtaren.store.ui.apply.dimission.activity;

import com.galtaren.store.presenter.apply.impl.DimissionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DimissionActivity_MembersInjector implements MembersInjector<DimissionActivity> {
  private final Provider<DimissionPresenterImpl> mPresenterProvider;

  public DimissionActivity_MembersInjector(Provider<DimissionPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DimissionActivity> create(
      Provider<DimissionPresenterImpl> mPresenterProvider) {
    return new DimissionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DimissionActivity instance) {
    // Asks the provider once per injectMembers call; whether that yields a new presenter depends
    // on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DimissionActivity instance,
      DimissionPresenterImpl mPresenter) {
    // Writes the field directly, so mPresenter must stay non-private and this class must stay in
    // the activity's package.
    instance.mPresenter = mPresenter;
  }
}
