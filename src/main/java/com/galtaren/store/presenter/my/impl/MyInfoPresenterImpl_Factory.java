/*
 * Builds MyInfoPresenterImpl for Dagger: each get() call takes an Activity from the provider and
 * constructs a new presenter with it. create wraps a provider in this factory, and newInstance
 * constructs a presenter from a given Activity.
 */
package com.galtaren.store.presenter.my.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInfoPresenterImpl_Factory implements Factory<MyInfoPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public MyInfoPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MyInfoPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static MyInfoPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new MyInfoPresenterImpl_Factory(activityProvider);
  }

  public static MyInfoPresenterImpl newInstance(Activity activity) {
    return new MyInfoPresenterImpl(activity);
  }
}
