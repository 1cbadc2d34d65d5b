/*
 * Dagger factory for StockInProductsPresenterImpl. get() resolves an activity from the provider
 * each time and returns a new presenter built around it.
 */
package com.galtaren.store.presenter.func.stock.in.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockInProductsPresenterImpl_Factory
    implements Factory<StockInProductsPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public StockInProductsPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StockInProductsPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Stores the provider only; no activity is fetched here.
   */
  public static StockInProductsPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new StockInProductsPresenterImpl_Factory(activityProvider);
  }

  /**
   * Builds directly from an activity, skipping the provider.
   */
  public static StockInProductsPresenterImpl newInstance(Activity activity) {
    return new StockInProductsPresenterImpl(activity);
  }
}
