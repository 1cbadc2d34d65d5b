/*
 * Builds DimissionPresenterImpl for Dagger's Factory interface. Each get() resolves the Activity
 * provider again and returns a new presenter. newInstance can call the package-private constructor
 * because this class shares its package.
 */
package com.galtaren.store.presenter.apply.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DimissionPresenterImpl_Factory implements Factory<DimissionPresenterImpl> {

    private final Provider<Activity> activityProvider;

    public DimissionPresenterImpl_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public DimissionPresenterImpl get() {
        return newInstance(activityProvider.get());
    }

    public static DimissionPresenterImpl_Factory create(Provider<Activity> activityProvider) {
        return new DimissionPresenterImpl_Factory(activityProvider);
    }

    public static DimissionPresenterImpl newInstance(Activity activity) {
        return new DimissionPresenterImpl(activity);
    }

}
