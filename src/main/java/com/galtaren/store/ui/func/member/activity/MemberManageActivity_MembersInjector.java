/*
 * Fills in MemberManageActivity's presenter from a provider. The constructor and create only keep
 * the provider. Each injectMembers call takes one instance from it and passes it to
 * injectMPresenter, which makes the assignment, so the provider is not asked before an injection
 * happens.
 */
package com.galtaren.store.ui.func.member.activity;

import com.galtaren.store.presenter.func.member.impl.MemberManagePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected presenter into MemberManageActivity's package-private field.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberManageActivity_MembersInjector implements MembersInjector<MemberManageActivity> {
  private final Provider<MemberManagePresenterImpl> mPresenterProvider;

  public MemberManageActivity_MembersInjector(Provider<MemberManagePresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberManageActivity> create(
      Provider<MemberManagePresenterImpl> mPresenterProvider) {
    return new MemberManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberManageActivity instance) {
    // A fresh provider call on every injection.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MemberManageActivity instance, MemberManagePresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
