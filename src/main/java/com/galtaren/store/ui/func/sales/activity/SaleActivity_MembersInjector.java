/*
 * Supplies SaleActivity's presenter for Dagger: injectMembers takes an instance from the provider
 * and assigns it straight to the activity's package-visible mPresenter field.
 */
package com.galtaren.store.ui.func.sales.activity;

import com.galtaren.store.presenter.func.sales.impl.SalesPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaleActivity_MembersInjector implements MembersInjector<SaleActivity> {
  private final Provider<SalesPresenterImpl> mPresenterProvider;

  public SaleActivity_MembersInjector(Provider<SalesPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleActivity> create(
      Provider<SalesPresenterImpl> mPresenterProvider) {
    return new SaleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Static, so the presenter can also be assigned without building an injector.
  public static void injectMPresenter(SaleActivity instance, SalesPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
