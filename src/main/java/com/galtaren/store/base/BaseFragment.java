/*
 * Gives tab pages a Dagger component built on the application component, a blocking progress
 * dialog, visibility flags and helpers that start the scanner activities for a result. isPrepared
 * is true from onViewCreated until onDestroyView, and isVisible is true from onResume until
 * onPause. A subclass's lazyLoad can check both flags before it touches views or loads data.
 */
package com.galtaren.store.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galtaren.store.AppApplication;
import com.galtaren.store.di.component.DaggerFragmentComponent;
import com.galtaren.store.di.component.FragmentComponent;
import com.galtaren.store.di.module.FragmentModule;
import com.galtaren.store.models.common.CheckCodeModel;
import com.galtaren.store.presenter.base.BasePresenter;
import com.galtaren.store.ui.erquery.activity.FastScannerActivity;
import com.galtaren.store.ui.erquery.activity.ScannerActivity;

/**
 * Base of every tab page. Subclasses call super.onCreateView first (it builds the component and
 * calls initInjector()), then inflate their own view. lazyLoad() runs on every resume.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected Activity mActivity;
    protected FragmentComponent mFragmentComponent;
    protected boolean isPrepared;
    protected boolean isVisible;

    private ProgressDialog mProgressDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity. Every later use of
        // mActivity relies on this cast.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentComponent = DaggerFragmentComponent.builder()
                .fragmentModule(new FragmentModule(this))
                .appComponent(AppApplication.getInstance().getAppComponent())
                .build();
        initInjector();
        // A subclass that returns this null without inflating a view never gets onViewCreated, so
        // isPrepared stays false.
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        // isVisible is set before the call so that lazyLoad sees true. isPrepared can still be
        // false here.
        lazyLoad();
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    public void onDestroyView() {
        // Cleared first, so isPrepared is false whenever the view is gone.
        isPrepared = false;
        // The dialog belongs to the activity, not to this view, so it would stay on screen after
        // the view is destroyed.
        dismissProgressDialog();
        super.onDestroyView();
    }

    public abstract void initInjector();

    protected void lazyLoad() {
    }

    public void showProgressDialog() {
        // mActivity is null before onAttach. No dialog is shown while the host is finishing.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // One dialog is created lazily and then reused. Because it is not cancelable, the back key
        // cannot close it, so every show needs a later dismissProgressDialog.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setMessage("加载中...");
            mProgressDialog.setCancelable(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Pads to at least two digits: 7 gives "07" and 12 gives "12".
     */
    public String pad(int c) {
        return c >= 10 ? String.valueOf(c) : "0" + c;
    }

    /**
     * Opens the scanner; the code comes back in this fragment's onActivityResult as "result".
     */
    public void scan(int requestCode) {
        startActivityForResult(new Intent(mActivity, ScannerActivity.class), requestCode);
    }

    /**
     * Opens the continuous scanner, which checks each code against the bill in the model.
     */
    public void scan(int requestCode, CheckCodeModel checkCodeModel) {
        Intent intent = new Intent(mActivity, FastScannerActivity.class);
        // The receiving activity reads the model back under the same "checkCodeModel" key.
        intent.putExtra("checkCodeModel", checkCodeModel);
        startActivityForResult(intent, requestCode);
    }
}
