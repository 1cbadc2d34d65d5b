/*
 * Declares the activity-level dependency graph. Dagger generates an implementation that takes the
 * AppComponent for application-wide bindings and the ActivityModule for activity ones, and exposes
 * the current Activity plus one members-injection method per screen. A screen builds this
 * component with its own module and the app component, then calls the inject overload for its
 * class to fill its @Inject fields. Objects scoped @PerActivity are shared within one component
 * instance, so each activity that builds its own component gets its own copies.
 */
package com.galtaren.store.di.component;

import android.app.Activity;

import com.galtaren.store.di.module.ActivityModule;
import com.galtaren.store.di.scope.PerActivity;
import com.galtaren.store.ui.apply.ApplyIndexActivity;
import com.galtaren.store.ui.apply.dimission.activity.DimissionActivity;
import com.galtaren.store.ui.apply.dimission.activity.DimissionDetailActivity;
import com.galtaren.store.ui.apply.dimission.activity.DimissionListActivity;
import com.galtaren.store.ui.erquery.activity.FastScannerActivity;
import com.galtaren.store.ui.func.category.activity.CategoryActivity;
import com.galtaren.store.ui.func.checking.activity.CheckingActivity;
import com.galtaren.store.ui.func.info.QueryInfoActivity;
import com.galtaren.store.ui.func.member.activity.AddBabyInfoActivity;
import com.galtaren.store.ui.func.member.activity.MemberDetailActivity;
import com.galtaren.store.ui.func.member.activity.MemberManageActivity;
import com.galtaren.store.ui.func.member.activity.MemberRegActivity;
import com.galtaren.store.ui.func.performance.activity.PerformanceActivity;
import com.galtaren.store.ui.func.sales.activity.PromotionListActivity;
import com.galtaren.store.ui.func.sales.activity.SaleActivity;
import com.galtaren.store.ui.func.sales.activity.SaleDetailActivity;
import com.galtaren.store.ui.func.sales.activity.SaleHistoryActivity;
import com.galtaren.store.ui.func.sales.activity.SalesReturnActivity;
import com.galtaren.store.ui.func.stock.StockIndexActivity;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckActivity;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckDetailActivity;
import com.galtaren.store.ui.func.stock.check.activity.StockCheckHistoryActivity;
import com.galtaren.store.ui.func.stock.in.activity.StockInActivity;
import com.galtaren.store.ui.func.stock.in.activity.StockInDetailActivity;
import com.galtaren.store.ui.func.stock.in.activity.StockInHistoryActivity;
import com.galtaren.store.ui.func.stock.in.activity.StockInHistoryDetailActivity;
import com.galtaren.store.ui.func.superior.activity.SuperiorDealerActivity;
import com.galtaren.store.ui.location.activity.LocationSelectActivity;
import com.galtaren.store.ui.login.activity.ChangePswActivity;
import com.galtaren.store.ui.login.activity.LoginActivity;
import com.galtaren.store.ui.login.activity.RegUserActivity;
import com.galtaren.store.ui.login.activity.SetPswActivity;
import com.galtaren.store.ui.login.activity.UploadUserInfoActivity;
import com.galtaren.store.ui.login.activity.UploadUserInfoActivity2;
import com.galtaren.store.ui.login.activity.VerifyPhoneActivity;
import com.galtaren.store.ui.main.SplashActivity;
import com.galtaren.store.ui.main.activity.CertificationIndexActivity;
import com.galtaren.store.ui.main.activity.CertificationStoreActivity;
import com.galtaren.store.ui.main.activity.EditLinksActivity;
import com.galtaren.store.ui.main.activity.MainActivity;
import com.galtaren.store.ui.main.activity.RegProtocolActivity;
import com.galtaren.store.ui.main.activity.StoreActiveActivity;
import com.galtaren.store.ui.main.activity.StoreErCodeActivity;
import com.galtaren.store.ui.my.activity.ChangePhoneActivity;
import com.galtaren.store.ui.my.activity.MyCoinActivity;
import com.galtaren.store.ui.my.activity.MyCoinDetailActivity;
import com.galtaren.store.ui.my.activity.MyInfoActivity;
import com.galtaren.store.ui.placepicker.SelectAddressActivity;
import com.galtaren.store.ui.promotion.activity.PromotionCodeListActivity;
import com.galtaren.store.ui.verification.exchange.activity.ExchangeActivity;
import com.galtaren.store.ui.verification.exchange.activity.ExchangeHistoryActivity;
import com.galtaren.store.ui.verification.fission.activity.FissionActivity;
import com.galtaren.store.ui.verification.fission.activity.FissionHistoryActivity;

