/*
 * Edits the home quick links. Two presenter requests fill the user's links and the full module
 * list, both held in lists that the two cross-linked adapters also read. The upper grid is
 * reordered by drag through an ItemTouchHelper, and saving sends the module ids in their current
 * order. The success callback returns RESULT_OK and closes the screen.
 */
package com.galtaren.store.ui.main.activity;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityEditLinksBinding;
import com.galtaren.store.models.editLinks.QuickLinks;
import com.galtaren.store.presenter.main.EditLinksPresenter;
import com.galtaren.store.presenter.main.impl.EditLinksPresenterImpl;
import com.galtaren.store.ui.main.Iview.EditLinksView;
import com.galtaren.store.ui.main.adapter.AllLinksAdapter;
import com.galtaren.store.ui.main.adapter.MyLinksAdapter;
import com.galtaren.store.ui.main.helper.ItemTouchHelperCallback;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Edits the home quick links: the upper list is the user's links (drag to reorder), the lower one
 * every module. The menu item saves the links in their order.
 */
public class EditLinksActivity extends BaseActivity<EditLinksPresenter> implements EditLinksView {

    @Inject
    EditLinksPresenterImpl mPresenter;
    private ActivityEditLinksBinding binding;
    /**
     * Both adapters share this list, so it is filled in place and never replaced.
     */
    private final List<QuickLinks.DataBean> myLinks = new ArrayList<>();
    /**
     * Held by allLinksAdapter and likewise cleared and refilled in place.
     */
    private final List<QuickLinks.DataBean> allLinks = new ArrayList<>();
    private MyLinksAdapter myLinksAdapter;
    private AllLinksAdapter allLinksAdapter;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityEditLinksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "编辑应用");

        // MyLinksAdapter gets the RecyclerView as well as the shared myLinks list.
        myLinksAdapter = new MyLinksAdapter(this, binding.rvMyLinks, myLinks);
        allLinksAdapter = new AllLinksAdapter(this, allLinks);
        // Each adapter holds the other, and allLinksAdapter also gets myLinks. This wiring happens
        // before any data arrives, so later refills are seen through the shared lists.
        allLinksAdapter.setMyLinksAdapter(myLinksAdapter);
        allLinksAdapter.setMyQuickLinksData(myLinks);
        myLinksAdapter.setAllLinksAdapter(allLinksAdapter);

        binding.rvMyLinks.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvMyLinks.setAdapter(myLinksAdapter);
        // Drag gestures on the upper grid go to a callback built on myLinksAdapter.
        new ItemTouchHelper(new ItemTouchHelperCallback(myLinksAdapter)).attachToRecyclerView(binding.rvMyLinks);
        binding.rvAllLinks.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvAllLinks.setAdapter(allLinksAdapter);

        // Both requests go out at once and either reply may come first; each setter refreshes only
        // the lists it fills.
        mPresenter.getMyAppQuickLinkModuleList();
        mPresenter.getMyAppModuleList();
    }

    @Override
    public void setQuickLinks(QuickLinks data) {
        myLinks.clear();
        myLinks.addAll(data.getData());
        myLinksAdapter.notifyDataSetChanged();
        // allLinksAdapter is refreshed too because it was given myLinks.
        allLinksAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAllQuickLinks(QuickLinks data) {
        allLinks.clear();
        allLinks.addAll(data.getData());
        allLinksAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, "保存").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == 0) {
            // The module ids go comma-separated, in the order shown.
            List<String> ids = new ArrayList<>();
            for (QuickLinks.DataBean bean : myLinks) {
                ids.add(bean.getModuleId());
            }
            // Module ids 3, 7 and 1 in that order are sent as "3,7,1".
            mPresenter.setAppQuickLinkVal(TextUtils.join(",", ids));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setMyLinksSuccess() {
        showMessage("保存成功");
        // The result is set before finish, so a screen that started this one for a result receives
        // RESULT_OK.
        setResult(RESULT_OK);
        finish();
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
