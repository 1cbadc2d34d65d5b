/*
 * Hosts the attendance screen, which switches between a check-in page and a statistics page from a
 * bottom navigation bar. initData sets the navigation icons and listener, asks the presenter for
 * the server time and calls requestPermission. Both pages are created only in setCurrentTime, and
 * only when the device clock is within two minutes of the server time; otherwise a dialog closes
 * the screen. openFragment keeps both pages in one container and shows one while hiding the other,
 * tracking the visible one in mShowFragment.
 */
package com.galtaren.store.ui.func.checking.activity;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityCheckingBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.common.TimeModel;
import com.galtaren.store.presenter.func.checking.CheckingManagePresenter;
import com.galtaren.store.presenter.func.checking.impl.CheckingManagePresenterImpl;
import com.galtaren.store.ui.func.checking.IView.CheckingManageView;
import com.galtaren.store.ui.func.checking.fragment.CheckingFragment;
import com.galtaren.store.ui.func.checking.fragment.CheckingStatFragment;
import com.galtaren.store.utils.ToastUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import javax.inject.Inject;

public class CheckingActivity extends BaseActivity<CheckingManagePresenter> implements CheckingManageView {
    /**
     * Null until openFragment first adds a page; after that it always points to the page currently
     * shown.
     */
    private Fragment mShowFragment;// 当前选中的Fragment
    private CheckingFragment mCheckingFragment;// 签到Fragment
    private CheckingStatFragment mCheckingStatFragment;// 统计Fragment
    private BottomNavigationView navigation;

    @Inject
    CheckingManagePresenterImpl mPresenter;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    /**
     * Each tap first resets both icons and then sets the selected icon on the tapped item.
     * Returning true marks the item as selected, while an unknown id returns false and leaves the
     * selection as it was.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            resetToDefaultIcon();
            if (item.getItemId() == R.id.navigation_checking) {
                item.setIcon(R.mipmap.bottom_dk_sel);
                openFragment(mCheckingFragment);
                return true;
            } else if (item.getItemId() == R.id.navigation_stat) {
                item.setIcon(R.mipmap.bottom_jl_sel);
                openFragment(mCheckingStatFragment);
                return true;
            }
            return false;
        }
    };

    /**
     * 设置 navigation 恢复默认显示
     */
    private void resetToDefaultIcon() {
        // Puts both items back to their unselected icons, so only the item chosen afterwards shows
        // a selected icon.
        Menu bottomMenu = navigation.getMenu();
        MenuItem mItem;
        mItem = bottomMenu.findItem(R.id.navigation_checking);
        mItem.setIcon(R.mipmap.bottom_dk);
        mItem = bottomMenu.findItem(R.id.navigation_stat);
        mItem.setIcon(R.mipmap.bottom_jl);
    }

    @Override
    public void initData() {
        ActivityCheckingBinding binding = ActivityCheckingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "考勤打卡");

        navigation = findViewById(R.id.navigation);
        Menu bottomMenu = navigation.getMenu();
        MenuItem mItem = bottomMenu.findItem(R.id.navigation_checking);
        mItem.setIcon(R.mipmap.bottom_dk_sel);
        mItem = bottomMenu.findItem(R.id.navigation_stat);
        mItem.setIcon(R.mipmap.bottom_jl);

        // Clearing the tint lets the mipmap icons show in their own colors, so the selected and
        // unselected icons stay distinct.
        navigation.setItemIconTintList(null);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // The pages are built only when the time reply reaches setCurrentTime. Until then both
        // fields are null, and a navigation tap opens nothing because openFragment ignores null.
        mPresenter.getCurrentTime();

        requestPermission();
    }

    /**
     * 切换Fragment
     */
    private void openFragment(Fragment fragment) {
        // A null page is ignored, which covers taps made before setCurrentTime has created the
        // pages.
        if (fragment == null) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The first page is added directly. Later switches hide the current page and then either
        // show the target, if it was added before, or add it. Pages stay alive while hidden, so
        // each keeps its state. Asking for the page already shown does nothing.
        if (mShowFragment == null) {
            transaction.add(R.id.container, fragment).commit();// commit方法要求在activity保存自己的状态之前调用。如果超过此点提交，则会引发异常。因为如果Activity另存为状态在它被恢复的情况下改变GUI的状态可能会丢失。
            mShowFragment = fragment;
        } else if (mShowFragment != fragment) {
            if (fragment.isAdded()) {
                transaction.hide(mShowFragment).show(fragment).commit();
            } else {
                transaction.hide(mShowFragment).add(R.id.container, fragment).commit();
            }
            mShowFragment = fragment;
        }
    }

    // power check
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array is ignored and no message is shown.
        if (grantResults.length == 0) return;
        if (requestCode == 1) {
            // For request code 1, a toast appears if the first or second permission was denied;
            // any other request code goes to the base class.
            if (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED) {
                ToastUtils.show(this, getString(R.string.user_permission_not_allow_tips));
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
    }

    @Override
    public void setCurrentTime(TimeModel m) {
        // The device clock may be off by at most 2 × 60 × 1000 = 120000 ms in either direction.
        // For example, a phone 3 minutes ahead gives 180000 > 120000, so the dialog shows and
        // confirming it closes the screen.
        if (Math.abs(System.currentTimeMillis() - m.getData().getLongDate()) > 2 * 60 * 1000) {
            //手机时间与服务器相差太大
            new MyDialog(this).showConfirmAlertDialog("手机本地时间偏差较大，请调整时间后重试。", (dialog, which) -> {
                finish();
                dialog.dismiss();
            }, null);
        } else {
            //初始化 fragment
            mCheckingFragment = new CheckingFragment();
            mCheckingStatFragment = new CheckingStatFragment();
            //默认加载 fragment
            openFragment(mCheckingFragment);
        }
    }

}
