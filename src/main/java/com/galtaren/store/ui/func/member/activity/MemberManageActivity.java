/*
 * Lists members for one of two tabs and reloads that list when the tab, the search text or a
 * finished registration changes what should show. Every reload goes through refresh, which picks
 * getMember or getSleepMember from isSleep. The presenter answers with setMembersData, which
 * replaces memberData, and ListAdapter binds rows straight from that field. The sleeping count is
 * requested once in initData and arrives through setCountOfSleeping.
 */
package com.galtaren.store.ui.func.member.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityMemberManageBinding;
import com.galtaren.store.databinding.ItemMemberManageBinding;
import com.galtaren.store.models.common.StringModel;
import com.galtaren.store.models.func.member.MemberModel;
import com.galtaren.store.presenter.func.member.MemberManagePresenter;
import com.galtaren.store.presenter.func.member.impl.MemberManagePresenterImpl;
import com.galtaren.store.ui.func.member.IView.MemberManageView;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Member list with two tabs, all members and sleeping members, and a phone search that applies to
 * the current tab. A row opens the member's details; btnReg registers a new member.
 */
public class MemberManageActivity extends BaseActivity<MemberManagePresenter> implements MemberManageView {

    /**
     * Request code for MemberRegActivity; only a RESULT_OK answer to it triggers a reload.
     */
    private static final int REQ_REG = 1;

    private ActivityMemberManageBinding binding;
    /**
     * Package-private so MemberManageActivity_MembersInjector can assign it.
     */
    @Inject
    MemberManagePresenterImpl mPresenter;
    private ListAdapter listAdapter;
    /**
     * Shared with ListAdapter, which reads this field on every bind and count; setMembersData
     * swaps in the whole list and then notifies.
     */
    private List<MemberModel.DataBean> memberData = new ArrayList<>();
    /**
     * false: all members; true: sleeping members.
     */
    private boolean isSleep = false;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        // attachView needs the injected presenter, so it follows inject.
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityMemberManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "会员管理");

        binding.search.setSearch.setHint("输入会员手机号查询");
        // A phone keypad to match the hint; the search action reloads the current tab the same way
        // btnSearch does.
        binding.search.setSearch.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.search.setSearch.setSearchClickListener(this::refresh);

        listAdapter = new ListAdapter();
        // Load-more is off, because each answer replaces memberData with the whole result for the
        // tab and query.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);

        binding.rlAll.setOnClickListener(this::onViewClicked);
        binding.rlSleep.setOnClickListener(this::onViewClicked);
        binding.btnSearch.setOnClickListener(this::onViewClicked);
        binding.btnReg.setOnClickListener(this::onViewClicked);

        // Starts on the all-members tab, which also sends the first list request.
        selectTab(false);
        // The sleeping count is fetched only here, not on tab switches, searches or after a
        // registration.
        mPresenter.getCountOfSleeping();
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == binding.rlAll.getId()) {
            selectTab(false);
        } else if (id == binding.rlSleep.getId()) {
            selectTab(true);
        } else if (id == binding.btnSearch.getId()) {
            refresh();
        } else if (id == binding.btnReg.getId()) {
            startActivityForResult(new Intent(this, MemberRegActivity.class), REQ_REG);
        }
    }

    private void selectTab(boolean sleep) {
        // Set before refresh, which reads it to pick the request, and before the answer arrives,
        // which setMembersData checks against it.
        isSleep = sleep;
        // INVISIBLE rather than GONE keeps both underline slots laid out.
        binding.ivLineAll.setVisibility(sleep ? View.INVISIBLE : View.VISIBLE);
        binding.ivLineSleep.setVisibility(sleep ? View.VISIBLE : View.INVISIBLE);
        refresh();
    }

    /**
     * Loads the current tab, filtered by the phone in the search box (empty means all).
     */
    private void refresh() {
        // The query is not tied to a tab: switching tabs reuses whatever phone is in the box.
        String query = binding.search.setSearch.getText().toString();
        if (isSleep) {
            mPresenter.getSleepMember(query);
        } else {
            mPresenter.getMember(query);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_REG && resultCode == RESULT_OK) {
            // Reloads the current tab with the current query, so the new member can appear.
            refresh();
        }
    }

    @Override
    public void setMembersData(MemberModel memberModel) {
        // The reference is replaced, not copied into the old list; the adapter sees the new list
        // because it reads the field.
        memberData = memberModel.getData();
        // tv_number sits in the all-members tab, so only that tab's list sets it.
        if (!isSleep) {
            binding.tvNumber.setText(String.valueOf(memberData.size()));
        }
        // The empty layout appears for zero rows, for example a phone search that matches nobody.
        binding.rlEmptyLayout.rlEmptyLayout.setVisibility(memberData.size() == 0 ? View.VISIBLE : View.GONE);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCountOfSleeping(StringModel stringModel) {
        // The count arrives as a string and is shown as it is.
        binding.tvSumSleep.setText(stringModel.getData());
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
        // Empty or null messages are dropped instead of showing a blank toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
    }

    /**
     * Inner rather than static, so it reads the activity's memberData and layout inflater.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

        class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemMemberManageBinding binding;

            ItemViewHolder(ItemMemberManageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemMemberManageBinding binding = ItemMemberManageBinding.inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // position indexes the same list that getItemCount measured.
            MemberModel.DataBean item = memberData.get(position);
            holder.binding.tvName.setText(item.getRealName());
            holder.binding.tvRegDate.setText(item.getRegDate());
            holder.binding.tvBuy.setText(item.getBuyQty());
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            holder.binding.ivPhone.setOnClickListener(v ->
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getPhone()))));
            holder.itemView.setOnClickListener(v -> {
                // MemberInfoFragment and BabyInfoFragment read memberId, RecordFragment memberOrgId.
                Intent intent = new Intent(MemberManageActivity.this, MemberDetailActivity.class);
                intent.putExtra("memberId", item.getId());
                intent.putExtra("memberOrgId", item.getSysOrganizationId());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return memberData.size();
        }
    }
}
