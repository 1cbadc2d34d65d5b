/*
 * Dagger members injector that fills SaleCodesFragment's presenter field: injectMembers takes one
 * presenter from the provider per call and assigns it.
 */
package com.galtaren.store.ui.func.sales.fragment;

import com.galtaren.store.presenter.func.sales.impl.SaleCodesPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleCodesFragment_MembersInjector implements MembersInjector<SaleCodesFragment> {
  private final Provider<SaleCodesPresenterImpl> mPresenterProvider;

  public SaleCodesFragment_MembersInjector(Provider<SaleCodesPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleCodesFragment> create(
      Provider<SaleCodesPresenterImpl> mPresenterProvider) {
    return new SaleCodesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleCodesFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SaleCodesFragment instance,
      SaleCodesPresenterImpl mPresenter) {
    // Direct field write, so the fragment's mPresenter must stay non-private for this to compile.
    instance.mPresenter = mPresenter;
  }
}
