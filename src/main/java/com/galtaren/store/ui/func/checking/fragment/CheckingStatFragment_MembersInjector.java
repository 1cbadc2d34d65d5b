/*
 * Dagger members injector for CheckingStatFragment. injectMembers takes a presenter from the
 * provider and assigns it straight to the fragment's package-visible mPresenter field, which is
 * why this class sits in the fragment's package.
 */
package com.galtaren.store.ui.func.checking.fragment;

import com.galtaren.store.presenter.func.checking.impl.CheckingStatPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckingStatFragment_MembersInjector
    implements MembersInjector<CheckingStatFragment> {
  private final Provider<CheckingStatPresenterImpl> mPresenterProvider;

  public CheckingStatFragment_MembersInjector(
      Provider<CheckingStatPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckingStatFragment> create(
      Provider<CheckingStatPresenterImpl> mPresenterProvider) {
    return new CheckingStatFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckingStatFragment instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CheckingStatFragment instance,
      CheckingStatPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