import dagger.Component;

/**
 * AppComponent is a dependency, not a parent. Only what it exposes through provision methods, here
 * the Context, is visible to this graph. Any other app-level binding must first be added to
 * AppComponent as a method before activities can inject it.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Get Activity
     */
    Activity getActivity();

    /**
     * Dagger picks the overload by the static type of the argument. An activity passed through a
     * variable of a supertype would get only that supertype's fields injected, so each screen has
     * an overload named with its concrete class.
     */
    void inject(ApplyIndexActivity activity);
    void inject(DimissionActivity activity);
    void inject(DimissionDetailActivity activity);
    void inject(DimissionListActivity activity);
    void inject(FastScannerActivity activity);
    void inject(CategoryActivity activity);
    void inject(CheckingActivity activity);
    void inject(QueryInfoActivity activity);
    void inject(AddBabyInfoActivity activity);
    void inject(MemberDetailActivity activity);
    void inject(MemberManageActivity activity);
    void inject(MemberRegActivity activity);
    void inject(PerformanceActivity activity);
    void inject(PromotionListActivity activity);
    void inject(SaleActivity activity);
    void inject(SaleDetailActivity activity);
    void inject(SaleHistoryActivity activity);
    void inject(SalesReturnActivity activity);
    void inject(StockIndexActivity activity);
    void inject(StockCheckActivity activity);
    void inject(StockCheckDetailActivity activity);
    void inject(StockCheckHistoryActivity activity);
    void inject(StockInActivity activity);
    void inject(StockInDetailActivity activity);
    void inject(StockInHistoryActivity activity);
    void inject(StockInHistoryDetailActivity activity);
    void inject(SuperiorDealerActivity activity);
    void inject(LocationSelectActivity activity);
    void inject(ChangePswActivity activity);
    void inject(LoginActivity activity);
    void inject(RegUserActivity activity);
    void inject(SetPswActivity activity);
    /**
     * These are two distinct classes, each resolved by its own overload. Calling inject with
     * either one fills only the fields that class and its supertypes declare.
     */
    void inject(UploadUserInfoActivity2 activity);
    void inject(UploadUserInfoActivity activity);
    void inject(VerifyPhoneActivity activity);
    void inject(SplashActivity activity);
    void inject(CertificationIndexActivity activity);
    void inject(CertificationStoreActivity activity);
    void inject(EditLinksActivity activity);
    void inject(MainActivity activity);
    void inject(RegProtocolActivity activity);
    void inject(StoreActiveActivity activity);
    void inject(StoreErCodeActivity activity);
    void inject(ChangePhoneActivity activity);
    void inject(MyCoinActivity activity);
    void inject(MyCoinDetailActivity activity);
    void inject(MyInfoActivity activity);

    void inject(SelectAddressActivity activity);
    void inject(PromotionCodeListActivity activity);

    /**
     * The verification screens are injected the same way. Removing an overload still compiles, but
     * the matching screen's inject call then resolves to no method and fails at its call site.
     */
    void inject(ExchangeActivity activity);
    void inject(ExchangeHistoryActivity activity);
    void inject(FissionActivity activity);
    void inject(FissionHistoryActivity activity);

}
