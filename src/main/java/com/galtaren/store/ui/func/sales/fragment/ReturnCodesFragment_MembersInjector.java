/*
 * Supplies ReturnCodesFragment with its presenter: create wraps a provider, and injectMembers asks
 * that provider for an instance on each call and hands it to injectMPresenter. The static
 * injectMPresenter writes the package-private mPresenter field directly, which only works from
 * this same package.
 */
package com.galtaren.store.ui.func.sales.fragment;

import com.galtaren.store.presenter.func.sales.impl.SaleCodesPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReturnCodesFragment_MembersInjector implements MembersInjector<ReturnCodesFragment> {
  private final Provider<SaleCodesPresenterImpl> mPresenterProvider;

  public ReturnCodesFragment_MembersInjector(Provider<SaleCodesPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReturnCodesFragment> create(
      Provider<SaleCodesPresenterImpl> mPresenterProvider) {
    return new ReturnCodesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReturnCodesFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ReturnCodesFragment instance,
      SaleCodesPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
