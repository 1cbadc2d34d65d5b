/*
 * Builds the object graph for an Android screen and gives each supported screen its presenter. A
 * Builder collects an ActivityModule and an AppComponent, and build() passes them to the private
 * constructor. The constructor wires a memoizing provider for the module's Activity. Most public
 * inject overloads forward to a private helper, which makes a fresh presenter through that
 * presenter's factory, passes it the component's Activity, and stores it on the screen through its
 * members injector. A few overloads have empty bodies. The Activity provider is the only state
 * shared across calls, so every presenter made by one component gets the same Activity, while the
 * presenters themselves are never cached.
 */
package com.galtaren.store.di.component;

import android.app.Activity;

import com.galtaren.store.di.module.ActivityModule;
import com.galtaren.store.di.module.ActivityModule_ProvideActivityFactory;
import com.galtaren.store.presenter.apply.impl.DimissionDetailPresenterImpl;
import com.galtaren.store.presenter.apply.impl.DimissionDetailPresenterImpl_Factory;
import com.galtaren.store.presenter.apply.impl.DimissionListPresenterImpl;
import com.galtaren.store.presenter.apply.impl.DimissionListPresenterImpl_Factory;
import com.galtaren.store.presenter.apply.impl.DimissionPresenterImpl;
import com.galtaren.store.presenter.apply.impl.DimissionPresenterImpl_Factory;
import com.galtaren.store.presenter.area.impl.AreaPresenterImpl;
import com.galtaren.store.presenter.area.impl.AreaPresenterImpl_Factory;
import com.galtaren.store.presenter.func.category.impl.CategoryPresenterImpl;
import com.galtaren.store.presenter.func.category.impl.CategoryPresenterImpl_Factory;
import com.galtaren.store.presenter.func.checking.impl.CheckingManagePresenterImpl;
import com.galtaren.store.presenter.func.checking.impl.CheckingManagePresenterImpl_Factory;
import com.galtaren.store.presenter.func.exchange.impl.ExchangeHistoryPresenterImpl;
import com.galtaren.store.presenter.func.exchange.impl.ExchangeHistoryPresenterImpl_Factory;
import com.galtaren.store.presenter.func.exchange.impl.ExchangePresenterImpl;
import com.galtaren.store.presenter.func.exchange.impl.ExchangePresenterImpl_Factory;
import com.galtaren.store.presenter.func.fission.impl.FissionHistoryPresenterImpl;
import com.galtaren.store.presenter.func.fission.impl.FissionHistoryPresenterImpl_Factory;
import com.galtaren.store.presenter.func.fission.impl.FissionPresenterImpl;
import com.galtaren.store.presenter.func.fission.impl.FissionPresenterImpl_Factory;
import com.galtaren.store.presenter.func.member.impl.AddBabyPresenterImpl;
import com.galtaren.store.presenter.func.member.impl.AddBabyPresenterImpl_Factory;
import com.galtaren.store.presenter.func.member.impl.MemberManagePresenterImpl;
import com.galtaren.store.presenter.func.member.impl.MemberManagePresenterImpl_Factory;
import com.galtaren.store.presenter.func.member.impl.MemberRegPresenterImpl;
import com.galtaren.store.presenter.func.member.impl.MemberRegPresenterImpl_Factory;
import com.galtaren.store.presenter.func.sales.impl.PromotionPresenterImpl;
import com.galtaren.store.presenter.func.sales.impl.PromotionPresenterImpl_Factory;
import com.galtaren.store.presenter.func.sales.impl.SalesHistoryPresenterImpl;
import com.galtaren.store.presenter.func.sales.impl.SalesHistoryPresenterImpl_Factory;
import com.galtaren.store.presenter.func.sales.impl.SalesPresenterImpl;
import com.galtaren.store.presenter.func.sales.impl.SalesPresenterImpl_Factory;
import com.galtaren.store.presenter.func.sales.impl.SalesReturnPresenterImpl;
import com.galtaren.store.presenter.func.sales.impl.SalesReturnPresenterImpl_Factory;
import com.galtaren.store.presenter.func.stock.check.impl.StockCheckDetailPresenterImpl;
import com.galtaren.store.presenter.func.stock.check.impl.StockCheckDetailPresenterImpl_Factory;
import com.galtaren.store.presenter.func.stock.check.impl.StockCheckHistoryPresenterImpl;
import com.galtaren.store.presenter.func.stock.check.impl.StockCheckHistoryPresenterImpl_Factory;
import com.galtaren.store.presenter.func.stock.check.impl.StockCheckPresenterImpl;
import com.galtaren.store.presenter.func.stock.check.impl.StockCheckPresenterImpl_Factory;
import com.galtaren.store.presenter.func.stock.in.impl.StockInDetailPresenterImpl;
import com.galtaren.store.presenter.func.stock.in.impl.StockInDetailPresenterImpl_Factory;
import com.galtaren.store.presenter.func.stock.in.impl.StockInHistoryDetailPresenterImpl;
import com.galtaren.store.presenter.func.stock.in.impl.StockInHistoryDetailPresenterImpl_Factory;
import com.galtaren.store.presenter.func.stock.in.impl.StockInHistoryPresenterImpl;
import com.galtaren.store.presenter.func.stock.in.impl.StockInHistoryPresenterImpl_Factory;
import com.galtaren.store.presenter.func.stock.in.impl.StockInPresenterImpl;
import com.galtaren.store.presenter.func.stock.in.impl.StockInPresenterImpl_Factory;
import com.galtaren.store.presenter.func.superior.impl.SuperiorDealerPresenterImpl;
import com.galtaren.store.presenter.func.superior.impl.SuperiorDealerPresenterImpl_Factory;
import com.galtaren.store.presenter.location.impl.LocationPresenterImpl;
import com.galtaren.store.presenter.location.impl.LocationPresenterImpl_Factory;
import com.galtaren.store.presenter.login.impl.LoginPresenterImpl;
import com.galtaren.store.presenter.login.impl.LoginPresenterImpl_Factory;
import com.galtaren.store.presenter.login.impl.RegPresenterImpl;
import com.galtaren.store.presenter.login.impl.RegPresenterImpl_Factory;
import com.galtaren.store.presenter.login.impl.RegUserPresenterImpl;
import com.galtaren.store.presenter.login.impl.RegUserPresenterImpl_Factory;
import com.galtaren.store.presenter.login.impl.SetPswPresenterImpl;
import com.galtaren.store.presenter.login.impl.SetPswPresenterImpl_Factory;
import com.galtaren.store.presenter.main.impl.CertStorePresenterImpl;
import com.galtaren.store.presenter.main.impl.CertStorePresenterImpl_Factory;
import com.galtaren.store.presenter.main.impl.EditLinksPresenterImpl;
import com.galtaren.store.presenter.main.impl.EditLinksPresenterImpl_Factory;
import com.galtaren.store.presenter.main.impl.MainPresenterImpl;
import com.galtaren.store.presenter.main.impl.MainPresenterImpl_Factory;
import com.galtaren.store.presenter.main.impl.StoreInfoPresenterImpl;
import com.galtaren.store.presenter.main.impl.StoreInfoPresenterImpl_Factory;
import com.galtaren.store.presenter.my.coin.impl.MyCoinPresenterImpl;
import com.galtaren.store.presenter.my.coin.impl.MyCoinPresenterImpl_Factory;
import com.galtaren.store.presenter.my.impl.ChangePhonePresenterImpl;
import com.galtaren.store.presenter.my.impl.ChangePhonePresenterImpl_Factory;
import com.galtaren.store.presenter.my.impl.MyInfoPresenterImpl;
import com.galtaren.store.presenter.my.impl.MyInfoPresenterImpl_Factory;
import com.galtaren.store.presenter.promotion.impl.PromotionCodePresenterImpl;
import com.galtaren.store.presenter.promotion.impl.PromotionCodePresenterImpl_Factory;
import com.galtaren.store.presenter.scanner.impl.ScannerPresenterImpl;
import com.galtaren.store.presenter.scanner.impl.ScannerPresenterImpl_Factory;
import com.galtaren.store.ui.apply.ApplyIndexActivity;
import com.galtaren.store.ui.apply.dimission.activity.DimissionActivity;
import com.galtaren.store.ui.apply.dimission.activity.DimissionActivity_MembersInjector;
import com.galtaren.store.ui.apply.dimission.activity.DimissionDetailActivity;
import com.galtaren.store.ui.apply.dimission.activity.DimissionDetailActivity_MembersInjector;
import com.galtaren.store.ui.apply.dimission.activity.DimissionListActivity;
import com.galtaren.store.ui.apply.dimission.activity.DimissionListActivity_MembersInjector;
import com.galtaren.store.ui.erquery.activity.FastScannerActivity;
import com.galtaren.store.ui.erquery.activity.FastScannerActivity_MembersInjector;
import com.galtaren.store.ui.func.category.activity.CategoryActivity;
import com.galtaren.store.ui.func.category.activity.CategoryActivity_MembersInjector;
import com.galtaren.store.ui.func.checking.activity.CheckingActivity;
import com.galtaren.store.ui.func.checking.activity.CheckingActivity_MembersInjector;
import com.galtaren.store.ui.func.info.QueryInfoActivity;
import com.galtaren.store.ui.func.member.activity.AddBabyInfoActivity;
import com.galtaren.store.ui.func.member.activity.AddBabyInfoActivity_MembersInjector;
import com.galtaren.store.ui.func.member.activity.MemberDetailActivity;
import com.galtaren.store.ui.func.member.activity.MemberManageActivity;
import com.galtaren.store.ui.func.member.activity.MemberManageActivity_MembersInjector;
import com.galtaren.store.ui.func.member.activity.MemberRegActivity;
import com.galtaren.store.ui.func.member.activity.MemberRegActivity_MembersInjector;
import com.galtaren.store.ui.func.performance.activity.PerformanceActivity;
import com.galtaren.store.ui.func.sales.activity.PromotionListActivity;
import com.galtaren.store.ui.func.sales.activity.PromotionListActivity_MembersInjector;
import com.galtaren.store.ui.func.sales.activity.SaleActivity;
import com.galtaren.store.ui.func.sales.activity.SaleActivity_MembersInjector;
import com.galtaren.store.ui.func.sales.activity.SaleDetailActivity;
import com.galtaren.store.ui.func.sales.activity.SaleHistoryActivity;
import com.galtaren.store.ui.func.sales.activity.SaleHistoryActivity_MembersInjector;
import com.galtaren.store.ui.func.sales.activity.SalesReturnActivity;
import com.galtaren.store.ui.func.sales.activity.SalesReturnActivity_MembersInjector;
import com.galtaren.store.ui.func.stock.StockIndexActivity;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckActivity;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckActivity_MembersInjector;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckDetailActivity;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckDetailActivity_MembersInjector;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckHistoryActivity;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckHistoryActivity_MembersInjector;
import com.galtaren.store.ui.func.stock.in.activity.StockInActivity;
import com.galtaren.store.ui.func.stock.in.activity.StockInActivity_MembersInjector;
import com.galtaren.store.ui.func.stock.in.activity.StockInDetailActivity;
import com.galtaren.store.ui.func.stock.in.activity.StockInDetailActivity_MembersInjector;
import com.galtaren.store.ui.func.stock.in.activity.StockInHistoryActivity;
import com.galtaren.store.ui.func.stock.in.activity.StockInHistoryActivity_MembersInjector;
import com.galtaren.store.ui.func.stock.in.activity.StockInHistoryDetailActivity;
import com.galtaren.store.ui.func.stock.in.activity.StockInHistoryDetailActivity_MembersInjector;
import com.galtaren.store.ui.func.superior.activity.SuperiorDealerActivity;
import com.galtaren.store.ui.func.superior.activity.SuperiorDealerActivity_MembersInjector;
import com.galtaren.store.ui.location.activity.LocationSelectActivity;
import com.galtaren.store.ui.location.activity.LocationSelectActivity_MembersInjector;
import com.galtaren.store.ui.login.activity.ChangePswActivity;
import com.galtaren.store.ui.login.activity.ChangePswActivity_MembersInjector;
import com.galtaren.store.ui.login.activity.LoginActivity;
import com.galtaren.store.ui.login.activity.LoginActivity_MembersInjector;
import com.galtaren.store.ui.login.activity.RegUserActivity;
import com.galtaren.store.ui.login.activity.RegUserActivity_MembersInjector;
import com.galtaren.store.ui.login.activity.SetPswActivity;
import com.galtaren.store.ui.login.activity.SetPswActivity_MembersInjector;
import com.galtaren.store.ui.login.activity.UploadUserInfoActivity;
import com.galtaren.store.ui.login.activity.UploadUserInfoActivity2;
import com.galtaren.store.ui.login.activity.UploadUserInfoActivity2_MembersInjector;
import com.galtaren.store.ui.login.activity.UploadUserInfoActivity_MembersInjector;
import com.galtaren.store.ui.login.activity.VerifyPhoneActivity;
import com.galtaren.store.ui.login.activity.VerifyPhoneActivity_MembersInjector;
import com.galtaren.store.ui.main.SplashActivity;
import com.galtaren.store.ui.main.SplashActivity_MembersInjector;
import com.galtaren.store.ui.main.activity.CertificationIndexActivity;
import com.galtaren.store.ui.main.activity.CertificationIndexActivity_MembersInjector;
import com.galtaren.store.ui.main.activity.CertificationStoreActivity;
import com.galtaren.store.ui.main.activity.CertificationStoreActivity_MembersInjector;
import com.galtaren.store.ui.main.activity.EditLinksActivity;
import com.galtaren.store.ui.main.activity.EditLinksActivity_MembersInjector;
import com.galtaren.store.ui.main.activity.MainActivity;
import com.galtaren.store.ui.main.activity.MainActivity_MembersInjector;
import com.galtaren.store.ui.main.activity.RegProtocolActivity;
import com.galtaren.store.ui.main.activity.RegProtocolActivity_MembersInjector;
import com.galtaren.store.ui.main.activity.StoreActiveActivity;
import com.galtaren.store.ui.main.activity.StoreActiveActivity_MembersInjector;
import com.galtaren.store.ui.main.activity.StoreErCodeActivity;
import com.galtaren.store.ui.main.activity.StoreErCodeActivity_MembersInjector;
import com.galtaren.store.ui.my.activity.ChangePhoneActivity;
import com.galtaren.store.ui.my.activity.ChangePhoneActivity_MembersInjector;
import com.galtaren.store.ui.my.activity.MyCoinActivity;
import com.galtaren.store.ui.my.activity.MyCoinActivity_MembersInjector;
import com.galtaren.store.ui.my.activity.MyCoinDetailActivity;
import com.galtaren.store.ui.my.activity.MyCoinDetailActivity_MembersInjector;
import com.galtaren.store.ui.my.activity.MyInfoActivity;
import com.galtaren.store.ui.my.activity.MyInfoActivity_MembersInjector;
import com.galtaren.store.ui.placepicker.SelectAddressActivity;
import com.galtaren.store.ui.placepicker.SelectAddressActivity_MembersInjector;
import com.galtaren.store.ui.promotion.activity.PromotionCodeListActivity;
import com.galtaren.store.ui.promotion.activity.PromotionCodeListActivity_MembersInjector;
import com.galtaren.store.ui.verification.exchange.activity.ExchangeActivity;
import com.galtaren.store.ui.verification.exchange.activity.ExchangeActivity_MembersInjector;
import com.galtaren.store.ui.verification.exchange.activity.ExchangeHistoryActivity;
import com.galtaren.store.ui.verification.exchange.activity.ExchangeHistoryActivity_MembersInjector;
import com.galtaren.store.ui.verification.fission.activity.FissionActivity;
import com.galtaren.store.ui.verification.fission.activity.FissionActivity_MembersInjector;
import com.galtaren.store.ui.verification.fission.activity.FissionHistoryActivity;
import com.galtaren.store.ui.verification.fission.activity.FissionHistoryActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by building presenters on demand instead of holding them. The only
 * field is the Activity provider, so a component can be reused for several screens. Each screen
 * receives a new presenter bound to the same Activity. Instances are created only through
 * Builder.build(), because the constructor is private.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Set once in initialize and never reassigned. The DoubleCheck wrapper makes the module's
   * factory run at most once per component, and every later get() returns that first Activity.
   * DoubleCheck locks on the first lookup, so two threads racing on it still see one instance.
   * Every presenter helper and getActivity dereference this field, so it must be assigned before
   * any of them run.
   */
  private Provider<Activity> ProvideActivityProvider;

  /**
   * Private, so the only path in is Builder.build(), which has already rejected a missing or null
   * module or AppComponent before this runs.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, AppComponent appComponentParam) {
    // This must be the constructor's first and only step. Any later presenter helper or
    // getActivity call would throw NullPointerException if the provider field were still unset.
    this.initialize(activityModuleParam, appComponentParam);
  }

  /**
   * Callers chain activityModule(...) and appComponent(...) in either order and then call build().
   * Both setters are required, and build() fails if either was skipped.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new MainPresenterImpl on every call, passing the memoized Activity into the factory.
   * If MainActivity is injected twice, it gets two distinct presenters, and the second replaces
   * the first on the activity.
   */
  private MainPresenterImpl mainPresenterImpl() {
    return MainPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Shared by three screens: LoginActivity, ChangePswActivity and SplashActivity. Each call still
   * builds a separate LoginPresenterImpl, so those screens never share presenter state, even when
   * one component injects all three.
   */
  private LoginPresenterImpl loginPresenterImpl() {
    return LoginPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Used only for SelectAddressActivity, so the presenter type here does not follow that screen's
   * name. The Activity argument comes from the same memoized provider as every other helper.
   */
  private AreaPresenterImpl areaPresenterImpl() {
    return AreaPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Stock-in screens each get their own presenter type: the entry screen uses this helper, while
   * the detail, history and history-detail screens use the three helpers that follow.
   */
  private StockInPresenterImpl stockInPresenterImpl() {
    return StockInPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Backs CheckingActivity. The presenter is named for checking management, and like every helper
   * here it is built fresh per call.
   */
  private CheckingManagePresenterImpl checkingManagePresenterImpl() {
    return CheckingManagePresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Used only by SaleActivity. Sales history and sales returns have separate helpers further down,
   * so changing this presenter affects only the sale entry screen.
   */
  private SalesPresenterImpl salesPresenterImpl() {
    return SalesPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Feeds StockInDetailActivity. Because nothing is cached, a detail presenter never sees state
   * left behind by the stock-in entry presenter, even in the same component.
   */
  private StockInDetailPresenterImpl stockInDetailPresenterImpl() {
    return StockInDetailPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Member management and member registration use separate presenters. This helper backs
   * MemberManageActivity only, while MemberDetailActivity gets no presenter from this component at
   * all.
   */
  private MemberManagePresenterImpl memberManagePresenterImpl() {
    return MemberManagePresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  private MemberRegPresenterImpl memberRegPresenterImpl() {
    return MemberRegPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Backs AddBabyInfoActivity. It is the third member-related presenter, separate from the
   * management and registration presenters above.
   */
  private AddBabyPresenterImpl addBabyPresenterImpl() {
    return AddBabyPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  private StockInHistoryPresenterImpl stockInHistoryPresenterImpl() {
    return StockInHistoryPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Used by PromotionListActivity. This is a different presenter type from
   * PromotionCodePresenterImpl, which backs PromotionCodeListActivity.
   */
  private PromotionPresenterImpl promotionPresenterImpl() {
    return PromotionPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  private SalesHistoryPresenterImpl salesHistoryPresenterImpl() {
    return SalesHistoryPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Supplies StockInHistoryDetailActivity. Its injector is the one helper in the stock-in group
   * whose signature spans two lines.
   */
  private StockInHistoryDetailPresenterImpl stockInHistoryDetailPresenterImpl() {
    return StockInHistoryDetailPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  private SalesReturnPresenterImpl salesReturnPresenterImpl() {
    return SalesReturnPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * The three stock-check helpers (this one, history and detail) map one-to-one onto
   * StockCheckActivity, StockCheckHistoryActivity and StockCheckDetailActivity.
   */
  private StockCheckPresenterImpl stockCheckPresenterImpl() {
    return StockCheckPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  private StockCheckHistoryPresenterImpl stockCheckHistoryPresenterImpl() {
    return StockCheckHistoryPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  private StockCheckDetailPresenterImpl stockCheckDetailPresenterImpl() {
    return StockCheckDetailPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Shared by UploadUserInfoActivity and UploadUserInfoActivity2. Each injection gets its own
   * RegPresenterImpl, so the two upload screens keep independent state.
   */
  private RegPresenterImpl regPresenterImpl() {
    return RegPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * The dimission list, form and detail screens each get a dedicated presenter type from this
   * helper and the two that follow.
   */
  private DimissionListPresenterImpl dimissionListPresenterImpl() {
    return DimissionListPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  private DimissionPresenterImpl dimissionPresenterImpl() {
    return DimissionPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  private DimissionDetailPresenterImpl dimissionDetailPresenterImpl() {
    return DimissionDetailPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Backs PromotionCodeListActivity.
   */
  private PromotionCodePresenterImpl promotionCodePresenterImpl() {
    return PromotionCodePresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * ExchangeActivity and ExchangeHistoryActivity use different presenter types; the history
   * presenter comes from exchangeHistoryPresenterImpl further down.
   */
  private ExchangePresenterImpl exchangePresenterImpl() {
    return ExchangePresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Shared by VerifyPhoneActivity and SetPswActivity, with a separate SetPswPresenterImpl built
   * for each injection. LoginActivity and ChangePswActivity use LoginPresenterImpl instead.
   */
  private SetPswPresenterImpl setPswPresenterImpl() {
    return SetPswPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Backs LocationSelectActivity. SelectAddressActivity uses AreaPresenterImpl rather than this
   * helper.
   */
  private LocationPresenterImpl locationPresenterImpl() {
    return LocationPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  private EditLinksPresenterImpl editLinksPresenterImpl() {
    return EditLinksPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Used by RegUserActivity only. The upload-info screens go through regPresenterImpl instead.
   */
  private RegUserPresenterImpl regUserPresenterImpl() {
    return RegUserPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Supplies StoreErCodeActivity, even though the presenter's name points at store info.
   */
  private StoreInfoPresenterImpl storeInfoPresenterImpl() {
    return StoreInfoPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  private MyInfoPresenterImpl myInfoPresenterImpl() {
    return MyInfoPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  private ChangePhonePresenterImpl changePhonePresenterImpl() {
    return ChangePhonePresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * The most widely shared helper: CertificationStoreActivity, StoreActiveActivity,
   * CertificationIndexActivity and RegProtocolActivity all receive a new CertStorePresenterImpl
   * from it on each injection.
   */
  private CertStorePresenterImpl certStorePresenterImpl() {
    return CertStorePresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Shared by MyCoinActivity and MyCoinDetailActivity. The detail screen therefore gets the same
   * presenter type as the list, but a separate instance.
   */
  private MyCoinPresenterImpl myCoinPresenterImpl() {
    return MyCoinPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  private CategoryPresenterImpl categoryPresenterImpl() {
    return CategoryPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  private SuperiorDealerPresenterImpl superiorDealerPresenterImpl() {
    return SuperiorDealerPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  private ExchangeHistoryPresenterImpl exchangeHistoryPresenterImpl() {
    return ExchangeHistoryPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Supplies FastScannerActivity.
   */
  private ScannerPresenterImpl scannerPresenterImpl() {
    return ScannerPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * FissionActivity and FissionHistoryActivity use this helper and fissionHistoryPresenterImpl
   * respectively, mirroring the split used for exchange.
   */
  private FissionPresenterImpl fissionPresenterImpl() {
    return FissionPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  private FissionHistoryPresenterImpl fissionHistoryPresenterImpl() {
    return FissionHistoryPresenterImpl_Factory.newInstance(ProvideActivityProvider.get());
  }

  /**
   * Runs once from the constructor. The AppComponent argument is accepted alongside the module,
   * but only the module takes part in building the provider below.
   */
  private void initialize(ActivityModule activityModuleParam, AppComponent appComponentParam) {
    // DoubleCheck.provider memoizes the factory: the first get() asks the module for the Activity,
    // and later calls return that same object. This is what gives every presenter from one
    // component the same Activity.
    this.ProvideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
  }

  /**
   * Returns the memoized Activity. If no presenter has been built yet, this call triggers the
   * module lookup; otherwise it returns the instance already cached.
   */
  @Override
  public Activity getActivity() {
    return ProvideActivityProvider.get();
  }

  /**
   * Each non-empty inject overload delegates to a private helper that returns the activity it was
   * given. The overload ignores that return value, so inject is used only for its side effect on
   * the activity's fields.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(ChangePswActivity activity) {
    injectChangePswActivity(activity);
  }

  @Override
  public void inject(SelectAddressActivity activity) {
    injectSelectAddressActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(StockInActivity activity) {
    injectStockInActivity(activity);
  }

  @Override
  public void inject(CheckingActivity activity) {
    injectCheckingActivity(activity);
  }

  @Override
  public void inject(SaleActivity activity) {
    injectSaleActivity(activity);
  }

  @Override
  public void inject(StockInDetailActivity activity) {
    injectStockInDetailActivity(activity);
  }

  @Override
  public void inject(MemberManageActivity activity) {
    injectMemberManageActivity(activity);
  }

  @Override
  public void inject(MemberRegActivity activity) {
    injectMemberRegActivity(activity);
  }

  @Override
  public void inject(AddBabyInfoActivity activity) {
    injectAddBabyInfoActivity(activity);
  }

  /**
   * Empty body: the activity is accepted, but no field is set and the Activity provider is never
   * consulted, so this screen gets no presenter from the component.
   */
  @Override
  public void inject(MemberDetailActivity activity) {

  }

  @Override
  public void inject(StockInHistoryActivity activity) {
    injectStockInHistoryActivity(activity);
  }

  @Override
  public void inject(PromotionListActivity activity) {
    injectPromotionListActivity(activity);
  }

  @Override
  public void inject(SaleHistoryActivity activity) {
    injectSaleHistoryActivity(activity);
  }

  @Override
  public void inject(StockInHistoryDetailActivity activity) {
    injectStockInHistoryDetailActivity(activity);
  }

  @Override
  public void inject(SalesReturnActivity activity) {
    injectSalesReturnActivity(activity);
  }

  @Override
  public void inject(StockCheckActivity activity) {
    injectStockCheckActivity(activity);
  }

  @Override
  public void inject(StockCheckHistoryActivity activity) {
    injectStockCheckHistoryActivity(activity);
  }

  @Override
  public void inject(StockCheckDetailActivity activity) {
    injectStockCheckDetailActivity(activity);
  }

  @Override
  public void inject(UploadUserInfoActivity2 activity) {
    injectUploadUserInfoActivity2(activity);
  }

  @Override
  public void inject(DimissionListActivity activity) {
    injectDimissionListActivity(activity);
  }

  @Override
  public void inject(DimissionActivity activity) {
    injectDimissionActivity(activity);
  }

  @Override
  public void inject(DimissionDetailActivity activity) {
    injectDimissionDetailActivity(activity);
  }

  @Override
  public void inject(PromotionCodeListActivity activity) {
    injectPromotionCodeListActivity(activity);
  }

  @Override
  public void inject(ExchangeActivity activity) {
    injectExchangeActivity(activity);
  }

  @Override
  public void inject(VerifyPhoneActivity activity) {
    injectVerifyPhoneActivity(activity);
  }

  @Override
  public void inject(SetPswActivity activity) {
    injectSetPswActivity(activity);
  }

  @Override
  public void inject(LocationSelectActivity activity) {
    injectLocationSelectActivity(activity);
  }

  @Override
  public void inject(EditLinksActivity activity) {
    injectEditLinksActivity(activity);
  }

  @Override
  public void inject(RegUserActivity activity) {
    injectRegUserActivity(activity);
  }

  @Override
  public void inject(UploadUserInfoActivity activity) {
    injectUploadUserInfoActivity(activity);
  }

  @Override
  public void inject(StoreErCodeActivity activity) {
    injectStoreErCodeActivity(activity);
  }

  @Override
  public void inject(MyInfoActivity activity) {
    injectMyInfoActivity(activity);
  }

  /**
   * Empty body, like the MemberDetailActivity overload: QueryInfoActivity is left unchanged.
   */
  @Override
  public void inject(QueryInfoActivity activity) {

  }

  @Override
  public void inject(ChangePhoneActivity activity) {
    injectChangePhoneActivity(activity);
  }

  @Override
  public void inject(CertificationStoreActivity activity) {
    injectCertificationStoreActivity(activity);
  }

  @Override
  public void inject(StoreActiveActivity activity) {
    injectStoreActiveActivity(activity);
  }

  /**
   * Empty body: PerformanceActivity is left unchanged and no presenter is created.
   */
  @Override
  public void inject(PerformanceActivity activity) {

  }

  @Override
  public void inject(MyCoinActivity activity) {
    injectMyCoinActivity(activity);
  }

  @Override
  public void inject(MyCoinDetailActivity activity) {
    injectMyCoinDetailActivity(activity);
  }

  @Override
  public void inject(CategoryActivity activity) {
    injectCategoryActivity(activity);
  }

  @Override
  public void inject(CertificationIndexActivity activity) {
    injectCertificationIndexActivity(activity);
  }

  @Override
  public void inject(RegProtocolActivity activity) {
    injectRegProtocolActivity(activity);
  }

  @Override
  public void inject(SuperiorDealerActivity activity) {
    injectSuperiorDealerActivity(activity);
  }

  @Override
  public void inject(ExchangeHistoryActivity activity) {
    injectExchangeHistoryActivity(activity);
  }

  @Override
  public void inject(FastScannerActivity activity) {
    injectFastScannerActivity(activity);
  }

  @Override
  public void inject(FissionActivity activity) {
    injectFissionActivity(activity);
  }

  @Override
  public void inject(FissionHistoryActivity activity) {
    injectFissionHistoryActivity(activity);
  }

  /**
   * Empty body: ApplyIndexActivity gets no presenter from this component.
   */
  @Override
  public void inject(ApplyIndexActivity activity) {

  }

  /**
   * Empty body: StockIndexActivity gets no presenter from this component.
   */
  @Override
  public void inject(StockIndexActivity activity) {

  }

  /**
   * Empty body: SaleDetailActivity gets nothing, unlike SaleActivity and SaleHistoryActivity,
   * which do receive presenters.
   */
  @Override
  public void inject(SaleDetailActivity activity) {

  }

  /**
   * The presenter is built before the members injector is called, so the first injection through a
   * component may be the call that triggers the Activity lookup. The activity is returned so the
   * call could be chained.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMPresenter(instance, mainPresenterImpl());
    return instance;
  }

  /**
   * LoginActivity, ChangePswActivity and SplashActivity all go through loginPresenterImpl().
   * Changing that helper's construction affects all three screens.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMPresenter(instance, loginPresenterImpl());
    return instance;
  }

  /**
   * ChangePswActivity receives a LoginPresenterImpl, not a presenter named after password changes.
   */
  private ChangePswActivity injectChangePswActivity(ChangePswActivity instance) {
    ChangePswActivity_MembersInjector.injectMPresenter(instance, loginPresenterImpl());
    return instance;
  }

  /**
   * Hands SelectAddressActivity a new AreaPresenterImpl. Re-injecting the same activity replaces
   * its presenter with a fresh one.
   */
  private SelectAddressActivity injectSelectAddressActivity(SelectAddressActivity instance) {
    SelectAddressActivity_MembersInjector.injectMPresenter(instance, areaPresenterImpl());
    return instance;
  }

  /**
   * The splash screen shares the login presenter type, with its own instance.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMPresenter(instance, loginPresenterImpl());
    return instance;
  }

  private StockInActivity injectStockInActivity(StockInActivity instance) {
    StockInActivity_MembersInjector.injectMPresenter(instance, stockInPresenterImpl());
    return instance;
  }

  /**
   * CheckingActivity is wired to CheckingManagePresenterImpl.
   */
  private CheckingActivity injectCheckingActivity(CheckingActivity instance) {
    CheckingActivity_MembersInjector.injectMPresenter(instance, checkingManagePresenterImpl());
    return instance;
  }

  private SaleActivity injectSaleActivity(SaleActivity instance) {
    SaleActivity_MembersInjector.injectMPresenter(instance, salesPresenterImpl());
    return instance;
  }

  private StockInDetailActivity injectStockInDetailActivity(StockInDetailActivity instance) {
    StockInDetailActivity_MembersInjector.injectMPresenter(instance, stockInDetailPresenterImpl());
    return instance;
  }

  private MemberManageActivity injectMemberManageActivity(MemberManageActivity instance) {
    MemberManageActivity_MembersInjector.injectMPresenter(instance, memberManagePresenterImpl());
    return instance;
  }

  private MemberRegActivity injectMemberRegActivity(MemberRegActivity instance) {
    MemberRegActivity_MembersInjector.injectMPresenter(instance, memberRegPresenterImpl());
    return instance;
  }

  private AddBabyInfoActivity injectAddBabyInfoActivity(AddBabyInfoActivity instance) {
    AddBabyInfoActivity_MembersInjector.injectMPresenter(instance, addBabyPresenterImpl());
    return instance;
  }

  private StockInHistoryActivity injectStockInHistoryActivity(StockInHistoryActivity instance) {
    StockInHistoryActivity_MembersInjector.injectMPresenter(instance, stockInHistoryPresenterImpl());
    return instance;
  }

  private PromotionListActivity injectPromotionListActivity(PromotionListActivity instance) {
    PromotionListActivity_MembersInjector.injectMPresenter(instance, promotionPresenterImpl());
    return instance;
  }

  private SaleHistoryActivity injectSaleHistoryActivity(SaleHistoryActivity instance) {
    SaleHistoryActivity_MembersInjector.injectMPresenter(instance, salesHistoryPresenterImpl());
    return instance;
  }

  /**
   * The signature wraps over two lines, but the behaviour matches the other helpers: build a fresh
   * presenter, store it, return the instance.
   */
  private StockInHistoryDetailActivity injectStockInHistoryDetailActivity(
      StockInHistoryDetailActivity instance) {
    StockInHistoryDetailActivity_MembersInjector.injectMPresenter(instance, stockInHistoryDetailPresenterImpl());
    return instance;
  }

  private SalesReturnActivity injectSalesReturnActivity(SalesReturnActivity instance) {
    SalesReturnActivity_MembersInjector.injectMPresenter(instance, salesReturnPresenterImpl());
    return instance;
  }

  private StockCheckActivity injectStockCheckActivity(StockCheckActivity instance) {
    StockCheckActivity_MembersInjector.injectMPresenter(instance, stockCheckPresenterImpl());
    return instance;
  }

  private StockCheckHistoryActivity injectStockCheckHistoryActivity(
      StockCheckHistoryActivity instance) {
    StockCheckHistoryActivity_MembersInjector.injectMPresenter(instance, stockCheckHistoryPresenterImpl());
    return instance;
  }

  private StockCheckDetailActivity injectStockCheckDetailActivity(StockCheckDetailActivity instance) {
    StockCheckDetailActivity_MembersInjector.injectMPresenter(instance, stockCheckDetailPresenterImpl());
    return instance;
  }

  /**
   * UploadUserInfoActivity2 and UploadUserInfoActivity both receive RegPresenterImpl, each through
   * its own members injector class.
   */
  private UploadUserInfoActivity2 injectUploadUserInfoActivity2(UploadUserInfoActivity2 instance) {
    UploadUserInfoActivity2_MembersInjector.injectMPresenter(instance, regPresenterImpl());
    return instance;
  }

  private DimissionListActivity injectDimissionListActivity(DimissionListActivity instance) {
    DimissionListActivity_MembersInjector.injectMPresenter(instance, dimissionListPresenterImpl());
    return instance;
  }

  private DimissionActivity injectDimissionActivity(DimissionActivity instance) {
    DimissionActivity_MembersInjector.injectMPresenter(instance, dimissionPresenterImpl());
    return instance;
  }

  private DimissionDetailActivity injectDimissionDetailActivity(DimissionDetailActivity instance) {
    DimissionDetailActivity_MembersInjector.injectMPresenter(instance, dimissionDetailPresenterImpl());
    return instance;
  }

  private PromotionCodeListActivity injectPromotionCodeListActivity(
      PromotionCodeListActivity instance) {
    PromotionCodeListActivity_MembersInjector.injectMPresenter(instance, promotionCodePresenterImpl());
    return instance;
  }

  private ExchangeActivity injectExchangeActivity(ExchangeActivity instance) {
    ExchangeActivity_MembersInjector.injectMPresenter(instance, exchangePresenterImpl());
    return instance;
  }

  /**
   * VerifyPhoneActivity is given a SetPswPresenterImpl, the same type the password-setting screen
   * uses.
   */
  private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
    VerifyPhoneActivity_MembersInjector.injectMPresenter(instance, setPswPresenterImpl());
    return instance;
  }

  private SetPswActivity injectSetPswActivity(SetPswActivity instance) {
    SetPswActivity_MembersInjector.injectMPresenter(instance, setPswPresenterImpl());
    return instance;
  }

  private LocationSelectActivity injectLocationSelectActivity(LocationSelectActivity instance) {
    LocationSelectActivity_MembersInjector.injectMPresenter(instance, locationPresenterImpl());
    return instance;
  }

  private EditLinksActivity injectEditLinksActivity(EditLinksActivity instance) {
    EditLinksActivity_MembersInjector.injectMPresenter(instance, editLinksPresenterImpl());
    return instance;
  }

  private RegUserActivity injectRegUserActivity(RegUserActivity instance) {
    RegUserActivity_MembersInjector.injectMPresenter(instance, regUserPresenterImpl());
    return instance;
  }

  private UploadUserInfoActivity injectUploadUserInfoActivity(UploadUserInfoActivity instance) {
    UploadUserInfoActivity_MembersInjector.injectMPresenter(instance, regPresenterImpl());
    return instance;
  }

  /**
   * StoreErCodeActivity receives StoreInfoPresenterImpl.
   */
  private StoreErCodeActivity injectStoreErCodeActivity(StoreErCodeActivity instance) {
    StoreErCodeActivity_MembersInjector.injectMPresenter(instance, storeInfoPresenterImpl());
    return instance;
  }

  private MyInfoActivity injectMyInfoActivity(MyInfoActivity instance) {
    MyInfoActivity_MembersInjector.injectMPresenter(instance, myInfoPresenterImpl());
    return instance;
  }

  private ChangePhoneActivity injectChangePhoneActivity(ChangePhoneActivity instance) {
    ChangePhoneActivity_MembersInjector.injectMPresenter(instance, changePhonePresenterImpl());
    return instance;
  }

  /**
   * CertificationStoreActivity is one of four screens fed by certStorePresenterImpl().
   */
  private CertificationStoreActivity injectCertificationStoreActivity(
      CertificationStoreActivity instance) {
    CertificationStoreActivity_MembersInjector.injectMPresenter(instance, certStorePresenterImpl());
    return instance;
  }

  /**
   * StoreActiveActivity shares the CertStorePresenterImpl type with the certification screens.
   */
  private StoreActiveActivity injectStoreActiveActivity(StoreActiveActivity instance) {
    StoreActiveActivity_MembersInjector.injectMPresenter(instance, certStorePresenterImpl());
    return instance;
  }

  private MyCoinActivity injectMyCoinActivity(MyCoinActivity instance) {
    MyCoinActivity_MembersInjector.injectMPresenter(instance, myCoinPresenterImpl());
    return instance;
  }

  /**
   * The coin detail screen reuses the coin presenter type, with a new instance for each injection.
   */
  private MyCoinDetailActivity injectMyCoinDetailActivity(MyCoinDetailActivity instance) {
    MyCoinDetailActivity_MembersInjector.injectMPresenter(instance, myCoinPresenterImpl());
    return instance;
  }

  private CategoryActivity injectCategoryActivity(CategoryActivity instance) {
    CategoryActivity_MembersInjector.injectMPresenter(instance, categoryPresenterImpl());
    return instance;
  }

  /**
   * CertificationIndexActivity also receives a CertStorePresenterImpl.
   */
  private CertificationIndexActivity injectCertificationIndexActivity(
      CertificationIndexActivity instance) {
    CertificationIndexActivity_MembersInjector.injectMPresenter(instance, certStorePresenterImpl());
    return instance;
  }

  /**
   * RegProtocolActivity is the fourth screen given a CertStorePresenterImpl.
   */
  private RegProtocolActivity injectRegProtocolActivity(RegProtocolActivity instance) {
    RegProtocolActivity_MembersInjector.injectMPresenter(instance, certStorePresenterImpl());
    return instance;
  }

  private SuperiorDealerActivity injectSuperiorDealerActivity(SuperiorDealerActivity instance) {
    SuperiorDealerActivity_MembersInjector.injectMPresenter(instance, superiorDealerPresenterImpl());
    return instance;
  }

  private ExchangeHistoryActivity injectExchangeHistoryActivity(ExchangeHistoryActivity instance) {
    ExchangeHistoryActivity_MembersInjector.injectMPresenter(instance, exchangeHistoryPresenterImpl());
    return instance;
  }

  /**
   * FastScannerActivity receives a ScannerPresenterImpl.
   */
  private FastScannerActivity injectFastScannerActivity(FastScannerActivity instance) {
    FastScannerActivity_MembersInjector.injectMPresenter(instance, scannerPresenterImpl());
    return instance;
  }

  private FissionActivity injectFissionActivity(FissionActivity instance) {
    FissionActivity_MembersInjector.injectMPresenter(instance, fissionPresenterImpl());
    return instance;
  }

  /**
   * The last injector helper, matching the FissionHistoryActivity overload.
   */
  private FissionHistoryActivity injectFissionHistoryActivity(FissionHistoryActivity instance) {
    FissionHistoryActivity_MembersInjector.injectMPresenter(instance, fissionHistoryPresenterImpl());
    return instance;
  }

  /**
   * Mutable holder for the two required inputs until build() runs. Setters may be called in any
   * order, and calling one twice keeps only the last value passed.
   */
  public static final class Builder {
    /**
     * Null until activityModule(...) is called with a non-null module; build() checks it.
     */
    private ActivityModule activityModule;

    /**
     * Null until appComponent(...) is called with a non-null component; build() checks it.
     */
    private AppComponent appComponent;

    /**
     * Private so instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws NullPointerException at once, so a null module fails at
      // this call rather than later inside build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection as activityModule, applied to the AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Calling build() twice on one Builder returns two independent components. Each has its own
     * memoized provider, so each consults the module's factory separately.
     */
    public ActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException when the field is still null. For
      // example, calling builder().appComponent(c).build() without activityModule fails here,
      // before any component is made.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The AppComponent is checked second, so if both setters were skipped, the reported missing
      // piece is ActivityModule.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Both fields are known to be non-null at this point, so the constructor and initialize can
      // use the module without further checks.
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
