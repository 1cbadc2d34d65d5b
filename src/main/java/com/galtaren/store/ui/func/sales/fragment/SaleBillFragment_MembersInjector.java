/*
 * Supplies SaleBillFragment with its presenter: create wraps a provider, and injectMembers asks
 * that provider for an instance on each call and hands it to injectMPresenter. The static
 * injectMPresenter writes the package-private mPresenter field directly, which only works from
 * this same package.
 */
package com.galtaren.store.ui.func.sales.fragment;

import com.galtaren.store.presenter.func.sales.impl.SaleProductsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaleBillFragment_MembersInjector implements MembersInjector<SaleBillFragment> {
  private final Provider<SaleProductsPresenterImpl> mPresenterProvider;

  public SaleBillFragment_MembersInjector(
      Provider<SaleProductsPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleBillFragment> create(
      Provider<SaleProductsPresenterImpl> mPresenterProvider) {
    return new SaleBillFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleBillFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SaleBillFragment instance,
      SaleProductsPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
