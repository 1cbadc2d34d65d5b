/*
 * Collects a new member's fields, a verification code and a list of babies, and submits them in
 * one createMember call. Until then the babies live only in the babies list. showBabies redraws
 * ll_babies from that list, and onActivityResult adds or replaces entries with the JSON that
 * AddBabyInfoActivity returns, using the request code to tell an add from the edit of a given
 * index. The address picker fills areaCode and the location text. The presenter answers through
 * codeSend and onSuccess.
 */
package com.galtaren.store.ui.func.member.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityMemberRegBinding;
import com.galtaren.store.databinding.ItemBabyInfoBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.presenter.func.member.MemberRegPresenter;
import com.galtaren.store.presenter.func.member.impl.MemberRegPresenterImpl;
import com.galtaren.store.ui.func.member.IView.MemberRegView;
import com.galtaren.store.ui.placepicker.SelectAddressActivity;
import com.galtaren.store.utils.CacheUtils;
import com.galtaren.store.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Registers a member of the cached store, with the babies entered in ll_babies through
 * AddBabyInfoActivity. An optional "phone" extra fills the phone field. On success the screen
 * returns RESULT_OK.
 */
public class MemberRegActivity extends BaseActivity<MemberRegPresenter> implements MemberRegView {

    /**
     * Request code for the address picker; its result carries districtId and the province, city
     * and district names.
     */
    private static final int REQ_ADDRESS = 1;
    /**
     * Request code for adding a baby; edits use codes from REQ_EDIT_BABY upward, so every code
     * from 2 on belongs to a baby.
     */
    private static final int REQ_ADD_BABY = 2;
    /**
     * Editing the baby at index i uses REQ_EDIT_BABY + i.
     */
    private static final int REQ_EDIT_BABY = 3;

