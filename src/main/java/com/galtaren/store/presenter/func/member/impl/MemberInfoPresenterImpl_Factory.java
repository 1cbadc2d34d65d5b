/*
 * Dagger factory for MemberInfoPresenterImpl: get() takes the Activity from the stored provider
 * each time and hands it to newInstance, which calls the package-private constructor, so no
 * presenter instance is reused between calls.
 */
package com.galtaren.store.presenter.func.member.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberInfoPresenterImpl_Factory implements Factory<MemberInfoPresenterImpl> {
    private final Provider<Activity> activityProvider;

    public MemberInfoPresenterImpl_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public MemberInfoPresenterImpl get() {
        return newInstance(activityProvider.get());
    }

    public static MemberInfoPresenterImpl_Factory create(Provider<Activity> activityProvider) {
        return new MemberInfoPresenterImpl_Factory(activityProvider);
    }

    public static MemberInfoPresenterImpl newInstance(Activity activity) {
        return new MemberInfoPresenterImpl(activity);
    }
}
