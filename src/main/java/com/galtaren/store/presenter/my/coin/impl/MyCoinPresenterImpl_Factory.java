/*
 * Builds MyCoinPresenterImpl for Dagger: get() asks the Activity provider for an instance on every
 * call and constructs a new presenter with it. create wraps a provider, and newInstance builds a
 * presenter directly from an Activity.
 */
package com.galtaren.store.presenter.my.coin.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCoinPresenterImpl_Factory implements Factory<MyCoinPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public MyCoinPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MyCoinPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static MyCoinPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new MyCoinPresenterImpl_Factory(activityProvider);
  }

  public static MyCoinPresenterImpl newInstance(Activity activity) {
    return new MyCoinPresenterImpl(activity);
  }
}