    private ActivityMemberRegBinding binding;
    /**
     * Package-private so the members injector can assign it.
     */
    @Inject
    MemberRegPresenterImpl mPresenter;
    /**
     * District id from the address picker, sent as areaCode.
     */
    private String areaCode = "";
    /**
     * The babies entered so far, in the keys AddBabyInfoActivity reads; sent as babyInfo.
     */
    private final List<JSONObject> babies = new ArrayList<>();

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityMemberRegBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "会员注册");

        binding.etPhone.setText(getIntent().getStringExtra("phone"));

        binding.btnSendCode.setOnClickListener(this::onViewClicked);
        binding.tvLocation.setOnClickListener(this::onViewClicked);
        binding.tvBirthday.setOnClickListener(this::onViewClicked);
        binding.tvBirthdayMom.setOnClickListener(this::onViewClicked);
        // With no babies yet, this draws only the add row.
        showBabies();
    }

    /**
     * One item_baby_info row per baby (the arrow edits it, delete removes it), then a row that adds
     * one.
     */
    private void showBabies() {
        // The rows are rebuilt on every change, so the row numbers and the indexes captured below
        // always match positions in babies.
        binding.llBabies.removeAllViews();
        for (int i = 0; i < babies.size(); i++) {
            JSONObject baby = babies.get(i);
            // A final copy for the lambdas. A delete calls showBabies again, so the remaining rows
            // get fresh indexes: with three babies, deleting 宝宝2 redraws the old 宝宝3 as 宝宝2 with
            // index 1.
            int index = i;
            ItemBabyInfoBinding row = ItemBabyInfoBinding.inflate(getLayoutInflater(), binding.llBabies, true);
            row.tvBabyTitle.setText("宝宝" + (i + 1));
            // sex 0 shows 男 and any other value 女; AddBabyInfoActivity always writes 0 or 1.
            row.tvBabyInfo.setText(baby.optString("name") + " " + (baby.optInt("sex") == 0 ? "男" : "女") + " " + baby.optString("birthDate"));
            row.ivArrow.setOnClickListener(v -> {
                Intent intent = new Intent(this, AddBabyInfoActivity.class);
                intent.putExtra("title_name", "编辑宝宝信息");
                // No memberId is passed, so AddBabyInfoActivity returns the edited JSON instead of
                // saving it.
                intent.putExtra("babyInfo", baby.toString());
                startActivityForResult(intent, REQ_EDIT_BABY + index);
            });
            row.ivDelete.setOnClickListener(v -> {
                babies.remove(index);
                showBabies();
            });
        }
        // The add row reuses the baby row layout with its delete button hidden, and it passes no
        // babyInfo, so the form opens empty under the default title.
        ItemBabyInfoBinding add = ItemBabyInfoBinding.inflate(getLayoutInflater(), binding.llBabies, true);
        add.tvBabyTitle.setText("添加宝宝");
        add.ivDelete.setVisibility(View.GONE);
        add.getRoot().setOnClickListener(v -> startActivityForResult(new Intent(this, AddBabyInfoActivity.class), REQ_ADD_BABY));
    }

    private void onViewClicked(View v) {
        int id = v.getId();
        if (id == binding.btnSendCode.getId()) {
            String phone = binding.etPhone.getText().toString();
            // Only the phone is needed to send a code; success comes back through codeSend.
            if (TextUtils.isEmpty(phone)) {
                showMessage("请输入会员手机号");
                return;
            }
            mPresenter.sendValidCode(phone);
        } else if (id == binding.tvLocation.getId()) {
            startActivityForResult(new Intent(this, SelectAddressActivity.class), REQ_ADDRESS);
        } else if (id == binding.tvBirthday.getId()) {
            // The picker's month is zero-based, hence the +1.
            new MyDialog(this).showDatePicker((view, year, month, dayOfMonth) -> binding.tvBirthday.setText(year + "-" + pad(month + 1) + "-" + pad(dayOfMonth)));
        } else if (id == binding.tvBirthdayMom.getId()) {
            new MyDialog(this).showDatePicker((view, year, month, dayOfMonth) -> binding.tvBirthdayMom.setText(year + "-" + pad(month + 1) + "-" + pad(dayOfMonth)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_ADDRESS && resultCode == RESULT_OK) {
            // areaCode keeps the district id for submit; the shown text joins the three names with
            // no separator.
            areaCode = data.getStringExtra("districtId");
            binding.tvLocation.setText(data.getStringExtra("province") + data.getStringExtra("city") + data.getStringExtra("district"));
        } else if (requestCode >= REQ_ADD_BABY && resultCode == RESULT_OK) {
            try {
                JSONObject baby = new JSONObject(data.getStringExtra("babyInfo"));
                if (requestCode == REQ_ADD_BABY) {
                    babies.add(baby);
                } else {
                    babies.set(requestCode - REQ_EDIT_BABY, baby);
                }
            } catch (JSONException e) {
                // A result that fails to parse leaves babies unchanged, and the list is still
                // redrawn.
                e.printStackTrace();
            }
            showBabies();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is matched in onOptionsItemSelected.
        menu.add(0, 0, 0, "提交").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == 0) {
            submit();
        }
        return super.onOptionsItemSelected(item);
    }

    private void submit() {
        // Phone, code and name are checked in that order, and the first empty one stops the
        // submit. Every other field is sent as entered, empty when left blank. babyInfo is the
        // babies list as a JSON array, [] when there are none, and orgId is the cached store id.
        String phone = binding.etPhone.getText().toString();
        String code = binding.etCode.getText().toString();
        String name = binding.etMemberName.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入会员手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入短信验证码");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入会员姓名");
            return;
        }
        // "0" is 男 and "1" is 女, as MemberInfoFragment reads them.
        String sex = "";
        if (binding.rbMale.isChecked()) {
            sex = "0";
        } else if (binding.rbFemale.isChecked()) {
            sex = "1";
        }
        // Wire order: phone, validCode, realName, sex, areaCode, address, birthDate, idCard, email,
        // vocation, inCome, momBirthDate, babyInfo, orgId.
        mPresenter.createMember(phone, code, name, sex, areaCode,
                binding.etAddress.getText().toString(),
                binding.tvBirthday.getText().toString(),
                binding.etCardId.getText().toString(),
                binding.etEmail.getText().toString(),
                binding.etWork.getText().toString(),
                binding.etIncome.getText().toString(),
                binding.tvBirthdayMom.getText().toString(),
                new JSONArray(babies).toString(),
                CacheUtils.getStoreId(this));
    }

    @Override
    public void codeSend() {
        showMessage("验证码发送成功");
    }

    @Override
    public void onSuccess() {
        // MemberManageActivity reloads its list when it gets this RESULT_OK.
        setResult(RESULT_OK);
        finish();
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
        ToastUtils.show(this, message);
    }
}
