/*
 * A Dagger members injector that fills MyMemberFragment's mPresenter field. Each injectMembers
 * call takes one instance from the provider and passes it to injectMPresenter, which writes the
 * field directly. create wraps a provider in a new injector.
 */
package com.galtaren.store.ui.func.performance.fragment;

import com.galtaren.store.presenter.func.pfms.impl.PerformancePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMemberFragment_MembersInjector implements MembersInjector<MyMemberFragment> {
  private final Provider<PerformancePresenterImpl> mPresenterProvider;

  public MyMemberFragment_MembersInjector(Provider<PerformancePresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyMemberFragment> create(
      Provider<PerformancePresenterImpl> mPresenterProvider) {
    return new MyMemberFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyMemberFragment instance) {
    // Whether this gives a fresh presenter or a shared one depends on the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyMemberFragment instance,
      PerformancePresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
