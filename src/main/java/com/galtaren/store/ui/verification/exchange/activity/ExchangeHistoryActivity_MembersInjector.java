/*
 * Dagger members injector that writes a provided ExchangeHistoryPresenterImpl into the activity's
 * mPresenter field. injectMembers takes a fresh value from the provider on each call and passes it
 * to the static setter.
 */
package com.galtaren.store.ui.verification.exchange.activity;

import com.galtaren.store.presenter.func.exchange.impl.ExchangeHistoryPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeHistoryActivity_MembersInjector implements MembersInjector<ExchangeHistoryActivity> {
  private final Provider<ExchangeHistoryPresenterImpl> mPresenterProvider;

  public ExchangeHistoryActivity_MembersInjector(
      Provider<ExchangeHistoryPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExchangeHistoryActivity> create(
      Provider<ExchangeHistoryPresenterImpl> mPresenterProvider) {
    return new ExchangeHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExchangeHistoryActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ExchangeHistoryActivity instance,
      ExchangeHistoryPresenterImpl mPresenter) {
    // Assigns the field directly, so mPresenter must stay non-private and package-visible.
    instance.mPresenter = mPresenter;
  }
}
