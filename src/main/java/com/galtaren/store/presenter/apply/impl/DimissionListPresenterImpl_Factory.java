/*
 * Builds DimissionListPresenterImpl for Dagger's Factory interface. get() resolves the Activity
 * provider on every call, so each call yields a new presenter. newInstance can reach the
 * package-private constructor because this class shares its package.
 */
package com.galtaren.store.presenter.apply.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DimissionListPresenterImpl_Factory implements Factory<DimissionListPresenterImpl> {

    private final Provider<Activity> activityProvider;

    public DimissionListPresenterImpl_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public DimissionListPresenterImpl get() {
        return newInstance(activityProvider.get());
    }

    public static DimissionListPresenterImpl_Factory create(Provider<Activity> activityProvider) {
        return new DimissionListPresenterImpl_Factory(activityProvider);
    }

    public static DimissionListPresenterImpl newInstance(Activity activity) {
        return new DimissionListPresenterImpl(activity);
    }

}
