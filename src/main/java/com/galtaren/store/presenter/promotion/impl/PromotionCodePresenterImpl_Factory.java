/*
 * Builds PromotionCodePresenterImpl instances for dependency injection, drawing the Activity from
 * the held provider.
 */
package com.galtaren.store.presenter.promotion.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionCodePresenterImpl_Factory implements Factory<PromotionCodePresenterImpl> {
  private final Provider<Activity> activityProvider;

  public PromotionCodePresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PromotionCodePresenterImpl get() {
    // Each call asks the provider for an Activity and returns a new presenter; no instance is
    // cached here.
    return newInstance(activityProvider.get());
  }

  public static PromotionCodePresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new PromotionCodePresenterImpl_Factory(activityProvider);
  }

  public static PromotionCodePresenterImpl newInstance(Activity activity) {
    return new PromotionCodePresenterImpl(activity);
  }
}
