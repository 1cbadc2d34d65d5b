/*
 * Edits one baby on a form. initData fills the fields from the incoming JSON and asks the
 * presenter for the relation choices. A picture is picked through PictureSelector and uploaded,
 * and save checks the form and builds the baby JSON. The presenter answers through setRelation,
 * uploadSuccess and updateSuccess, which fill the shared fields relationList, webUrl and
 * birthCertFilePath or close the screen. mPresenter is injected and attached in initInjector,
 * which has to have run before initData's getRelation call.
 */
package com.galtaren.store.ui.func.member.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityAddBabyBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.func.member.BabyRelationModel;
import com.galtaren.store.models.func.member.UploadModel;
import com.galtaren.store.presenter.func.member.AddBabyPresenter;
import com.galtaren.store.presenter.func.member.impl.AddBabyPresenterImpl;
import com.galtaren.store.ui.func.member.IView.AddBabyView;
import com.galtaren.store.utils.GlideEngine;
import com.galtaren.store.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Adds a baby to the member in the "memberId" extra, or edits the one in the "babyInfo" JSON extra
 * (keys as BabyInfoFragment writes them). On success the screen returns RESULT_OK. With no
 * "memberId" (a member not yet registered) it saves nothing and returns the baby as the "babyInfo"
 * extra of its result, in the keys it reads.
 */
public class AddBabyInfoActivity extends BaseActivity<AddBabyPresenter> implements AddBabyView {

    /**
     * Request code for the picture picker; onActivityResult acts only on this code with RESULT_OK,
     * so a cancelled pick changes nothing.
     */
    private static final int REQ_PICTURE = 1;

    private ActivityAddBabyBinding binding;
    /**
     * Package-private so the members injector can assign it; it stays null until injection.
     */
    @Inject
    AddBabyPresenterImpl mPresenter;
    private String memberId;
    /**
     * These start as empty strings, and optString gives an empty string for a missing key, so save
     * always puts strings here. relationId stays empty until it is read from the extra or picked,
     * and save refuses an empty one.
     */
    private String babyId = "", relationId = "", relationName = "", webUrl = "", birthCertFilePath = "";
    /**
     * Empty until the presenter calls setRelation, so a tap on the relation field before then
     * opens a list with no entries.
     */
    private List<BabyRelationModel> relationList = new ArrayList<>();

