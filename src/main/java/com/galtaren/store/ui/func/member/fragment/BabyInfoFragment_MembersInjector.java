/*
 * Fills the presenter field of a BabyInfoFragment. create and the constructor only store a
 * provider, and each injectMembers call asks that provider for an instance. injectMPresenter then
 * writes it straight into the fragment's mPresenter field, which is why that field must not be
 * private.
 */
package com.galtaren.store.ui.func.member.fragment;

import com.galtaren.store.presenter.func.member.impl.BabyInfoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BabyInfoFragment_MembersInjector implements MembersInjector<BabyInfoFragment> {
  private final Provider<BabyInfoPresenterImpl> mPresenterProvider;

  public BabyInfoFragment_MembersInjector(Provider<BabyInfoPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BabyInfoFragment> create(
      Provider<BabyInfoPresenterImpl> mPresenterProvider) {
    return new BabyInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BabyInfoFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BabyInfoFragment instance,
      BabyInfoPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
