/*
 * Fills the presenter field of a RecordFragment. create and the constructor only keep a provider,
 * and each injectMembers call fetches one instance from it. injectMPresenter assigns that instance
 * straight to the fragment's mPresenter field, so the field has to stay visible within the
 * package.
 */
package com.galtaren.store.ui.func.member.fragment;

import com.galtaren.store.presenter.func.member.impl.MemberRecordPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordFragment_MembersInjector implements MembersInjector<RecordFragment> {
  private final Provider<MemberRecordPresenterImpl> mPresenterProvider;

  public RecordFragment_MembersInjector(
      Provider<MemberRecordPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordFragment> create(
      Provider<MemberRecordPresenterImpl> mPresenterProvider) {
    return new RecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RecordFragment instance,
      MemberRecordPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
