/*
 * Gives a BillDetailFragment its presenter. create wraps a Provider. Each injectMembers call asks
 * it for a StockCheckProductsPresenterImpl and hands that to injectMPresenter, which assigns the
 * fragment's package-visible mPresenter field.
 */
package com.galtaren.store.ui.func.stock.check.fragment;

import com.galtaren.store.presenter.func.stock.check.impl.StockCheckProductsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillDetailFragment_MembersInjector
    implements MembersInjector<BillDetailFragment> {
  private final Provider<StockCheckProductsPresenterImpl> mPresenterProvider;

  public BillDetailFragment_MembersInjector(
      Provider<StockCheckProductsPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BillDetailFragment> create(
      Provider<StockCheckProductsPresenterImpl> mPresenterProvider) {
    return new BillDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BillDetailFragment instance) {
    // A new get() is made for every fragment that is injected.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a presenter already in hand can be set directly; the value is stored as given.
   */
  public static void injectMPresenter(BillDetailFragment instance,
      StockCheckProductsPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
