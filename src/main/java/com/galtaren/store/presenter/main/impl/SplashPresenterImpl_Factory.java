/*
 * Creates SplashPresenterImpl instances for Dagger. get asks the stored provider for an Activity
 * on every call and builds a new presenter through newInstance. create wraps a given provider in a
 * fresh factory.
 */
package com.galtaren.store.presenter.main.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * SplashPresenterImpl实例工厂
 */
public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
    private final Provider<Activity> activityProvider;

    public SplashPresenterImpl_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public SplashPresenterImpl get() {
        return newInstance(activityProvider.get());
    }

    public static SplashPresenterImpl_Factory create(
            Provider<Activity> activityProvider) {
        return new SplashPresenterImpl_Factory(activityProvider);
    }

    public static SplashPresenterImpl newInstance(Activity activity) {
        return new SplashPresenterImpl(activity);
    }
}
