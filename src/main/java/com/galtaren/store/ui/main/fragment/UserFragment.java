/*
 * Runs the account page as the view side of a presenter. It requests the user's info and the code
 * count, shows cached login details, and routes each row tap to a screen, a dialog or a presenter
 * call. It reads two values that FuncFragment writes to CacheUtils, the keeper flag and the store
 * status label. Logout and store change clear cached state and restart the app from the splash
 * screen. A result from the info editor (request 2) reloads the user info.
 */
package com.galtaren.store.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtaren.store.R;
import com.galtaren.store.base.BaseFragment;
import com.galtaren.store.databinding.UserFragmentBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.my.MyInfoModel;
import com.galtaren.store.presenter.main.UserPresenter;
import com.galtaren.store.presenter.main.impl.UserPresenterImpl;
import com.galtaren.store.ui.apply.ApplyIndexActivity;
import com.galtaren.store.ui.login.activity.ChangePswActivity;
import com.galtaren.store.ui.main.SplashActivity;
import com.galtaren.store.ui.main.fragment.IView.UserView;
import com.galtaren.store.ui.my.activity.MyCoinActivity;
import com.galtaren.store.ui.my.activity.MyInfoActivity;
import com.galtaren.store.ui.promotion.activity.PromotionCodeListActivity;
import com.galtaren.store.update.UpdateManager;
import com.galtaren.store.utils.AppUtils;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import javax.inject.Inject;

public class UserFragment extends BaseFragment<UserPresenter> implements UserView {

    @Inject
    UserPresenterImpl mPresenter;
    private UserFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = UserFragmentBinding.inflate(inflater, container, false);

        // Requested on each view creation; the result arrives in setMyInfo.
        mPresenter.getStoreUserInfo();

        binding.tvVersion.setText(AppUtils.getAppInfo(mActivity).getVersionName());
        // The name comes from the cached login user, not from the setMyInfo result.
        binding.tvRealName.setText(CacheUtils.getLoginUser(mActivity).getRealName());
        // The keeper flag is written by FuncFragment.setStoreInfo; the badge shows only when it is
        // set.
        if (CacheUtils.isStoreKeeper(mActivity)) {
            binding.ivType.setVisibility(View.VISIBLE);
        } else {
            binding.ivType.setVisibility(View.INVISIBLE);
        }

