package com.galtaren.store.ui.func.sales.activity;

import com.galtaren.store.presenter.func.sales.impl.PromotionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills PromotionListActivity's presenter field. injectMembers takes
 * an instance from the held Provider and assigns it through the static injectMPresenter, which
 * writes the package-private field directly.
 */
public final class PromotionListActivity_MembersInjector implements MembersInjector<PromotionListActivity> {
  private final Provider<PromotionPresenterImpl> mPresenterProvider;

  public PromotionListActivity_MembersInjector(
      Provider<PromotionPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PromotionListActivity> create(
      Provider<PromotionPresenterImpl> mPresenterProvider) {
    return new PromotionListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PromotionListActivity instance) {
    // Asks the provider on every call; whether that yields a new or shared presenter depends on
    // its binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PromotionListActivity instance,
      PromotionPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
