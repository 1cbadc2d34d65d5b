/*
 * Dagger injector that fills the activity's package-private mPresenter field; injectMembers takes
 * one presenter from the Provider on each call and passes it to injectMPresenter.
 */
package com.galtaren.store.ui.placepicker;

import com.galtaren.store.presenter.area.impl.AreaPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressActivity_MembersInjector implements MembersInjector<SelectAddressActivity> {
  private final Provider<AreaPresenterImpl> mPresenterProvider;

  public SelectAddressActivity_MembersInjector(Provider<AreaPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectAddressActivity> create(
      Provider<AreaPresenterImpl> mPresenterProvider) {
    return new SelectAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectAddressActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because both classes share a package and the field is
   * not private.
   */
  public static void injectMPresenter(SelectAddressActivity instance, AreaPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
