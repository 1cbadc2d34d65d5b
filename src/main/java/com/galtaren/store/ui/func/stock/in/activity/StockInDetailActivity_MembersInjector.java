/*
 * Fills StockInDetailActivity's presenter. Each injectMembers call gets a value from
 * mPresenterProvider and passes it to injectMPresenter, which assigns the package-private
 * mPresenter field directly. The static create method and the constructor are interchangeable.
 * Injection has to run before the activity calls attachView on that field in initInjector.
 */
package com.galtaren.store.ui.func.stock.in.activity;

import com.galtaren.store.presenter.func.stock.in.impl.StockInDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockInDetailActivity_MembersInjector implements MembersInjector<StockInDetailActivity> {
  private final Provider<StockInDetailPresenterImpl> mPresenterProvider;

  public StockInDetailActivity_MembersInjector(
      Provider<StockInDetailPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockInDetailActivity> create(
      Provider<StockInDetailPresenterImpl> mPresenterProvider) {
    return new StockInDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockInDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StockInDetailActivity instance,
      StockInDetailPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
