/*
 * A Dagger factory that builds SalesPresenterImpl. get() asks activityProvider for an Activity on
 * every call and passes it to newInstance, so each call returns a new presenter.
 */
package com.galtaren.store.presenter.func.sales.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesPresenterImpl_Factory implements Factory<SalesPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public SalesPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SalesPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static SalesPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new SalesPresenterImpl_Factory(activityProvider);
  }

  public static SalesPresenterImpl newInstance(Activity activity) {
    return new SalesPresenterImpl(activity);
  }
}
