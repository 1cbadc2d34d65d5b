/*
 * Dagger factory for MemberRecordPresenterImpl: it holds the Activity provider passed to create or
 * the constructor. Each get() fetches the Activity from it and calls newInstance, which runs the
 * package-private injected constructor, so every call builds a new presenter.
 */
package com.galtaren.store.presenter.func.member.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberRecordPresenterImpl_Factory implements Factory<MemberRecordPresenterImpl> {
    private final Provider<Activity> activityProvider;

    public MemberRecordPresenterImpl_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public MemberRecordPresenterImpl get() {
        return newInstance(activityProvider.get());
    }

    public static MemberRecordPresenterImpl_Factory create(Provider<Activity> activityProvider) {
        return new MemberRecordPresenterImpl_Factory(activityProvider);
    }

    public static MemberRecordPresenterImpl newInstance(Activity activity) {
        return new MemberRecordPresenterImpl(activity);
    }
}
