/*
 * Dagger factory for StockInPresenterImpl. get() takes a fresh activity from the provider on every
 * call and returns a new presenter.
 */
package com.galtaren.store.presenter.func.stock.in.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockInPresenterImpl_Factory implements Factory<StockInPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public StockInPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StockInPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static StockInPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new StockInPresenterImpl_Factory(activityProvider);
  }

  /**
   * Bypasses the provider when the caller already holds an activity.
   */
  public static StockInPresenterImpl newInstance(Activity activity) {
    return new StockInPresenterImpl(activity);
  }
}
