/*
 * Sets the injected presenter field of DimissionDetailActivity from a provider when members are
 * injected.
 */
package com.galtaren.store.ui.apply.dimission.activity;

import com.galtaren.store.presenter.apply.impl.DimissionDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DimissionDetailActivity_MembersInjector implements MembersInjector<DimissionDetailActivity> {
  private final Provider<DimissionDetailPresenterImpl> mPresenterProvider;

  public DimissionDetailActivity_MembersInjector(
      Provider<DimissionDetailPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DimissionDetailActivity> create(
      Provider<DimissionDetailPresenterImpl> mPresenterProvider) {
    return new DimissionDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DimissionDetailActivity instance) {
    // Takes one value from the provider per call and hands it to injectMPresenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DimissionDetailActivity instance,
      DimissionDetailPresenterImpl mPresenter) {
    // Direct field access ties this class to the activity's package and needs mPresenter to stay
    // non-private.
    instance.mPresenter = mPresenter;
  }
}
