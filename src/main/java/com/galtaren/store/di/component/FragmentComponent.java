/*
 * Declares the fragment-scoped injection contract: a component that depends on AppComponent, takes
 * its bindings from FragmentModule and exposes the host Activity. It also offers one inject
 * overload per fragment class. An inject call must run before a fragment reads its presenter
 * field, since only inject fills that field.
 */
package com.galtaren.store.di.component;

import android.app.Activity;

import com.galtaren.store.di.module.FragmentModule;
import com.galtaren.store.di.scope.PerFragment;
import com.galtaren.store.ui.func.checking.fragment.CheckingFragment;
import com.galtaren.store.ui.func.checking.fragment.CheckingStatFragment;
import com.galtaren.store.ui.func.info.CodeQueryFragment;
import com.galtaren.store.ui.func.member.fragment.BabyInfoFragment;
import com.galtaren.store.ui.func.member.fragment.MemberInfoFragment;
import com.galtaren.store.ui.func.member.fragment.RecordFragment;
import com.galtaren.store.ui.func.performance.fragment.MyMemberFragment;
import com.galtaren.store.ui.func.performance.fragment.MySalesFragment;
import com.galtaren.store.ui.func.sales.fragment.CodesDetailFragment;
import com.galtaren.store.ui.func.sales.fragment.ReturnBillFragment;
import com.galtaren.store.ui.func.sales.fragment.ReturnCodesFragment;
import com.galtaren.store.ui.func.sales.fragment.SaleBillFragment;
import com.galtaren.store.ui.func.sales.fragment.SaleCodesFragment;
import com.galtaren.store.ui.func.stock.in.fragment.BillDetailFragment;
import com.galtaren.store.ui.func.stock.in.fragment.CodeDetailFragment;
import com.galtaren.store.ui.main.fragment.FuncFragment;
import com.galtaren.store.ui.main.fragment.UserFragment;

import dagger.Component;

/**
 * Bindings annotated with PerFragment are held once per component instance, which is why the
 * Activity is cached in the implementation.
 */
@PerFragment
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Returns the Activity supplied by FragmentModule, the same object on every call to one
     * component instance.
     */
    Activity getActivity();

    void inject(FuncFragment fragment);

    void inject(UserFragment fragment);

    void inject(BillDetailFragment fragment);

    void inject(CodeDetailFragment fragment);

    /**
     * Overloads are chosen at compile time by declared type. These fully qualified stock-check and
     * sales variants must therefore be called with a reference of that exact class.
     */
    void inject(com.galtaren.store.ui.func.stock.check.fragment.BillDetailFragment fragment);

    void inject(com.galtaren.store.ui.func.stock.check.fragment.CodeDetailFragment fragment);

    void inject(CheckingFragment fragment);

    void inject(CheckingStatFragment fragment);

    void inject(SaleBillFragment fragment);

    void inject(SaleCodesFragment fragment);

    void inject(com.galtaren.store.ui.func.sales.fragment.BillDetailFragment fragment);

    void inject(CodesDetailFragment fragment);

    void inject(MyMemberFragment fragment);

    void inject(MySalesFragment fragment);

    void inject(MemberInfoFragment fragment);

    void inject(BabyInfoFragment fragment);

    void inject(RecordFragment fragment);

    void inject(ReturnBillFragment fragment);

    void inject(ReturnCodesFragment fragment);

    /**
     * Its implementation leaves the fragment unchanged.
     */
    void inject(CodeQueryFragment fragment);
}
