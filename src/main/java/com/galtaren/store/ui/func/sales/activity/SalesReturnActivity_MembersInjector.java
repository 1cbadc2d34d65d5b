/*
 * Dagger member injection for SalesReturnActivity. The provider held by the instance is asked for
 * a SalesReturnPresenterImpl on every injectMembers call, and the static injectMPresenter assigns
 * it to the activity's field; create only wraps the constructor.
 */
package com.galtaren.store.ui.func.sales.activity;

import com.galtaren.store.presenter.func.sales.impl.SalesReturnPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected presenter into SalesReturnActivity's package-private field.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesReturnActivity_MembersInjector implements MembersInjector<SalesReturnActivity> {
  // Queried once per injection; sharing or creating presenters is left to the provider.
  private final Provider<SalesReturnPresenterImpl> mPresenterProvider;

  public SalesReturnActivity_MembersInjector(Provider<SalesReturnPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesReturnActivity> create(
      Provider<SalesReturnPresenterImpl> mPresenterProvider) {
    return new SalesReturnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesReturnActivity instance) {
    // Goes through the static setter, so both paths write the field identically.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SalesReturnActivity instance, SalesReturnPresenterImpl mPresenter) {
    // Stores whatever the provider returned, null included.
    instance.mPresenter = mPresenter;
  }
}
