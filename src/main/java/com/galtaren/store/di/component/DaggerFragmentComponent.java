/*
 * Builds a fragment-level object graph in which one Activity, obtained from FragmentModule and
 * then cached, feeds a fresh presenter for each fragment that asks for injection. Callers go
 * through Builder, which demands both a FragmentModule and an AppComponent before build() creates
 * the component, and the constructor then runs initialize() to set up the cached Activity
 * provider. Every inject overload except the CodeQueryFragment one hands off to a private injectX
 * method. That method calls a getXPresenterImpl helper to make a new presenter and passes it to
 * that fragment's members injector as mPresenter. The cached Activity provider is the only state
 * these methods share.
 */
package com.galtaren.store.di.component;

import android.app.Activity;

import com.galtaren.store.di.module.FragmentModule;
import com.galtaren.store.di.module.FragmentModule_ProvideActivityFactory;
import com.galtaren.store.presenter.func.checking.impl.CheckingPresenterImpl;
import com.galtaren.store.presenter.func.checking.impl.CheckingPresenterImpl_Factory;
import com.galtaren.store.presenter.func.checking.impl.CheckingStatPresenterImpl;
import com.galtaren.store.presenter.func.checking.impl.CheckingStatPresenterImpl_Factory;
import com.galtaren.store.presenter.func.member.impl.BabyInfoPresenterImpl;
import com.galtaren.store.presenter.func.member.impl.BabyInfoPresenterImpl_Factory;
import com.galtaren.store.presenter.func.member.impl.MemberInfoPresenterImpl;
import com.galtaren.store.presenter.func.member.impl.MemberInfoPresenterImpl_Factory;
import com.galtaren.store.presenter.func.member.impl.MemberRecordPresenterImpl;
import com.galtaren.store.presenter.func.member.impl.MemberRecordPresenterImpl_Factory;
import com.galtaren.store.presenter.func.pfms.impl.PerformancePresenterImpl;
import com.galtaren.store.presenter.func.pfms.impl.PerformancePresenterImpl_Factory;
import com.galtaren.store.presenter.func.sales.impl.SaleCodesPresenterImpl;
import com.galtaren.store.presenter.func.sales.impl.SaleCodesPresenterImpl_Factory;
import com.galtaren.store.presenter.func.sales.impl.SaleProductsPresenterImpl;
import com.galtaren.store.presenter.func.sales.impl.SaleProductsPresenterImpl_Factory;
import com.galtaren.store.presenter.func.stock.check.impl.StockCheckCodesPresenterImpl;
import com.galtaren.store.presenter.func.stock.check.impl.StockCheckCodesPresenterImpl_Factory;
import com.galtaren.store.presenter.func.stock.check.impl.StockCheckProductsPresenterImpl;
import com.galtaren.store.presenter.func.stock.check.impl.StockCheckProductsPresenterImpl_Factory;
import com.galtaren.store.presenter.func.stock.in.impl.StockInCodesPresenterImpl;
import com.galtaren.store.presenter.func.stock.in.impl.StockInCodesPresenterImpl_Factory;
import com.galtaren.store.presenter.func.stock.in.impl.StockInProductsPresenterImpl;
import com.galtaren.store.presenter.func.stock.in.impl.StockInProductsPresenterImpl_Factory;
import com.galtaren.store.presenter.main.impl.FuncPresenterImpl;
import com.galtaren.store.presenter.main.impl.FuncPresenterImpl_Factory;
import com.galtaren.store.presenter.main.impl.UserPresenterImpl;
import com.galtaren.store.presenter.main.impl.UserPresenterImpl_Factory;
import com.galtaren.store.ui.func.checking.fragment.CheckingFragment;
import com.galtaren.store.ui.func.checking.fragment.CheckingFragment_MembersInjector;
import com.galtaren.store.ui.func.checking.fragment.CheckingStatFragment;
import com.galtaren.store.ui.func.checking.fragment.CheckingStatFragment_MembersInjector;
import com.galtaren.store.ui.func.info.CodeQueryFragment;
import com.galtaren.store.ui.func.member.fragment.BabyInfoFragment;
import com.galtaren.store.ui.func.member.fragment.BabyInfoFragment_MembersInjector;
import com.galtaren.store.ui.func.member.fragment.MemberInfoFragment;
import com.galtaren.store.ui.func.member.fragment.MemberInfoFragment_MembersInjector;
import com.galtaren.store.ui.func.member.fragment.RecordFragment;
import com.galtaren.store.ui.func.member.fragment.RecordFragment_MembersInjector;
import com.galtaren.store.ui.func.performance.fragment.MyMemberFragment;
import com.galtaren.store.ui.func.performance.fragment.MyMemberFragment_MembersInjector;
import com.galtaren.store.ui.func.performance.fragment.MySalesFragment;
import com.galtaren.store.ui.func.performance.fragment.MySalesFragment_MembersInjector;
import com.galtaren.store.ui.func.sales.fragment.CodesDetailFragment;
import com.galtaren.store.ui.func.sales.fragment.CodesDetailFragment_MembersInjector;
import com.galtaren.store.ui.func.sales.fragment.ReturnBillFragment;
import com.galtaren.store.ui.func.sales.fragment.ReturnBillFragment_MembersInjector;
import com.galtaren.store.ui.func.sales.fragment.ReturnCodesFragment;
import com.galtaren.store.ui.func.sales.fragment.ReturnCodesFragment_MembersInjector;
import com.galtaren.store.ui.func.sales.fragment.SaleBillFragment;
import com.galtaren.store.ui.func.sales.fragment.SaleBillFragment_MembersInjector;
import com.galtaren.store.ui.func.sales.fragment.SaleCodesFragment;
import com.galtaren.store.ui.func.sales.fragment.SaleCodesFragment_MembersInjector;
import com.galtaren.store.ui.func.stock.in.fragment.BillDetailFragment;
import com.galtaren.store.ui.func.stock.in.fragment.BillDetailFragment_MembersInjector;
import com.galtaren.store.ui.func.stock.in.fragment.CodeDetailFragment;
import com.galtaren.store.ui.func.stock.in.fragment.CodeDetailFragment_MembersInjector;
import com.galtaren.store.ui.main.fragment.FuncFragment;
import com.galtaren.store.ui.main.fragment.FuncFragment_MembersInjector;
import com.galtaren.store.ui.main.fragment.UserFragment;
import com.galtaren.store.ui.main.fragment.UserFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements FragmentComponent. The Activity it caches is shared by every fragment injected
 * through the same instance, but no presenter object is ever handed to two fragments.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Assigned once in initialize() and wrapped in DoubleCheck. The first get() calls into
     * FragmentModule, and every later get() returns that same Activity. It is read by each
     * presenter helper and by getActivity().
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Private so that instances come only from Builder.build(), which has already checked both
     * arguments for null.
     */
    private DaggerFragmentComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
        initialize(fragmentModuleParam, appComponentParam);
    }

    /**
     * Set fragmentModule and appComponent on the returned Builder, then call build(). Leaving
     * either unset makes build() throw.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing here caches the result. Every call builds a new FuncPresenterImpl around the shared
     * Activity, so two FuncFragments injected by one component get two separate presenters. The
     * helpers below follow the same pattern.
     */
    private FuncPresenterImpl getFuncPresenterImpl() {
        return FuncPresenterImpl_Factory.newInstance(provideActivityProvider.get());
    }

    private UserPresenterImpl getUserPresenterImpl() {
        return UserPresenterImpl_Factory.newInstance(provideActivityProvider.get());
    }

    /**
     * Used only for the stock-in BillDetailFragment. The stock-check one gets
     * StockCheckProductsPresenterImpl instead.
     */
    private StockInProductsPresenterImpl getStockInProductsPresenterImpl() {
        return StockInProductsPresenterImpl_Factory.newInstance(provideActivityProvider.get());
    }

    private StockInCodesPresenterImpl getStockInCodesPresenterImpl() {
        return StockInCodesPresenterImpl_Factory.newInstance(provideActivityProvider.get());
    }

    private StockCheckProductsPresenterImpl getStockCheckProductsPresenterImpl() {
        return StockCheckProductsPresenterImpl_Factory.newInstance(provideActivityProvider.get());
    }

    private StockCheckCodesPresenterImpl getStockCheckCodesPresenterImpl() {
        return StockCheckCodesPresenterImpl_Factory.newInstance(provideActivityProvider.get());
    }

    private CheckingPresenterImpl getCheckingPresenterImpl() {
        return CheckingPresenterImpl_Factory.newInstance(provideActivityProvider.get());
    }

    private CheckingStatPresenterImpl getCheckingStatPresenterImpl() {
        return CheckingStatPresenterImpl_Factory.newInstance(provideActivityProvider.get());
    }

    /**
     * Three fragments take this presenter type: SaleBillFragment, the sales BillDetailFragment and
     * ReturnBillFragment. Each injection still receives its own instance.
     */
    private SaleProductsPresenterImpl getSaleProductsPresenterImpl() {
        return SaleProductsPresenterImpl_Factory.newInstance(provideActivityProvider.get());
    }

    /**
     * Likewise shared by type among SaleCodesFragment, CodesDetailFragment and
     * ReturnCodesFragment, with one new instance per injection.
     */
    private SaleCodesPresenterImpl getSaleCodesPresenterImpl() {
        return SaleCodesPresenterImpl_Factory.newInstance(provideActivityProvider.get());
    }

    /**
     * Both MyMemberFragment and MySalesFragment receive this presenter type, each as a separate
     * object with no state shared between them.
     */
    private PerformancePresenterImpl getPerformancePresenterImpl() {
        return PerformancePresenterImpl_Factory.newInstance(provideActivityProvider.get());
    }

    private MemberInfoPresenterImpl getMemberInfoPresenterImpl() {
        return MemberInfoPresenterImpl_Factory.newInstance(provideActivityProvider.get());
    }

    private BabyInfoPresenterImpl getBabyInfoPresenterImpl() {
        return BabyInfoPresenterImpl_Factory.newInstance(provideActivityProvider.get());
    }

    private MemberRecordPresenterImpl getMemberRecordPresenterImpl() {
        return MemberRecordPresenterImpl_Factory.newInstance(provideActivityProvider.get());
    }

    /**
     * Runs once, from the constructor, and must finish before any getter or inject call. Every
     * presenter helper dereferences provideActivityProvider and would throw NullPointerException
     * while it is still null.
     */
    private void initialize(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
        this.provideActivityProvider =
                DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
    }

    /**
     * Returns the same cached Activity that the presenters receive, so code holding the component
     * can reach it without going through a fragment.
     */
    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    @Override
    public void inject(FuncFragment fragment) {
        injectFuncFragment(fragment);
    }

    @Override
    public void inject(UserFragment fragment) {
        injectUserFragment(fragment);
    }

    @Override
    public void inject(BillDetailFragment fragment) {
        injectBillDetailFragment(fragment);
    }

    @Override
    public void inject(CodeDetailFragment fragment) {
        injectCodeDetailFragment(fragment);
    }

    /**
     * Three classes share the simple name BillDetailFragment (stock-in, stock-check and sales),
     * and two share CodeDetailFragment. The ones not imported are written fully qualified and
     * routed to numbered helpers such as injectBillDetailFragment2, so each overload stays bound
     * to its own presenter.
     */
    @Override
    public void inject(com.galtaren.store.ui.func.stock.check.fragment.BillDetailFragment fragment) {
        injectBillDetailFragment2(fragment);
    }

    @Override
    public void inject(com.galtaren.store.ui.func.stock.check.fragment.CodeDetailFragment fragment) {
        injectCodeDetailFragment2(fragment);
    }

    @Override
    public void inject(CheckingFragment fragment) {
        injectCheckingFragment(fragment);
    }

    @Override
    public void inject(CheckingStatFragment fragment) {
        injectCheckingStatFragment(fragment);
    }

    @Override
    public void inject(SaleBillFragment fragment) {
        injectSaleBillFragment(fragment);
    }

    @Override
    public void inject(SaleCodesFragment fragment) {
        injectSaleCodesFragment(fragment);
    }

    /**
     * The sales BillDetailFragment goes to injectBillDetailFragment3, which gives it a
     * SaleProductsPresenterImpl rather than a stock presenter.
     */
    @Override
    public void inject(com.galtaren.store.ui.func.sales.fragment.BillDetailFragment fragment) {
        injectBillDetailFragment3(fragment);
    }

    @Override
    public void inject(CodesDetailFragment fragment) {
        injectCodesDetailFragment(fragment);
    }

    @Override
    public void inject(MyMemberFragment fragment) {
        injectMyMemberFragment(fragment);
    }

    @Override
    public void inject(MySalesFragment fragment) {
        injectMySalesFragment(fragment);
    }

    @Override
    public void inject(MemberInfoFragment fragment) {
        injectMemberInfoFragment(fragment);
    }

    @Override
    public void inject(BabyInfoFragment fragment) {
        injectBabyInfoFragment(fragment);
    }

    @Override
    public void inject(RecordFragment fragment) {
        injectRecordFragment(fragment);
    }

    @Override
    public void inject(ReturnBillFragment fragment) {
        injectReturnBillFragment(fragment);
    }

    @Override
    public void inject(ReturnCodesFragment fragment) {
        injectReturnCodesFragment(fragment);
    }

    @Override
    public void inject(CodeQueryFragment fragment) {
        // CodeQueryFragment has no injected members.
    }

    /**
     * Returns the same fragment it was given. The inject overloads ignore that return value, so
     * the only effect that matters is the presenter assignment.
     */
    private FuncFragment injectFuncFragment(FuncFragment instance) {
        FuncFragment_MembersInjector.injectMPresenter(instance, getFuncPresenterImpl());
        return instance;
    }

    private UserFragment injectUserFragment(UserFragment instance) {
        UserFragment_MembersInjector.injectMPresenter(instance, getUserPresenterImpl());
        return instance;
    }

    /**
     * The imported stock-in BillDetailFragment gets a StockInProductsPresenterImpl.
     */
    private BillDetailFragment injectBillDetailFragment(BillDetailFragment instance) {
        BillDetailFragment_MembersInjector.injectMPresenter(instance, getStockInProductsPresenterImpl());
        return instance;
    }

    private CodeDetailFragment injectCodeDetailFragment(CodeDetailFragment instance) {
        CodeDetailFragment_MembersInjector.injectMPresenter(instance, getStockInCodesPresenterImpl());
        return instance;
    }

    /**
     * The stock-check BillDetailFragment has its own members injector class, which is also written
     * fully qualified. It receives a StockCheckProductsPresenterImpl.
     */
    private com.galtaren.store.ui.func.stock.check.fragment.BillDetailFragment injectBillDetailFragment2(com.galtaren.store.ui.func.stock.check.fragment.BillDetailFragment instance) {
        com.galtaren.store.ui.func.stock.check.fragment.BillDetailFragment_MembersInjector.injectMPresenter(instance, getStockCheckProductsPresenterImpl());
        return instance;
    }

    /**
     * The stock-check CodeDetailFragment is paired with StockCheckCodesPresenterImpl, whereas the
     * imported stock-in CodeDetailFragment gets StockInCodesPresenterImpl.
     */
    private com.galtaren.store.ui.func.stock.check.fragment.CodeDetailFragment injectCodeDetailFragment2(com.galtaren.store.ui.func.stock.check.fragment.CodeDetailFragment instance) {
        com.galtaren.store.ui.func.stock.check.fragment.CodeDetailFragment_MembersInjector.injectMPresenter(instance, getStockCheckCodesPresenterImpl());
        return instance;
    }

    private CheckingFragment injectCheckingFragment(CheckingFragment instance) {
        CheckingFragment_MembersInjector.injectMPresenter(instance, getCheckingPresenterImpl());
        return instance;
    }

    private CheckingStatFragment injectCheckingStatFragment(CheckingStatFragment instance) {
        CheckingStatFragment_MembersInjector.injectMPresenter(instance, getCheckingStatPresenterImpl());
        return instance;
    }

    private SaleBillFragment injectSaleBillFragment(SaleBillFragment instance) {
        SaleBillFragment_MembersInjector.injectMPresenter(instance, getSaleProductsPresenterImpl());
        return instance;
    }

    private SaleCodesFragment injectSaleCodesFragment(SaleCodesFragment instance) {
        SaleCodesFragment_MembersInjector.injectMPresenter(instance, getSaleCodesPresenterImpl());
        return instance;
    }

    /**
     * Same presenter type as SaleBillFragment and ReturnBillFragment, but a fresh instance is made
     * for this call.
     */
    private com.galtaren.store.ui.func.sales.fragment.BillDetailFragment injectBillDetailFragment3(com.galtaren.store.ui.func.sales.fragment.BillDetailFragment instance) {
        com.galtaren.store.ui.func.sales.fragment.BillDetailFragment_MembersInjector.injectMPresenter(instance, getSaleProductsPresenterImpl());
        return instance;
    }

    private CodesDetailFragment injectCodesDetailFragment(CodesDetailFragment instance) {
        CodesDetailFragment_MembersInjector.injectMPresenter(instance, getSaleCodesPresenterImpl());
        return instance;
    }

    private MyMemberFragment injectMyMemberFragment(MyMemberFragment instance) {
        MyMemberFragment_MembersInjector.injectMPresenter(instance, getPerformancePresenterImpl());
        return instance;
    }

    private MySalesFragment injectMySalesFragment(MySalesFragment instance) {
        MySalesFragment_MembersInjector.injectMPresenter(instance, getPerformancePresenterImpl());
        return instance;
    }

    private MemberInfoFragment injectMemberInfoFragment(MemberInfoFragment instance) {
        MemberInfoFragment_MembersInjector.injectMPresenter(instance, getMemberInfoPresenterImpl());
        return instance;
    }

    private BabyInfoFragment injectBabyInfoFragment(BabyInfoFragment instance) {
        BabyInfoFragment_MembersInjector.injectMPresenter(instance, getBabyInfoPresenterImpl());
        return instance;
    }

    private RecordFragment injectRecordFragment(RecordFragment instance) {
        RecordFragment_MembersInjector.injectMPresenter(instance, getMemberRecordPresenterImpl());
        return instance;
    }

    /**
     * Return bills reuse the sale-products presenter type rather than a dedicated one.
     */
    private ReturnBillFragment injectReturnBillFragment(ReturnBillFragment instance) {
        ReturnBillFragment_MembersInjector.injectMPresenter(instance, getSaleProductsPresenterImpl());
        return instance;
    }

    /**
     * Return codes reuse the sale-codes presenter type, again as a new instance.
     */
    private ReturnCodesFragment injectReturnCodesFragment(ReturnCodesFragment instance) {
        ReturnCodesFragment_MembersInjector.injectMPresenter(instance, getSaleCodesPresenterImpl());
        return instance;
    }

    /**
     * Collects the two required inputs. The setters reject null at once with a
     * NullPointerException. build() rejects an input that was never set with an
     * IllegalStateException naming the missing class.
     */
    public static final class Builder {
        private FragmentModule fragmentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Calling this setter twice keeps only the last module passed.
         */
        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * Required by build() even though only the module is used to create the Activity provider.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Each call makes a new component with its own Activity cache. The cached Activity is
         * therefore shared only among fragments injected through that one component. Both checks
         * run before construction, so a component is never created with a null input.
         */
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFragmentComponent(fragmentModule, appComponent);
        }
    }
}
