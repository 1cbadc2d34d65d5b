/*
 * Dagger member injection for SaleHistoryActivity. The stored provider is asked for a
 * SalesHistoryPresenterImpl each time injectMembers runs, and the static injectMPresenter writes
 * it into the activity; create is a factory that only wraps the constructor.
 */
package com.galtaren.store.ui.func.sales.activity;

import com.galtaren.store.presenter.func.sales.impl.SalesHistoryPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected presenter into SaleHistoryActivity's package-private field.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaleHistoryActivity_MembersInjector implements MembersInjector<SaleHistoryActivity> {
  // One get() per injectMembers call; the provider decides whether presenters are shared.
  private final Provider<SalesHistoryPresenterImpl> mPresenterProvider;

  public SaleHistoryActivity_MembersInjector(Provider<SalesHistoryPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleHistoryActivity> create(
      Provider<SalesHistoryPresenterImpl> mPresenterProvider) {
    return new SaleHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleHistoryActivity instance) {
    // Delegates to the static setter so both entry points write the field the same way.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SaleHistoryActivity instance, SalesHistoryPresenterImpl mPresenter) {
    // Stored as given, with no null check.
    instance.mPresenter = mPresenter;
  }
}
