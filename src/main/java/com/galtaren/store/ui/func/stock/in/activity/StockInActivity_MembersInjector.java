/*
 * Supplies StockInActivity's presenter from a Provider. Each injectMembers call takes one value
 * from mPresenterProvider and passes it to injectMPresenter, which assigns the activity's
 * package-private mPresenter field directly, so both classes must stay in the same package. The
 * static create method is equivalent to the constructor.
 */
package com.galtaren.store.ui.func.stock.in.activity;

import com.galtaren.store.presenter.func.stock.in.impl.StockInPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockInActivity_MembersInjector implements MembersInjector<StockInActivity> {
  private final Provider<StockInPresenterImpl> mPresenterProvider;

  public StockInActivity_MembersInjector(Provider<StockInPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockInActivity> create(
      Provider<StockInPresenterImpl> mPresenterProvider) {
    return new StockInActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockInActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StockInActivity instance,
      StockInPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
