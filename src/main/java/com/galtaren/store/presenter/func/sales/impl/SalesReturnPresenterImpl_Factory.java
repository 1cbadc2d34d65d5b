/*
 * A Dagger factory for SalesReturnPresenterImpl. Each get() pulls an Activity from
 * activityProvider and passes it to newInstance, which calls the package-private constructor, so
 * every call yields a separate presenter.
 */
package com.galtaren.store.presenter.func.sales.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesReturnPresenterImpl_Factory
    implements Factory<SalesReturnPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public SalesReturnPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SalesReturnPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static SalesReturnPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new SalesReturnPresenterImpl_Factory(activityProvider);
  }

  public static SalesReturnPresenterImpl newInstance(Activity activity) {
    return new SalesReturnPresenterImpl(activity);
  }
}
