/*
 * Shows a member's babies in a RecyclerView and lets the user add, edit or delete them. The member
 * id comes from the fragment arguments, and the injected presenter fetches the babies and hands
 * them back through setBabyInfo. setBabyInfo replaces the shared babyInfoData list that the inner
 * adapter reads for its count and rows. Adding and editing both open AddBabyInfoActivity with
 * request code 1. An OK result from that screen, or a call to deleteSuccess, empties the shown
 * list and asks the presenter to load it again.
 */
package com.galtaren.store.ui.func.member.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtaren.store.base.BaseFragment;
import com.galtaren.store.databinding.FragmentBabyInfoBinding;
import com.galtaren.store.databinding.ItemBabyBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.func.member.BabyInfoModel;
import com.galtaren.store.presenter.func.member.BabyInfoPresenter;
import com.galtaren.store.presenter.func.member.impl.BabyInfoPresenterImpl;
import com.galtaren.store.ui.func.member.IView.BabyInfoView;
import com.galtaren.store.ui.func.member.activity.AddBabyInfoActivity;
import com.galtaren.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class BabyInfoFragment extends BaseFragment<BabyInfoPresenter> implements BabyInfoView {
    /**
     * Usable only between onCreateView and onDestroyView; onDestroyView sets it to null so the
     * destroyed view hierarchy is not kept alive.
     */
    private FragmentBabyInfoBinding binding;
    @Inject
    BabyInfoPresenterImpl mPresenter;
    /**
     * Read from the arguments once, then passed to every presenter call and to AddBabyInfoActivity
     * as the "memberId" extra.
     */
    private String memberId;
    /**
     * setBabyInfo replaces this list rather than copying into it, so the adapter always reads the
     * list assigned last.
     */
    private List<BabyInfoModel.DataModel> babyInfoData = new ArrayList<>();
    private ListAdapter listAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentBabyInfoBinding.inflate(inflater, container, false);

        // The fragment must be created with an arguments bundle, or this throws; a bundle without
        // the key leaves memberId null.
        memberId = getArguments().getString("memberId");

        listAdapter = new ListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(listAdapter);

        binding.btnAddBaby.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, AddBabyInfoActivity.class);
            intent.putExtra("memberId", memberId);
            // Request code 1 is the only one onActivityResult reacts to; the edit button uses the
            // same code, so add and edit refresh the list the same way.
            startActivityForResult(intent, 1);
        });

        // First load; the rows appear only when the presenter later calls setBabyInfo.
        mPresenter.getBabyInfo(memberId);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
        // Attaching makes this fragment the view that the presenter calls back with loading state,
        // messages and results.
        mPresenter.attachView(this);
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
    public void showMessage(String msg) {
        ToastUtils.show(mActivity, msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled add or edit, or any other request code, leaves the list untouched.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The rows are emptied and the adapter notified first, so the old rows vanish until
            // the reload's setBabyInfo fills the list again.
            babyInfoData.clear();
            listAdapter.notifyDataSetChanged();

            mPresenter.getBabyInfo(memberId);
        }
    }

    @Override
    public void setBabyInfo(BabyInfoModel babyInfoModel) {
        // The model's own list becomes babyInfoData, so a later clear empties that same list
        // object.
        babyInfoData = babyInfoModel.getData();
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteSuccess() {
        babyInfoData.clear();
        listAdapter.notifyDataSetChanged();
        // After a delete the list is emptied and fetched again from the presenter.
        mPresenter.getBabyInfo(memberId);
    }

    /**
     * Inner and non-static, so it reads babyInfoData, memberId, mActivity and mPresenter straight
     * from the enclosing fragment.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemBabyBinding itemBabyBinding = ItemBabyBinding.inflate(getLayoutInflater(), parent, false);
            return new BabyInfoFragment.ListAdapter.ItemViewHolder(itemBabyBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            BabyInfoModel.DataModel dataModel = babyInfoData.get(position);

            holder.binding.tvName.setText(dataModel.getName());
            holder.binding.tvBabyBirthday.setText(dataModel.getBirthDate());

            int sex = dataModel.getSex();
            // Codes 0 and 1 map to the two gender labels; any other code sets no text at all.
            if (sex == 0) {
                holder.binding.tvSex.setText("男");
            } else if (sex == 1) {
                holder.binding.tvSex.setText("女");
            }

            holder.binding.tvRelation.setText(dataModel.getRelationName());
            holder.binding.tvBirthCode.setText(dataModel.getIdCard());
            Glide.with(mActivity)
                    .load(dataModel.getWebUrl())
                    .into(holder.binding.ivPicture);

            holder.binding.tvEdit.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, AddBabyInfoActivity.class);
                intent.putExtra("memberId", memberId);
                intent.putExtra("title_name", "编辑宝宝信息");
                // Packs the row's fields into a JSON string under the "babyInfo" extra, and
                // "title_name" marks the screen as an edit. If a JSONException occurs it is only
                // printed, so the screen receives whatever fields were put before the failure.
                JSONObject babyInfo = new JSONObject();
                try {
                    babyInfo.put("babyId", dataModel.getId());
                    babyInfo.put("name", dataModel.getName());
                    babyInfo.put("birthDate", dataModel.getBirthDate());
                    // Uses the sex code captured when the row was bound, not a fresh read from
                    // dataModel.
                    babyInfo.put("sex", sex);
                    babyInfo.put("relationId", dataModel.getRelationId());
                    babyInfo.put("relationName", dataModel.getRelationName());
                    babyInfo.put("idCard", dataModel.getIdCard());
                    babyInfo.put("webUrl", dataModel.getWebUrl());
                    babyInfo.put("birthCertFilePath", dataModel.getBirthCertFilePath());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                intent.putExtra("babyInfo", babyInfo.toString());
                startActivityForResult(intent, 1);
            });

            holder.binding.tvDelete.setOnClickListener(v -> {
                // The last remaining baby cannot be deleted, and a message says a member needs at
                // least one. With two or more rows the confirm dialog is shown instead.
                if (babyInfoData.size() == 1) {
                    showMessage("会员需至少有一个宝宝");
                } else {
                    new MyDialog(mActivity).showConfirmAlertDialog("是否删除宝宝？", (dialog, which) -> {
                        dialog.dismiss();
                        // Deletes by the id captured for this row; the list is reloaded only when
                        // the presenter calls deleteSuccess.
                        mPresenter.deleteBaby(dataModel.getId());
                    }, (dialog, which) -> dialog.dismiss());
                }
            });
        }

        @Override
        public int getItemCount() {
            return babyInfoData.size();
        }

        /**
         * Keeps the row binding so onBindViewHolder reaches the row's views directly.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {

            ItemBabyBinding binding;
            ItemViewHolder(@NonNull ItemBabyBinding itemBabyBinding) {
                super(itemBabyBinding.getRoot());

                binding = itemBabyBinding;
            }
        }
    }
}
