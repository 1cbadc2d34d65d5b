/*
 * Dagger factory that builds a StockInCodesPresenterImpl from an activity provider. get() asks the
 * provider for an activity on each call, so every call returns a new presenter.
 */
package com.galtaren.store.presenter.func.stock.in.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockInCodesPresenterImpl_Factory implements Factory<StockInCodesPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public StockInCodesPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StockInCodesPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static StockInCodesPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new StockInCodesPresenterImpl_Factory(activityProvider);
  }

  /**
   * Builds the presenter directly when an activity is already at hand, without using the provider.
   */
  public static StockInCodesPresenterImpl newInstance(Activity activity) {
    return new StockInCodesPresenterImpl(activity);
  }
}
