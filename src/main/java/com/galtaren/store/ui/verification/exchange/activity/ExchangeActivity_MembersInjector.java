/*
 * Dagger members injector for ExchangeActivity. injectMembers gets a presenter from the Provider
 * and assigns it through the static injectMPresenter to the activity's package-private @Inject
 * field.
 */
package com.galtaren.store.ui.verification.exchange.activity;

import com.galtaren.store.presenter.func.exchange.impl.ExchangePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeActivity_MembersInjector implements MembersInjector<ExchangeActivity> {
  private final Provider<ExchangePresenterImpl> mPresenterProvider;

  public ExchangeActivity_MembersInjector(Provider<ExchangePresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExchangeActivity> create(
      Provider<ExchangePresenterImpl> mPresenterProvider) {
    return new ExchangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExchangeActivity instance) {
    // The presenter comes from the provider at injection time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ExchangeActivity instance,
      ExchangePresenterImpl mPresenter) {
    // Direct field access works only because this class is in the activity's package.
    instance.mPresenter = mPresenter;
  }
}