        binding.rlChangePsw.setOnClickListener(this::onViewClicked);
        binding.rlChangeStore.setOnClickListener(this::onViewClicked);
        binding.rlErDownload.setOnClickListener(this::onViewClicked);
        binding.rlCheckVersion.setOnClickListener(this::onViewClicked);
        binding.rlExitLogin.setOnClickListener(this::onViewClicked);
        binding.tvPhone.setOnClickListener(this::onViewClicked);
        binding.rlApply.setOnClickListener(this::onViewClicked);
        binding.rlMyJCoin.setOnClickListener(this::onViewClicked);
        binding.ivSetting.setOnClickListener(this::onViewClicked);
        binding.tvShare.setOnClickListener(this::onViewClicked);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
        mPresenter.attachView(this);
        // The code count is requested once, at injection, for the cached store id, not on each
        // view creation. setCodesNumber receives it.
        mPresenter.getCodesNumber(CacheUtils.getStoreId(mActivity));
    }

    private void onViewClicked(View v) {
        int id = v.getId();
        if (id == binding.rlChangePsw.getId()) {//修改密码
            startActivity(new Intent(mActivity, ChangePswActivity.class));
        } else if (id == binding.rlChangeStore.getId()) {//更换门店
            // Only org type 6 may change store. The cached store id is cleared before the restart,
            // so the app starts again at the splash screen with no store selected.
            if (CacheUtils.getLoginUser(mActivity).getOrgType() == 6) {
                new MyDialog(mActivity).showConfirmAlertDialog("是否更换门店？门店更换需要重启应用。",
                        (dialog, which) -> {
                            CacheUtils.setStoreId(mActivity, null);
                            reStartApp();
                            dialog.dismiss();
                        }, (dialog, which) -> dialog.dismiss());
            } else {
                showMessage("当前角色不能更换门店");
            }
        } else if (id == binding.rlExitLogin.getId()) {//退出登录
            new MyDialog(mActivity).showConfirmAlertDialog("是否退出当前登录账号?",
                    (dialog, which) -> {
                        dialog.dismiss();
                        // The dialog closes before the presenter request. Clearing the cached
                        // login happens later, in the logout callback.
                        mPresenter.logout();
                    }, (dialog, which) -> dialog.dismiss());
        } else if (id == binding.rlMyJCoin.getId()) {//我的j币
            startActivity(new Intent(mActivity, MyCoinActivity.class));
        } else if (id == binding.rlApply.getId()) {//我的申请
            startActivity(new Intent(mActivity, ApplyIndexActivity.class));
        } else if (id == binding.rlErDownload.getId()) {//我的码券
            String status = CacheUtils.getStoreStatus(getActivity());
            // A non-empty label means the store is restricted. "未激活" gives the activation message,
            // and any other non-empty label, such as the unverified one, gives the certification
            // message. A null or empty label opens the list.
            if (!TextUtils.isEmpty(status)) {
                String content;
                if ("未激活".equals(status)) {
                    content = "门店未激活，请联系店主完成激活！";
                } else {
                    content = "门店未认证，请联系店主完成认证！";
                }
                new MyDialog(getActivity()).showConfirmAlertDialog(content, (dialog, which) -> {
                    dialog.dismiss();
                }, null);
            } else {
                startActivity(new Intent(mActivity, PromotionCodeListActivity.class));
            }

        } else if (id == binding.ivSetting.getId()) {//编辑信息
            // Request code 2 makes onActivityResult reload the user info, whatever the result
            // code.
            startActivityForResult(new Intent(mActivity, MyInfoActivity.class), 2);
        } else if (id == binding.rlCheckVersion.getId()) {//版本更新
            new UpdateManager().checkVersion(mActivity, true);
        } else if (id == binding.rlShare.getId()) {

        }
    }

    private void reStartApp() {
        // Finishes the host activity and opens the splash screen so the app starts over.
        mActivity.finish();
        startActivity(new Intent(mActivity, SplashActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 with RESULT_OK restarts just as reStartApp does. Request 2 reloads the info
        // for any result code.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mActivity.finish();
            startActivity(new Intent(mActivity, SplashActivity.class));
        } else if (requestCode == 2) {
            mPresenter.getStoreUserInfo();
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
        ToastUtils.show(mActivity, message);
    }

    @Override
    public void setMyInfo(MyInfoModel model) {
        MyInfoModel.DataBean bean = model.getData();

        String phone = bean.getPhone();
        // An empty phone keeps whatever text is already shown.
        if (!TextUtils.isEmpty(phone)) {
            binding.tvPhone.setText(phone);
        }

        String headPortrait = bean.getHeadPortrait();
        if (!TextUtils.isEmpty(headPortrait)) {
            // Crops the head image to a circle and uses the default head while loading, for a null
            // source and on error.
            RequestOptions options = RequestOptions.circleCropTransform();
            options = options.placeholder(R.mipmap.default_user_head)
                    .fallback(R.mipmap.default_user_head)
                    .error(R.mipmap.default_user_head);
            Glide.with(this).load(headPortrait).apply(options).into(binding.ivUserHead);
        }
    }

    @Override
    public void setCodesNumber(int number) {
        // Zero or a negative count hides the badge; INVISIBLE keeps its space in the layout.
        if (number > 0) {
            binding.tvCodeNumber.setText(String.valueOf(number));
            binding.tvCodeNumber.setVisibility(View.VISIBLE);
        } else {
            binding.tvCodeNumber.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void logout() {
        // Clears both the login and the store id before restarting, so the new start has neither
        // cached.
        CacheUtils.logoutUser(mActivity);
        CacheUtils.setStoreId(mActivity, null);
        reStartApp();
    }

}
