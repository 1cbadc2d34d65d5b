/*
 * Builds PromotionPresenterImpl instances for Dagger. Each get() pulls an activity from the
 * provider and constructs a new presenter, and newInstance does the same from an activity given
 * directly.
 */
package com.galtaren.store.presenter.func.sales.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionPresenterImpl_Factory implements Factory<PromotionPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public PromotionPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PromotionPresenterImpl get() {
    // The provider is asked again on every call, so each presenter gets the activity it supplies
    // at that moment.
    return newInstance(activityProvider.get());
  }

  public static PromotionPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new PromotionPresenterImpl_Factory(activityProvider);
  }

  public static PromotionPresenterImpl newInstance(Activity activity) {
    return new PromotionPresenterImpl(activity);
  }
}
