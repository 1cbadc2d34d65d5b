/*
 * Dagger factory building BabyInfoPresenterImpl: create wraps an Activity provider, and get()
 * pulls the Activity from it on each call. newInstance calls the package-private constructor, so
 * each get() returns a distinct presenter.
 */
package com.galtaren.store.presenter.func.member.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BabyInfoPresenterImpl_Factory implements Factory<BabyInfoPresenterImpl> {
    private final Provider<Activity> activityProvider;

    public BabyInfoPresenterImpl_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public BabyInfoPresenterImpl get() {
        return newInstance(activityProvider.get());
    }

    public static BabyInfoPresenterImpl_Factory create(Provider<Activity> activityProvider) {
        return new BabyInfoPresenterImpl_Factory(activityProvider);
    }

    public static BabyInfoPresenterImpl newInstance(Activity activity) {
        return new BabyInfoPresenterImpl(activity);
    }
}
