/*
 * Dagger members injector for CheckingFragment: it holds a presenter provider and, in
 * injectMembers, takes a value from it and assigns it to the fragment's package-visible mPresenter
 * field.
 */
package com.galtaren.store.ui.func.checking.fragment;

import com.galtaren.store.presenter.func.checking.impl.CheckingPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckingFragment_MembersInjector implements MembersInjector<CheckingFragment> {
  private final Provider<CheckingPresenterImpl> mPresenterProvider;

  public CheckingFragment_MembersInjector(Provider<CheckingPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckingFragment> create(
      Provider<CheckingPresenterImpl> mPresenterProvider) {
    return new CheckingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckingFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a component can set the field without an injector instance.
   */
  public static void injectMPresenter(CheckingFragment instance,
      CheckingPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
