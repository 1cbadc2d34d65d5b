/*
 * Puts the presenter into MyCoinDetailActivity's package-visible mPresenter field. The Provider
 * passed to create or the constructor is kept. Each injectMembers call asks that Provider for an
 * instance and hands it to injectMPresenter, which can also be called directly.
 */
package com.galtaren.store.ui.my.activity;

import com.galtaren.store.presenter.my.coin.impl.MyCoinPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCoinDetailActivity_MembersInjector implements MembersInjector<MyCoinDetailActivity> {

  private final Provider<MyCoinPresenterImpl> mPresenterProvider;

  public MyCoinDetailActivity_MembersInjector(Provider<MyCoinPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCoinDetailActivity> create(
      Provider<MyCoinPresenterImpl> mPresenterProvider) {
    return new MyCoinDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCoinDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyCoinDetailActivity instance,
      MyCoinPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
