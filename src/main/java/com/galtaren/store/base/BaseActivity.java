package com.galtaren.store.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.galtaren.store.AppApplication;
import com.galtaren.store.base.delegate.IActivity;
import com.galtaren.store.di.component.ActivityComponent;
import com.galtaren.store.di.component.DaggerActivityComponent;
import com.galtaren.store.di.module.ActivityModule;
import com.galtaren.store.presenter.base.BasePresenter;
import com.galtaren.store.ui.erquery.activity.ScannerActivity;
import com.trello.navi2.component.support.NaviAppCompatActivity;

/**
 * Base of every screen. onCreate builds the Dagger component, then calls initInjector() and
 * initData(); subclasses set their own content view in initData().
 */
public abstract class BaseActivity<P extends BasePresenter> extends NaviAppCompatActivity implements IActivity {

    protected ActivityComponent mActivityComponent;

    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(AppApplication.getInstance().getAppComponent())
                .build();
        initInjector();
        initData();
    }

    public abstract void initInjector();

    @Override
    public abstract void initData();

    /**
     * Uses the toolbar as the action bar, with the title and a back arrow.
     */
    public void setMySupportActionBar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back arrow acts as the back key, so screens that override onBackPressed see it too.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showProgressDialog() {
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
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

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * Asks for the camera (scanning, photos) and location (bills, attendance) with request code 1.
     */
    public void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    }

    /**
     * Opens the scanner; the code comes back in onActivityResult as the "result" extra.
     */
    public void scan(int requestCode) {
        startActivityForResult(new Intent(this, ScannerActivity.class), requestCode);
    }

    public String pad(int c) {
        return c >= 10 ? String.valueOf(c) : "0" + c;
    }

    /**
     * Shows a full-screen popup below the anchor, cut to the space left under it.
     */
    public void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
        }
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public void shakeView(View view) {
        TranslateAnimation animation = new TranslateAnimation(0, 10, 0, 0);
        animation.setInterpolator(new CycleInterpolator(5));
        animation.setDuration(500);
        view.startAnimation(animation);
    }
}
