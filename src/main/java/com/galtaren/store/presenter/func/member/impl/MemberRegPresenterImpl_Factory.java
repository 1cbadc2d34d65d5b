/*
 * Dagger factory for MemberRegPresenterImpl: get() pulls the Activity from the provider stored by
 * create or the constructor. newInstance then calls the package-private injected constructor, so
 * each call returns a separate presenter.
 */
package com.galtaren.store.presenter.func.member.impl;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberRegPresenterImpl_Factory implements Factory<MemberRegPresenterImpl> {
    private final Provider<Activity> activityProvider;

    public MemberRegPresenterImpl_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public MemberRegPresenterImpl get() {
        return newInstance(activityProvider.get());
    }

    public static MemberRegPresenterImpl_Factory create(Provider<Activity> activityProvider) {
        return new MemberRegPresenterImpl_Factory(activityProvider);
    }

    public static MemberRegPresenterImpl newInstance(Activity activity) {
        return new MemberRegPresenterImpl(activity);
    }
}
