/*
 * Factory that builds StockCheckPresenterImpl from a Provider of Activity. get() fetches an
 * Activity on every call and returns a new presenter each time. newInstance lets callers in other
 * packages reach the package-private constructor.
 */
package com.galtaren.store.presenter.func.stock.check.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockCheckPresenterImpl_Factory implements Factory<StockCheckPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public StockCheckPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StockCheckPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static StockCheckPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new StockCheckPresenterImpl_Factory(activityProvider);
  }

  public static StockCheckPresenterImpl newInstance(Activity activity) {
    return new StockCheckPresenterImpl(activity);
  }
}
