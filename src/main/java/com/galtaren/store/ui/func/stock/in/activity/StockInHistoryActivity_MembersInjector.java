/*
 * Supplies StockInHistoryActivity's presenter. Each injectMembers call takes a value from
 * mPresenterProvider and hands it to injectMPresenter, which assigns the package-private
 * mPresenter field directly, so the activity and this class must share a package. The static
 * create method is equivalent to the constructor. The activity attaches itself to the presenter
 * only after this runs.
 */
package com.galtaren.store.ui.func.stock.in.activity;

import com.galtaren.store.presenter.func.stock.in.impl.StockInHistoryPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockInHistoryActivity_MembersInjector implements MembersInjector<StockInHistoryActivity> {
  private final Provider<StockInHistoryPresenterImpl> mPresenterProvider;

  public StockInHistoryActivity_MembersInjector(
      Provider<StockInHistoryPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockInHistoryActivity> create(
      Provider<StockInHistoryPresenterImpl> mPresenterProvider) {
    return new StockInHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockInHistoryActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StockInHistoryActivity instance,
      StockInHistoryPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