    @Override
    public void initInjector() {
        // Injection comes first, because attachView is called on the injected presenter and the
        // field is null before it.
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        binding = ActivityAddBabyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // An absent or empty title_name falls back to the add title; MemberRegActivity passes the
        // edit title when it opens an existing baby.
        String title = intent.getStringExtra("title_name");
        setMySupportActionBar(binding.toolbarLayout.toolbar, TextUtils.isEmpty(title) ? "添加宝宝信息" : title);
        // Null when the caller has no registered member, which makes save hand the baby back
        // instead of calling the presenter.
        memberId = intent.getStringExtra("memberId");

        String babyInfo = intent.getStringExtra("babyInfo");
        if (!TextUtils.isEmpty(babyInfo)) {
            try {
                JSONObject baby = new JSONObject(babyInfo);
                babyId = baby.optString("babyId");
                relationId = baby.optString("relationId");
                relationName = baby.optString("relationName");
                webUrl = baby.optString("webUrl");
                birthCertFilePath = baby.optString("birthCertFilePath");
                binding.etBabyName.setText(baby.optString("name"));
                binding.tvBabyBirthday.setText(baby.optString("birthDate"));
                binding.etBirthCode.setText(baby.optString("idCard"));
                binding.tvRelation.setText(relationName);
                // sex is 0 for male and 1 for female, the values save writes; with the key absent
                // optInt gives -1, no button is checked, and save will ask for a choice.
                if (baby.optInt("sex", -1) == 0) {
                    binding.rbMale.setChecked(true);
                } else if (baby.optInt("sex", -1) == 1) {
                    binding.rbFemale.setChecked(true);
                }
                // The stored picture shows only when the JSON carried a webUrl; otherwise the
                // default image stays visible.
                showPicture();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        binding.tvRelation.setOnClickListener(this::onViewClicked);
        binding.tvBabyBirthday.setOnClickListener(this::onViewClicked);
        binding.ivPicture.setOnClickListener(this::onViewClicked);
        binding.ivDefault.setOnClickListener(this::onViewClicked);

        // The choices come back through setRelation, which replaces relationList.
        mPresenter.getRelation(false);
    }

    private void onViewClicked(View v) {
        int id = v.getId();
        if (id == binding.tvRelation.getId()) {
            // The dialog lists names in relationList order, so which is an index into that same
            // list.
            String[] names = new String[relationList.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = relationList.get(i).getName();
            }
            new MyDialog(this).showListDialog(names, (dialog, which) -> {
                // save checks and sends relationId; relationName is kept so the form and the JSON
                // can show it without another lookup.
                relationId = relationList.get(which).getId();
                relationName = relationList.get(which).getName();
                binding.tvRelation.setText(relationName);
            }, (dialog, which) -> dialog.dismiss());
        } else if (id == binding.tvBabyBirthday.getId()) {
            // The picker's month is zero-based, hence the +1.
            new MyDialog(this).showDatePicker((view, year, month, dayOfMonth) -> binding.tvBabyBirthday.setText(year + "-" + pad(month + 1) + "-" + pad(dayOfMonth)));
        } else if (id == binding.ivPicture.getId() || id == binding.ivDefault.getId()) {
            // One image from the gallery or the camera, compressed at quality 20; onActivityResult
            // uploads the compressed file.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_my_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCompress(true)
                    .compressQuality(20)
                    .isCamera(true)
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(REQ_PICTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_PICTURE && resultCode == RESULT_OK) {
            // Selection mode is single, so the first entry is the chosen picture, and
            // getCompressPath is read because compression was switched on.
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // The upload answers through uploadSuccess, which records the URL and file path that
            // save writes.
            mPresenter.uploadPicture(images.get(0).getCompressPath());
        }
    }

    private void showPicture() {
        // ivDefault is hidden only once a URL is known.
        if (!TextUtils.isEmpty(webUrl)) {
            binding.ivDefault.setVisibility(View.GONE);
            Glide.with(this).load(webUrl).into(binding.ivPicture);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the one onOptionsItemSelected matches to save.
        menu.add(0, 0, 0, "保存").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == 0) {
            save();
        }
        // Every item, the save item included, still goes through the base handling.
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        // The checks run in order, and the first one that fails shows its message and stops the
        // save; the birth certificate number and the picture are optional.
        String name = binding.etBabyName.getText().toString();
        String birthDate = binding.tvBabyBirthday.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入宝宝姓名");
            return;
        }
        if (TextUtils.isEmpty(birthDate)) {
            showMessage("请选择宝宝生日");
            return;
        }
        if (!binding.rbMale.isChecked() && !binding.rbFemale.isChecked()) {
            showMessage("请选择宝宝性别");
            return;
        }
        if (TextUtils.isEmpty(relationId)) {
            showMessage("请选择与宝宝关系");
            return;
        }
        // The keys follow the baby fields that findByUser returns; id is empty for a new baby. A
        // baby handed back unsaved keeps it under babyId, the key read above.
        JSONObject baby = new JSONObject();
        try {
            baby.put(TextUtils.isEmpty(memberId) ? "babyId" : "id", babyId);
            baby.put("name", name);
            baby.put("birthDate", birthDate);
            // Exactly one button is checked by now, so 0 means male and 1 female, as initData
            // reads sex.
            baby.put("sex", binding.rbMale.isChecked() ? 0 : 1);
            baby.put("relationId", relationId);
            baby.put("relationName", relationName);
            baby.put("idCard", binding.etBirthCode.getText().toString());
            baby.put("webUrl", webUrl);
            baby.put("birthCertFilePath", birthCertFilePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With no member to attach to, the caller, such as MemberRegActivity, keeps the JSON and
        // sends it with the registration.
        if (TextUtils.isEmpty(memberId)) {
            setResult(RESULT_OK, new Intent().putExtra("babyInfo", baby.toString()));
            finish();
            return;
        }
        // The member id goes first: it is sent as userId and the JSON as babyInfo.
        mPresenter.updateBabyInfo(memberId, baby.toString());
    }

    @Override
    public void setRelation(List<BabyRelationModel> relation) {
        // Kept by reference and read on each tap on the relation field.
        relationList = relation;
    }

    @Override
    public void uploadSuccess(UploadModel uploadModel) {
        // Both values are kept for save; webUrl also drives the preview.
        webUrl = uploadModel.getData().getWebUrl();
        birthCertFilePath = uploadModel.getData().getFilePath();
        showPicture();
    }

    @Override
    public void updateSuccess() {
        // Only the result code comes back here, while the unsaved path also returns the JSON.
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
