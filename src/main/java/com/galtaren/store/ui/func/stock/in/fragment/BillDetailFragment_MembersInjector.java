/*
 * Assigns the presenter field of a BillDetailFragment. injectMembers takes one presenter from the
 * provider on each call and passes it to injectMPresenter, which writes the fragment's
 * package-visible mPresenter field.
 */
package com.galtaren.store.ui.func.stock.in.fragment;

import com.galtaren.store.presenter.func.stock.in.impl.StockInProductsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillDetailFragment_MembersInjector implements MembersInjector<BillDetailFragment> {
  private final Provider<StockInProductsPresenterImpl> mPresenterProvider;

  public BillDetailFragment_MembersInjector(
      Provider<StockInProductsPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BillDetailFragment> create(
      Provider<StockInProductsPresenterImpl> mPresenterProvider) {
    return new BillDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BillDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * This is a direct assignment, so mPresenter in the fragment must remain non-private and in this
   * package.
   */
  public static void injectMPresenter(BillDetailFragment instance,
      StockInProductsPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
