/*
 * Builds SuperiorDealerPresenterImpl for dependency injection: get() asks the Activity provider
 * for an instance on each call and hands it to newInstance, so every call yields a new presenter;
 * create only wraps a provider, and newInstance constructs directly from a given Activity.
 */
package com.galtaren.store.presenter.func.superior.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperiorDealerPresenterImpl_Factory implements Factory<SuperiorDealerPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public SuperiorDealerPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SuperiorDealerPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static SuperiorDealerPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new SuperiorDealerPresenterImpl_Factory(activityProvider);
  }

  public static SuperiorDealerPresenterImpl newInstance(Activity activity) {
    return new SuperiorDealerPresenterImpl(activity);
  }
}
