/*
 * Dagger members injector for PromotionCodeListActivity. injectMembers takes a presenter from the
 * Provider and passes it to the static injectMPresenter, which writes it straight into the
 * activity's package-private @Inject field.
 */
package com.galtaren.store.ui.promotion.activity;

import com.galtaren.store.presenter.promotion.impl.PromotionCodePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionCodeListActivity_MembersInjector implements MembersInjector<PromotionCodeListActivity> {
  private final Provider<PromotionCodePresenterImpl> mPresenterProvider;

  public PromotionCodeListActivity_MembersInjector(
      Provider<PromotionCodePresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PromotionCodeListActivity> create(
      Provider<PromotionCodePresenterImpl> mPresenterProvider) {
    return new PromotionCodeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PromotionCodeListActivity instance) {
    // Each call asks the Provider. Whether that yields a shared or a new presenter depends on how
    // the provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PromotionCodeListActivity instance,
      PromotionCodePresenterImpl mPresenter) {
    // Direct field access works only because this class shares the activity's package.
    instance.mPresenter = mPresenter;
  }
}
