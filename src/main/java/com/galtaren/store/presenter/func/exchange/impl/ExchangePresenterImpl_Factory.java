/*
 * Dagger Factory for ExchangePresenterImpl. Each get() fetches an Activity from the Provider and
 * builds a new presenter with it through newInstance.
 */
package com.galtaren.store.presenter.func.exchange.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangePresenterImpl_Factory implements Factory<ExchangePresenterImpl> {
  private final Provider<Activity> activityProvider;

  public ExchangePresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ExchangePresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Wraps the Provider in a new factory. No presenter instance is cached.
   */
  public static ExchangePresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new ExchangePresenterImpl_Factory(activityProvider);
  }

  public static ExchangePresenterImpl newInstance(Activity activity) {
    return new ExchangePresenterImpl(activity);
  }
}
