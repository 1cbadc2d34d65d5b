/*
 * Drives start-up. initData asks for activation status, and setActiveData either sends the user to
 * UploadUserInfoActivity (status 0 or 3) or moves on to getStoreInfo. setStoreData then picks a
 * store (the cached one, the only one, or one chosen from a list dialog), and selectStore caches
 * it and builds the two tabs. The tabs exist only after selectStore, so nothing is shown until a
 * store is chosen. showConfirmAndExitApp lets the presenter close the screen after a message.
 */
package com.galtaren.store.ui.main.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityMainBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.func.StoreModel;
import com.galtaren.store.models.reg.ActiveModel;
import com.galtaren.store.presenter.main.MainPresenter;
import com.galtaren.store.presenter.main.impl.MainPresenterImpl;
import com.galtaren.store.ui.login.activity.UploadUserInfoActivity;
import com.galtaren.store.ui.main.Iview.MainView;
import com.galtaren.store.ui.main.fragment.FuncFragment;
import com.galtaren.store.ui.main.fragment.UserFragment;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Main screen. It checks the account's activation, picks the store, caches it and then shows the
 * home tab and the user tab.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    @Inject
    MainPresenterImpl mPresenter;
    private ActivityMainBinding binding;
    /**
     * Both are null until selectStore runs; the navigation listener that uses them is set in the
     * same method.
     */
    private FuncFragment funcFragment;
    private UserFragment userFragment;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A newly registered user has no store until the activation form is approved, so the
        // activation status comes before the store list.
        mPresenter.getActiveStatus();
    }

    @Override
    public void setActiveData(ActiveModel model) {
        String status = model.getData().getActiveStatus();
        // TextUtils.equals accepts null, so a missing status falls through to the final else and
        // loads stores.
        if (TextUtils.equals(status, "0")) {// 未提交激活资料
            startActivity(UploadUserInfoActivity.class);
            finish();
        } else if (TextUtils.equals(status, "3")) {// 审核未通过，修改后重新提交
            Intent intent = new Intent(this, UploadUserInfoActivity.class);
            // The isEdit extra marks the reopened form as a correction rather than a first
            // submission.
            intent.putExtra("isEdit", true);
            startActivity(intent);
            finish();
        } else if (TextUtils.equals(status, "2")) {// 审核通过，尚未确认
            new MyDialog(this).showConfirmAlertDialog("资料审核已通过，账号激活成功", (dialog, which) -> {
                dialog.dismiss();
                // The acknowledgement and the store request are sent back to back; the store
                // request does not wait for the first to finish.
                mPresenter.activeSuccessConfirm();
                mPresenter.getStoreInfo();
            }, null);
        } else {
            // Any other status, including null or values not listed, goes straight to the store
            // list.
            mPresenter.getStoreInfo();
        }
    }

    @Override
    public void setStoreData(StoreModel model) {
        List<StoreModel.DataBean> stores = model.getData();
        // The cached store is kept until the user changes store, which clears it.
        String storeId = CacheUtils.getStoreId(this);
        // For example, if the cached id matches the second store in the list, that store is used
        // and no dialog is shown.
        for (StoreModel.DataBean store : stores) {
            if (TextUtils.equals(store.getId(), storeId)) {
                selectStore(store);
                return;
            }
        }
        // Reached only when the cached id matched nothing; a single store is taken without asking.
        if (stores.size() == 1) {
            selectStore(stores.get(0));
            return;
        }
        String[] names = new String[stores.size()];
        for (int i = 0; i < stores.size(); i++) {
            names[i] = stores.get(i).getStoreName();
        }
        // Choosing an entry selects the store at that index; the second listener closes the
        // screen.
        new MyDialog(this).showListDialog(names, (dialog, which) -> selectStore(stores.get(which)),
                (dialog, which) -> finish());
    }

    /**
     * The store is cached before the tabs are created, because both read it when they start.
     */
    private void selectStore(StoreModel.DataBean store) {
        CacheUtils.setStoreId(this, store.getId());
        CacheUtils.setStoreName(this, store.getStoreName());
        // Sent without waiting for a reply; the tabs below are created straight away.
        mPresenter.getStoreRelation(store.getId());

        funcFragment = new FuncFragment();
        userFragment = new UserFragment();
        // Both fragments are added once and only their visibility changes afterwards, so each
        // keeps its state across tab switches. The home tab is visible first.
        getSupportFragmentManager().beginTransaction()
                .add(binding.container.getId(), funcFragment)
                .add(binding.container.getId(), userFragment)
                .hide(userFragment)
                .commit();
        // Returning true marks the tapped item selected; any other id returns false and leaves the
        // selection unchanged.
        binding.navigation.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.navigation_func) {
                getSupportFragmentManager().beginTransaction().hide(userFragment).show(funcFragment).commit();
                return true;
            } else if (item.getItemId() == R.id.navigation_user) {
                getSupportFragmentManager().beginTransaction().hide(funcFragment).show(userFragment).commit();
                return true;
            }
            return false;
        });
    }

    @Override
    public void showConfirmAndExitApp(String message) {
        // Confirming closes this activity; the dialog offers no other way out.
        new MyDialog(this).showConfirmAlertDialog(message, (dialog, which) -> {
            dialog.dismiss();
            finish();
        }, null);
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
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
}
