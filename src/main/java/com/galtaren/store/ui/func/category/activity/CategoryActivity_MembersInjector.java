/*
 * Fills CategoryActivity's package-visible mPresenter field from a Provider. injectMembers takes
 * one presenter from the provider on each call and assigns it through injectMPresenter. The field
 * stays null until one of these runs, so the activity must not use mPresenter before injection.
 */
package com.galtaren.store.ui.func.category.activity;

import com.galtaren.store.presenter.func.category.impl.CategoryPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryActivity_MembersInjector implements MembersInjector<CategoryActivity> {
  private final Provider<CategoryPresenterImpl> mPresenterProvider;

  public CategoryActivity_MembersInjector(Provider<CategoryPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CategoryActivity> create(
      Provider<CategoryPresenterImpl> mPresenterProvider) {
    return new CategoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CategoryActivity instance,
      CategoryPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
