/*
 * Sets the activity's mPresenter field from a provider. create wraps the provider; injectMembers
 * fetches one presenter per call via get() and passes it to injectMPresenter. injectMPresenter
 * writes the field directly, so the field must not be private.
 */
package com.galtaren.store.ui.location.activity;

import com.galtaren.store.presenter.location.impl.LocationPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationSelectActivity_MembersInjector implements MembersInjector<LocationSelectActivity> {
  private final Provider<LocationPresenterImpl> mPresenterProvider;

  public LocationSelectActivity_MembersInjector(Provider<LocationPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationSelectActivity> create(
      Provider<LocationPresenterImpl> mPresenterProvider) {
    return new LocationSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationSelectActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LocationSelectActivity instance,
      LocationPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
