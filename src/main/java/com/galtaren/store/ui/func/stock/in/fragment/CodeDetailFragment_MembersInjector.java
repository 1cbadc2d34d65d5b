/*
 * Assigns the presenter of a CodeDetailFragment. injectMembers takes one presenter from the
 * provider on each call, and injectMPresenter stores it in the fragment's package-visible field.
 */
package com.galtaren.store.ui.func.stock.in.fragment;

import com.galtaren.store.presenter.func.stock.in.impl.StockInCodesPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeDetailFragment_MembersInjector implements MembersInjector<CodeDetailFragment> {
  private final Provider<StockInCodesPresenterImpl> mPresenterProvider;

  public CodeDetailFragment_MembersInjector(
      Provider<StockInCodesPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CodeDetailFragment> create(
      Provider<StockInCodesPresenterImpl> mPresenterProvider) {
    return new CodeDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CodeDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * This is a direct write, so the fragment's mPresenter must stay non-private and in this
   * package.
   */
  public static void injectMPresenter(CodeDetailFragment instance,
      StockInCodesPresenterImpl mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
