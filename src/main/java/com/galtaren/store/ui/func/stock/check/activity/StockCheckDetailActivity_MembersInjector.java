/*
 * Gives a StockCheckDetailActivity its presenter. create wraps a Provider. Each injectMembers call
 * asks that Provider for a StockCheckDetailPresenterImpl and passes it to injectMPresenter, which
 * writes it into the activity's package-visible mPresenter field.
 */
package com.galtaren.store.ui.func.stock.check.activity;

import com.galtaren.store.presenter.func.stock.check.impl.StockCheckDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockCheckDetailActivity_MembersInjector
    implements MembersInjector<StockCheckDetailActivity> {
  private final Provider<StockCheckDetailPresenterImpl> mPresenterProvider;

  public StockCheckDetailActivity_MembersInjector(
      Provider<StockCheckDetailPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockCheckDetailActivity> create(
      Provider<StockCheckDetailPresenterImpl> mPresenterProvider) {
    return new StockCheckDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockCheckDetailActivity instance) {
    // The presenter is taken from the Provider at injection time, not when the injector is built.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can assign it without an injector; the
   * value is stored as given.
   */
  public static void injectMPresenter(StockCheckDetailActivity instance,
      StockCheckDetailPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
