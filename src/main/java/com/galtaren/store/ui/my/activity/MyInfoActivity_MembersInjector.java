/*
 * Puts the presenter into MyInfoActivity's package-visible mPresenter field. The Provider given to
 * create or the constructor is asked for an instance on each injectMembers call, and
 * injectMPresenter does the assignment.
 */
package com.galtaren.store.ui.my.activity;

import com.galtaren.store.presenter.my.impl.MyInfoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInfoActivity_MembersInjector implements MembersInjector<MyInfoActivity> {

  private final Provider<MyInfoPresenterImpl> mPresenterProvider;

  public MyInfoActivity_MembersInjector(Provider<MyInfoPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyInfoActivity> create(
      Provider<MyInfoPresenterImpl> mPresenterProvider) {
    return new MyInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyInfoActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyInfoActivity instance,
      MyInfoPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
