/*
 * Creates LoginPresenterImpl for dependency injection; get() pulls an Activity from the provider
 * each time and returns a new presenter through newInstance, while create just wraps the provider.
 */
package com.galtaren.store.presenter.login.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public LoginPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static LoginPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new LoginPresenterImpl_Factory(activityProvider);
  }

  public static LoginPresenterImpl newInstance(Activity activity) {
    return new LoginPresenterImpl(activity);
  }
}
