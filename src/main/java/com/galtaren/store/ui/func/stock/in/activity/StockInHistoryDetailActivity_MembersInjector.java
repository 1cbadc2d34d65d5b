/*
 * Sets the presenter field of a StockInHistoryDetailActivity from a provider. create wraps the
 * provider, and injectMembers takes one presenter from it on each call and passes it to
 * injectMPresenter, which writes the activity's package-visible field directly.
 */
package com.galtaren.store.ui.func.stock.in.activity;

import com.galtaren.store.presenter.func.stock.in.impl.StockInHistoryDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockInHistoryDetailActivity_MembersInjector implements MembersInjector<StockInHistoryDetailActivity> {
  private final Provider<StockInHistoryDetailPresenterImpl> mPresenterProvider;

  public StockInHistoryDetailActivity_MembersInjector(
      Provider<StockInHistoryDetailPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockInHistoryDetailActivity> create(
      Provider<StockInHistoryDetailPresenterImpl> mPresenterProvider) {
    return new StockInHistoryDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockInHistoryDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * This is a plain field assignment, so the activity's mPresenter must stay non-private and in
   * this package.
   */
  public static void injectMPresenter(StockInHistoryDetailActivity instance,
      StockInHistoryDetailPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
