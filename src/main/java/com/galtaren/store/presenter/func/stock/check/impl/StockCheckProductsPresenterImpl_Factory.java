/*
 * Factory that builds StockCheckProductsPresenterImpl from a Provider of Activity. get() asks the
 * provider for an Activity on every call and returns a new presenter each time. newInstance lets
 * callers in other packages reach the package-private constructor.
 */
package com.galtaren.store.presenter.func.stock.check.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockCheckProductsPresenterImpl_Factory implements Factory<StockCheckProductsPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public StockCheckProductsPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StockCheckProductsPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static StockCheckProductsPresenterImpl_Factory create(
      Provider<Activity> activityProvider) {
    return new StockCheckProductsPresenterImpl_Factory(activityProvider);
  }

  public static StockCheckProductsPresenterImpl newInstance(Activity activity) {
    return new StockCheckProductsPresenterImpl(activity);
  }
}
