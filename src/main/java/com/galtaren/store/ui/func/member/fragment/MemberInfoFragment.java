/*
 * Shows and edits one member's profile. On view creation it reads memberId from the arguments and
 * asks the presenter for that member. setMemberInfo fills the form and also keeps sex and areaCode
 * in fields, because saving reads those two from the fields, not from the form. Tapping the
 * location opens SelectAddressActivity with request code 1, and its result updates both the
 * location text and areaCode. The save button checks that phone and name are filled, then sends
 * every value plus the cached store id to updateMember.
 */
package com.galtaren.store.ui.func.member.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtaren.store.base.BaseFragment;
import com.galtaren.store.databinding.FragmentMemberInfoBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.func.member.MemberInfoModel;
import com.galtaren.store.presenter.func.member.MemberInfoPresenter;
import com.galtaren.store.presenter.func.member.impl.MemberInfoPresenterImpl;
import com.galtaren.store.ui.func.member.IView.MemberInfoView;
import com.galtaren.store.ui.placepicker.SelectAddressActivity;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import javax.inject.Inject;

public class MemberInfoFragment extends BaseFragment<MemberInfoPresenter> implements MemberInfoView {
    private FragmentMemberInfoBinding binding;
    @Inject
    MemberInfoPresenterImpl mPresenter;
    /**
     * Only areaCode starts as an empty string; a save before any load or address pick sends
     * memberId and sex as null and areaCode as empty.
     */
    private String memberId, sex, areaCode = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentMemberInfoBinding.inflate(inflater, container, false);

        // Needs an arguments bundle, or this throws; a missing key leaves memberId null.
        memberId = getArguments().getString("memberId");

        mPresenter.getMemberInfo(memberId);

        // All four views share onViewClicked, which tells them apart by view id.
        binding.tvLocation.setOnClickListener(this::onViewClicked);
        binding.tvBirthdayMom.setOnClickListener(this::onViewClicked);
        binding.tvBirthday.setOnClickListener(this::onViewClicked);
        binding.btnSaveMember.setOnClickListener(this::onViewClicked);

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
    public void setMemberInfo(MemberInfoModel memberInfoModel) {
        MemberInfoModel.DataModel dataModel = memberInfoModel.getData();

        binding.etPhone.setText(dataModel.getPhone());
        binding.etMemberName.setText(dataModel.getRealName());

        sex = dataModel.getSex();
        String genderName = null;

        // "0" and "1" pick the two gender labels; any other value, null included, leaves
        // genderName null and the field blank.
        if (TextUtils.equals("0", sex)) {
            genderName = "男";
        }

        if (TextUtils.equals("1", sex)) {
            genderName = "女";
        }
        binding.etSex.setText(genderName);
        // The three names are joined with no separator, while areaCode keeps only the district id,
        // which is the part a save sends.
        binding.tvLocation.setText(dataModel.getProvinceName() + dataModel.getCityName() + dataModel.getDistrictName());
        areaCode = dataModel.getDistrictId();
        binding.etAddress.setText(dataModel.getAddress());
        binding.tvBirthday.setText(dataModel.getBirthDate());
        binding.etCardId.setText(dataModel.getIdCard());
        binding.etEmail.setText(dataModel.getEmail());
        binding.etWork.setText(dataModel.getVocation());
        binding.etIncome.setText(dataModel.getInCome());
        binding.tvBirthdayMom.setText(dataModel.getMomBirthDate());
    }

    @Override
    public void updateSuccess() {
        showMessage("会员信息已保存");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only to request code 1 with RESULT_OK; the result is expected to carry the
        // province, city, district and districtId extras.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String province = data.getStringExtra("province");
            String city = data.getStringExtra("city");
            String district = data.getStringExtra("district");
            // Replacing areaCode here means the next save sends the district just picked, not the
            // loaded one.
            areaCode = data.getStringExtra("districtId");

            binding.tvLocation.setText(province + city + district);
        }
    }

    /**
     * Handles the four click listeners set in onCreateView; any other view id does nothing.
     */
    private void onViewClicked(View v) {
        int id = v.getId();

        if (id == binding.tvLocation.getId()) {
            Intent intent = new Intent(mActivity, SelectAddressActivity.class);
            startActivityForResult(intent, 1);
        } else if (id == binding.tvBirthday.getId()) {
            // The picker's month is zero-based, so one is added: month 0 is written as pad(1).
            // Each picker writes only to its own text view.
            new MyDialog(mActivity).showDatePicker((view, year, month, dayOfMonth) -> binding.tvBirthday.setText(year + "-" + pad(month + 1) + "-" + pad(dayOfMonth)));
        } else if (id == binding.tvBirthdayMom.getId()) {
            new MyDialog(mActivity).showDatePicker((view, year, month, dayOfMonth) -> binding.tvBirthdayMom.setText(year + "-" + pad(month + 1) + "-" + pad(dayOfMonth)));
        } else if (id == binding.btnSaveMember.getId()) {
            String phone = binding.etPhone.getText().toString();
            String name = binding.etMemberName.getText().toString();

            // Phone and name are the only required fields, and the first empty one stops the save
            // with its message; every other field is sent as typed, even when empty.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show(mActivity, "请输入会员手机号");
                return;
            }

            if (TextUtils.isEmpty(name)) {
                ToastUtils.show(mActivity, "请输入会员姓名");
                return;
            }

            String address = binding.etAddress.getText().toString();
            String birthday = binding.tvBirthday.getText().toString();
            String cardId = binding.etCardId.getText().toString();
            String email = binding.etEmail.getText().toString();
            String work = binding.etWork.getText().toString();
            String income = binding.etIncome.getText().toString();
            String momBirthDate = binding.tvBirthdayMom.getText().toString();

            // sex comes from the last loaded record, not from the text in etSex, so editing that
            // text does not change what is saved.
            mPresenter.updateMember(memberId, phone, name, sex, areaCode, address, birthday, cardId, email, work, income, momBirthDate, CacheUtils.getStoreId(mActivity));
        }
    }
}
