/*
 * Fills the presenter field of a FuncFragment from a provider. injectMembers calls the provider's
 * get once per call and passes the result to injectMPresenter. That method assigns the
 * package-visible mPresenter field directly, so the field must not be private.
 */
package com.galtaren.store.ui.main.fragment;

import com.galtaren.store.presenter.main.impl.FuncPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuncFragment_MembersInjector implements MembersInjector<FuncFragment> {
    private final Provider<FuncPresenterImpl> mPresenterProvider;

    public FuncFragment_MembersInjector(Provider<FuncPresenterImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FuncFragment> create(Provider<FuncPresenterImpl> mPresenterProvider) {
        return new FuncFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FuncFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(FuncFragment instance, FuncPresenterImpl mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
