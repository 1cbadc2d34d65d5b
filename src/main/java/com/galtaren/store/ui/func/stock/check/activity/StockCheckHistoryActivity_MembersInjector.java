package com.galtaren.store.ui.func.stock.check.activity;

import com.galtaren.store.presenter.func.stock.check.impl.StockCheckHistoryPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into StockCheckHistoryActivity's mPresenter field. initInjector runs this
 * through mActivityComponent and only then calls attachView.
 */
public final class StockCheckHistoryActivity_MembersInjector
    implements MembersInjector<StockCheckHistoryActivity> {
  private final Provider<StockCheckHistoryPresenterImpl> mPresenterProvider;

  public StockCheckHistoryActivity_MembersInjector(
      Provider<StockCheckHistoryPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockCheckHistoryActivity> create(
      Provider<StockCheckHistoryPresenterImpl> mPresenterProvider) {
    return new StockCheckHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockCheckHistoryActivity instance) {
    // A new get() runs for every injected instance. The provider decides whether that instance is
    // shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StockCheckHistoryActivity instance,
      StockCheckHistoryPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
