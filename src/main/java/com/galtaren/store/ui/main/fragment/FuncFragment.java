/*
 * Drives the store dashboard as the view side of a presenter: it builds the layout, asks the
 * injected presenter for quick links, coin tasks, store info, performance numbers and today's
 * sales, and fills widgets as the presenter calls back through the set methods. The query type
 * (person or store) and the period live in fields and go with each performance request. The type
 * is also saved through CacheUtils so the chosen tab comes back when the view is rebuilt. Store
 * info results write the keeper flag and a store status label to CacheUtils, and UserFragment
 * reads both.
 */
package com.galtaren.store.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtaren.store.R;
import com.galtaren.store.base.BaseFragment;
import com.galtaren.store.databinding.FuncFragmentBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.editLinks.QuickLinks;
import com.galtaren.store.models.func.JCoinTaskModel;
import com.galtaren.store.models.func.PfmsNumModel;
import com.galtaren.store.models.func.TodaySalesInfoModel;
import com.galtaren.store.models.reg.StoreInfoModel;
import com.galtaren.store.presenter.main.FuncPresenter;
import com.galtaren.store.presenter.main.impl.FuncPresenterImpl;
import com.galtaren.store.ui.func.performance.activity.PerformanceActivity;
import com.galtaren.store.ui.main.LinkAdapter;
import com.galtaren.store.ui.main.PfmsAdapter;
import com.galtaren.store.ui.main.activity.CertificationIndexActivity;
import com.galtaren.store.ui.main.activity.StoreActiveActivity;
import com.galtaren.store.ui.main.activity.StoreErCodeActivity;
import com.galtaren.store.ui.main.fragment.IView.FuncView;
import com.galtaren.store.ui.my.activity.MyCoinActivity;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FuncFragment extends BaseFragment<FuncPresenter> implements FuncView {
    @Inject
    FuncPresenterImpl mPresenter;
    private FuncFragmentBinding binding;
    private LinkAdapter linkAdapter;
    private PfmsAdapter pfmsAdapter;

    private String mStoreId;//门店id
    /**
     * Replaced from CacheUtils in onCreateView, so this default only holds until the view is
     * built.
     */
    private String mQueryType = "person";// person(个人业绩)  store(门店业绩)
    /**
     * One-based period sent to getPfmsNum, taken from the spinner position plus one.
     */
    private int mQueryPeriod = 1;

    /**
     * Reused buffer of banner lines, cleared and rebuilt on each setJCoinTask call.
     */
    private final ArrayList<String> taskDataList = new ArrayList<>();

    @Override
    public void initInjector() {
        // Injection must come first: attachView on a still-null field would throw, and
        // onCreateView calls mPresenter right away.
        mFragmentComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FuncFragmentBinding.inflate(inflater, container, false);

        // Restores the last chosen tab, which onClick saves whenever the user switches.
        mQueryType = CacheUtils.getQueryType(mActivity);
        // Only "person" is tested for, so any other cached value highlights the store tab.
        if (TextUtils.equals(mQueryType, "person")) {
            binding.tvPerson.setTextColor(mActivity.getResources().getColor(R.color.white));
            binding.tvStore.setTextColor(mActivity.getResources().getColor(R.color.gray_text));
        } else {
            binding.tvPerson.setTextColor(mActivity.getResources().getColor(R.color.gray_text));
            binding.tvStore.setTextColor(mActivity.getResources().getColor(R.color.white));
        }

        // Read once per view creation; every later request in this fragment reuses this id.
        mStoreId = CacheUtils.getStoreId(mActivity);
        binding.tvTitle.setText(CacheUtils.getStoreName(mActivity));

        binding.rvPfms.setNestedScrollingEnabled(false);
        binding.rvPfms.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvPfms.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        binding.rvPfms.setHasFixedSize(true);
        binding.rvPfms.setItemAnimator(new DefaultItemAnimator());
        pfmsAdapter = new PfmsAdapter(mActivity);
        binding.rvPfms.setAdapter(pfmsAdapter);

        // Quick links are laid out four to a row.
        binding.rvLinks.setLayoutManager(new GridLayoutManager(mActivity, 4));
        binding.rvLinks.setHasFixedSize(true);
        binding.rvLinks.setItemAnimator(new DefaultItemAnimator());
        linkAdapter = new LinkAdapter(FuncFragment.this);
        binding.rvLinks.setAdapter(linkAdapter);
        binding.rvLinks.setNestedScrollingEnabled(false);

        // Only links and coin tasks are requested here; store info and today's sales come from
        // onResume, which runs after this.
        mPresenter.getMyAppQuickLinkModuleList();
        mPresenter.getJunBiTask();
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Pull to refresh reissues all five requests. It is one of only three places that request
        // performance numbers; the other two are a spinner change and a tab toggle.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.getPfmsNum(mStoreId, mQueryPeriod, mQueryType);
            mPresenter.getMyAppQuickLinkModuleList();
            mPresenter.getJunBiTask();
            mPresenter.getStoreInfo(mStoreId);
            mPresenter.getTodaySalesInfo(mStoreId, mQueryType);
        });

        binding.spinnerPerformance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // Spinner position 0 maps to period 1, position 1 to period 2, and so on.
                mQueryPeriod = pos + 1;
                mPresenter.getPfmsNum(mStoreId, mQueryPeriod, mQueryType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // do nothing
            }
        });

        binding.cbInvisible.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked shows the three figures as plain text. Unchecked masks them with the
            // password transformation, which changes only how the text is drawn, not the text
            // itself.
            if (isChecked) {
                binding.tvSaleNum.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.tvNewCustomerNum.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.tvJCoinNum.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.tvSaleNum.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.tvNewCustomerNum.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.tvJCoinNum.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        binding.ivErCode.setOnClickListener(this::onClick);
        binding.tvStore.setOnClickListener(this::onClick);
        binding.tvPerson.setOnClickListener(this::onClick);
        binding.tvBanner.setOnClickListener(this::onClick);
        binding.cvBanner.setOnClickListener(this::onClick);
        binding.llMorePerformance.setOnClickListener(this::onClick);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view tree; binding must not be used again until
        // onCreateView runs.
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so the status and sales reflect changes made
        // on other screens.
        mPresenter.getStoreInfo(mStoreId);
        mPresenter.getTodaySalesInfo(mStoreId, mQueryType);
        // The banner animates only between onResume and onStop.
        binding.tvBanner.startViewAnimator();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.tvBanner.stopViewAnimator();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK reloads the quick links; any other result is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mPresenter.getMyAppQuickLinkModuleList();
        }
    }

    private void onClick(View v) {
        int id = v.getId();
        if (id == binding.ivErCode.getId()) {
            startActivity(new Intent(mActivity, StoreErCodeActivity.class));
        } else if (id == binding.tvStore.getId()) {
            // Switching tabs saves the choice, swaps the highlight, and reloads performance and
            // sales with the current period.
            mQueryType = "store";
            CacheUtils.setQueryType(mActivity, mQueryType);
            binding.tvPerson.setTextColor(mActivity.getResources().getColor(R.color.gray_text));
            binding.tvStore.setTextColor(mActivity.getResources().getColor(R.color.white));
            mPresenter.getPfmsNum(mStoreId, mQueryPeriod, mQueryType);
            mPresenter.getTodaySalesInfo(mStoreId, mQueryType);
        } else if (id == binding.tvPerson.getId()) {
            mQueryType = "person";
            CacheUtils.setQueryType(mActivity, mQueryType);
            binding.tvPerson.setTextColor(mActivity.getResources().getColor(R.color.white));
            binding.tvStore.setTextColor(mActivity.getResources().getColor(R.color.gray_text));
            mPresenter.getPfmsNum(mStoreId, mQueryPeriod, mQueryType);
            mPresenter.getTodaySalesInfo(mStoreId, mQueryType);
        } else if (id == binding.cvBanner.getId()) {
            startActivity(new Intent(mActivity, MyCoinActivity.class));
        } else if (id == binding.llMorePerformance.getId()) {
            startActivity(new Intent(mActivity, PerformanceActivity.class));
        }
    }

    @Override
    public void showLoading() {
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mActivity, message);
        }
    }

    @Override
    public void setQuickLinksData(QuickLinks links) {
        // Adds a fixed "more" entry with module id store_app_more after the server's links,
        // modifying the model's own list. Three server links therefore reach the adapter as four.
        List<QuickLinks.DataBean> list = links.getData();
        QuickLinks.DataBean bean = new QuickLinks.DataBean();
        bean.setModuleName("更多");
        bean.setModuleId("store_app_more");
        list.add(bean);
        linkAdapter.notifyLinks(list);
    }

    @Override
    public void setStoreInfo(StoreInfoModel model) {
        StoreInfoModel.DataBean bean = model.getData();

        boolean isKeeper;
        // Only "0" means not a keeper; any other value, including null, counts as a keeper because
        // TextUtils.equals returns false for it.
        if (TextUtils.equals(bean.getIsShopkeeper(), "0")) {
            binding.llKeeper.setVisibility(View.GONE);
            isKeeper = false;
        } else {
            isKeeper = true;
            binding.llKeeper.setVisibility(View.VISIBLE);
        }
        //缓存当前登录用户是否是店主
        CacheUtils.setStoreKeeper(mActivity, isKeeper);

        // Handles auth status "0" (unverified), "1" (verified) and "2" (not activated). Any other
        // value leaves the cached status label and the icon unchanged.
        if (TextUtils.equals(bean.getAuthStatus(), "0")) {//未认证

            // When an unverified store may not be used, the label is cached and UserFragment
            // blocks the promotion code list. A null label means no restriction.
            if (TextUtils.equals(bean.getIsUseByUnauth(), "0")) {//不可使用
                CacheUtils.setStoreStatus(mActivity, "未认证");
            } else {
                CacheUtils.setStoreStatus(mActivity, null);
            }

            binding.ivStoreStatus.setImageResource(R.mipmap.unverified);

            //弹出弹窗提示
            MyDialog dialog = new MyDialog(mActivity);
            // Keepers get a button that opens certification; other users get a single dismiss
            // button.
            if (isKeeper) {
                dialog.showConfirmAlertDialog(bean.getAuthTips(), "前往认证", "取消",
                        (dialogInterface, which) -> {
                            startActivity(new Intent(mActivity, CertificationIndexActivity.class));
                        }, (dialogInterface, which) -> {
                            dialogInterface.dismiss();
                        });
            } else {
                dialog.showConfirmAlertDialog(bean.getAuthTips(), (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                }, null);
            }

        } else if (TextUtils.equals(bean.getAuthStatus(), "1")) {
            CacheUtils.setStoreStatus(mActivity, null);
            binding.ivStoreStatus.setImageResource(R.mipmap.verified);

        } else if (TextUtils.equals(bean.getAuthStatus(), "2")) {
            // UserFragment compares this exact label to choose the activation message over the
            // certification one.
            CacheUtils.setStoreStatus(mActivity, "未激活");

            binding.ivStoreStatus.setImageResource(R.mipmap.nonactivated);

            //弹出弹窗提示
            MyDialog dialog = new MyDialog(mActivity);
            if (isKeeper) {
                dialog.showConfirmAlertDialog("由于门店长期未操作，请激活门店", "前往激活", "取消",
                        (dialogInterface, which) -> {
                            startActivity(new Intent(mActivity, StoreActiveActivity.class));
                            // The host activity is finished after the activation screen opens, so
                            // going back does not return to this dashboard.
                            mActivity.finish();
                        }, (dialogInterface, which) -> {
                            dialogInterface.dismiss();
                        });
            } else {
                dialog.showConfirmAlertDialog("门店未激活", (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                }, null);
            }

        }

        if (TextUtils.equals(bean.getChainStoreTag(), "0")) {//不是连锁店
            // INVISIBLE hides the icon but keeps its space in the layout.
            binding.ivChainStore.setVisibility(View.INVISIBLE);
        } else {//其他为连锁店
            binding.ivChainStore.setVisibility(View.VISIBLE);
            binding.ivChainStore.setImageResource(R.mipmap.chain_store);
        }

    }

    @Override
    public void setPfmsNum(PfmsNumModel model) {
        PfmsNumModel.DataBean bean = model.getData();
        // The figures are set as text; whether they show plainly depends on the checkbox state.
        binding.tvSaleNum.setText(bean.getSaleNum());
        binding.tvNewCustomerNum.setText(bean.getNewCustomerNum());
        binding.tvJCoinNum.setText(bean.getJunbiNum());
    }

    @Override
    public void setTodaySales(TodaySalesInfoModel model) {
        List<TodaySalesInfoModel.DataBean> beanList = model.getData();
        // An empty list shows the placeholder in place of the list. The adapter still gets the
        // list, so old rows are replaced.
        if (beanList.size() > 0) {
            binding.rlEmptyLayout.setVisibility(View.GONE);
            binding.rvPfms.setVisibility(View.VISIBLE);
        } else {
            binding.rlEmptyLayout.setVisibility(View.VISIBLE);
            binding.rvPfms.setVisibility(View.GONE);
        }
        pfmsAdapter.setDataSource(beanList);
    }

    @Override
    public void setJCoinTask(JCoinTaskModel model) {
        taskDataList.clear();
        for (JCoinTaskModel.DataBean bean : model.getData()) {
            // Builds each line as "title： data"; a title "Sign in" with data "5" gives "Sign in：
            // 5".
            taskDataList.add(bean.getTitle() + "： " + bean.getData());
        }
        binding.tvBanner.setDatas(taskDataList);
        // Every banner item opens the coin screen, whatever its position.
        binding.tvBanner.setItemOnClickListener((v, position) -> startActivity(new Intent(mActivity, MyCoinActivity.class)));
    }
}
