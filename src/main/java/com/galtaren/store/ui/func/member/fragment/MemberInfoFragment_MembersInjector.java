/*
 * Fills the presenter field of a MemberInfoFragment. create and the constructor only store a
 * provider. Each injectMembers call takes one instance from that provider and passes it to
 * injectMPresenter, which assigns the fragment's package-visible mPresenter field directly, so
 * that field must stay non-private.
 */
package com.galtaren.store.ui.func.member.fragment;

import com.galtaren.store.presenter.func.member.impl.MemberInfoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberInfoFragment_MembersInjector implements MembersInjector<MemberInfoFragment> {
  private final Provider<MemberInfoPresenterImpl> mPresenterProvider;

  public MemberInfoFragment_MembersInjector(
      Provider<MemberInfoPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberInfoFragment> create(
      Provider<MemberInfoPresenterImpl> mPresenterProvider) {
    return new MemberInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberInfoFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MemberInfoFragment instance,
      MemberInfoPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
