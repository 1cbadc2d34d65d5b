/*
 * Dagger members injector for StockCheckActivity: injectMembers takes one presenter from the
 * provider per call and stores it in the activity's mPresenter field.
 */
package com.galtaren.store.ui.func.stock.check.activity;

import com.galtaren.store.presenter.func.stock.check.impl.StockCheckPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockCheckActivity_MembersInjector implements MembersInjector<StockCheckActivity> {
  private final Provider<StockCheckPresenterImpl> mPresenterProvider;

  public StockCheckActivity_MembersInjector(Provider<StockCheckPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockCheckActivity> create(
      Provider<StockCheckPresenterImpl> mPresenterProvider) {
    return new StockCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockCheckActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StockCheckActivity instance,
      StockCheckPresenterImpl mPresenter) {
    // Assigned directly, which requires the activity's field to be non-private; initInjector
    // relies on it being set before attachView runs.
    instance.mPresenter = mPresenter;
  }
}
