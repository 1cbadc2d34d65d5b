/*
 * Creates RegUserPresenterImpl for dependency injection; each get() asks the provider for an
 * Activity and returns a new presenter via newInstance, while create only wraps the provider.
 */
package com.galtaren.store.presenter.login.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegUserPresenterImpl_Factory implements Factory<RegUserPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public RegUserPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RegUserPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static RegUserPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new RegUserPresenterImpl_Factory(activityProvider);
  }

  public static RegUserPresenterImpl newInstance(Activity activity) {
    return new RegUserPresenterImpl(activity);
  }
}
