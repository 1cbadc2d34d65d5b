/*
 * Dagger factory for FuncPresenterImpl: get() builds a new presenter from the provider's Activity
 * on each call, and newInstance takes one directly. It shares the package so it can reach the
 * package-private constructor.
 */
package com.galtaren.store.presenter.main.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuncPresenterImpl_Factory implements Factory<FuncPresenterImpl> {

    private final Provider<Activity> mActivityProvider;

    public FuncPresenterImpl_Factory(Provider<Activity> activityProvider) {
        this.mActivityProvider = activityProvider;
    }

    @Override
    public FuncPresenterImpl get() {
        return new FuncPresenterImpl(mActivityProvider.get());
    }

    public static FuncPresenterImpl_Factory create(Provider<Activity> activityProvider) {
        return new FuncPresenterImpl_Factory(activityProvider);
    }

    public static FuncPresenterImpl newInstance(Activity activity) {
        return new FuncPresenterImpl(activity);
    }
}
