/*
 * Dagger factory for AddBabyPresenterImpl: get() reads the Activity from the provider on each call
 * and passes it to newInstance, so every call yields a new presenter; create and newInstance are
 * the static entry points.
 */
package com.galtaren.store.presenter.func.member.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBabyPresenterImpl_Factory implements Factory<AddBabyPresenterImpl> {
  private final Provider<Activity> activityProvider;

  public AddBabyPresenterImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AddBabyPresenterImpl get() {
    return newInstance(activityProvider.get());
  }

  public static AddBabyPresenterImpl_Factory create(Provider<Activity> activityProvider) {
    return new AddBabyPresenterImpl_Factory(activityProvider);
  }

  public static AddBabyPresenterImpl newInstance(Activity activity) {
    return new AddBabyPresenterImpl(activity);
  }
}
