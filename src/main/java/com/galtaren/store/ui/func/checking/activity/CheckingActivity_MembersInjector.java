package com.galtaren.store.ui.func.checking.activity;

import com.galtaren.store.presenter.func.checking.impl.CheckingManagePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mPresenter on a CheckingActivity by assigning the field directly, so that field must not be
 * private.
 */
public final class CheckingActivity_MembersInjector implements MembersInjector<CheckingActivity> {
  private final Provider<CheckingManagePresenterImpl> mPresenterProvider;

  public CheckingActivity_MembersInjector(
      Provider<CheckingManagePresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckingActivity> create(
      Provider<CheckingManagePresenterImpl> mPresenterProvider) {
    return new CheckingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckingActivity instance) {
    // Takes a presenter from the provider on each injection. The provider's scope decides whether
    // instances are shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CheckingActivity instance,
      CheckingManagePresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
