/*
 * Dagger members injector that assigns StoreErCodeActivity's package-visible mPresenter field.
 * injectMembers asks the provider for a value on each call and passes it to injectMPresenter,
 * which does the plain field assignment.
 */
package com.galtaren.store.ui.main.activity;

import com.galtaren.store.presenter.main.impl.StoreInfoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreErCodeActivity_MembersInjector
    implements MembersInjector<StoreErCodeActivity> {
  private final Provider<StoreInfoPresenterImpl> mPresenterProvider;

  public StoreErCodeActivity_MembersInjector(
      Provider<StoreInfoPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreErCodeActivity> create(
      Provider<StoreInfoPresenterImpl> mPresenterProvider) {
    return new StoreErCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreErCodeActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StoreErCodeActivity instance,
      StoreInfoPresenterImpl mPresenter) {
    // This direct assignment works only because the field is not private and both classes share a
    // package.
    instance.mPresenter = mPresenter;
  }
}
