/*
 * Builds ExchangeHistoryPresenterImpl instances for Dagger. get() asks the activity Provider for
 * an Activity on each call and hands it to newInstance, so every get() returns a new presenter.
 */
package com.galtaren.store.presenter.func.exchange.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeHistoryPresenterImpl_Factory implements Factory<ExchangeHistoryPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public ExchangeHistoryPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ExchangeHistoryPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Static way to build the factory for callers that hold only the Provider. No presenter is
   * cached.
   */
  public static ExchangeHistoryPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new ExchangeHistoryPresenterImpl_Factory(activityProvider);
  }

  public static ExchangeHistoryPresenterImpl newInstance(Activity activity) {
    return new ExchangeHistoryPresenterImpl(activity);
  }
}
