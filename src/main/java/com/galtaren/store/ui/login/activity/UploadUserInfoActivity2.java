/*
 * Collects a person's details and six photos, optionally prefilled for editing, and submits them
 * as one field map through doActiveAccount. Each image view opens a single-image picker under its
 * own request code. onActivityResult passes the compressed local path and that same code to the
 * presenter, which calls back setUploadedUrl to store the returned URL in the matching photo
 * field. confirmClick checks text fields, radio choices and all six photo URLs in a fixed order
 * and stops at the first gap; otherwise it hands the map to the presenter, and onSuccess closes
 * the screen.
 */
package com.galtaren.store.ui.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityUploadUserinfo2Binding;
import com.galtaren.store.models.reg.ActiveInfoModel;
import com.galtaren.store.models.reg.StoreInfoModel;
import com.galtaren.store.presenter.login.impl.RegPresenterImpl;
import com.galtaren.store.ui.login.IView.RegView;
import com.galtaren.store.utils.GlideEngine;
import com.galtaren.store.utils.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class UploadUserInfoActivity2 extends BaseActivity<RegPresenterImpl> implements RegView {

    /**
     * Request codes tie each image slot to its picker launch in onViewClicked, its upload in
     * onActivityResult and its target field in setUploadedUrl. The six values must stay distinct,
     * or two slots would overwrite each other's photo.
     */
    private static final int REQUEST_PERSON = 1;
    private static final int REQUEST_FRONT = 2;
    private static final int REQUEST_BACK = 3;
    private static final int REQUEST_BANK = 4;
    private static final int REQUEST_HEALTH = 5;
    private static final int REQUEST_ENTRY = 6;

    /**
     * Package-visible rather than private so the injector in this package can assign it. It is
     * null until initInjector has run.
     */
    @Inject
    RegPresenterImpl mPresenter;
    /**
     * Photo fields hold URLs returned by the upload callback or loaded by setActiveInfo, never the
     * local picker paths. confirmClick requires all six to be non-empty.
     */
    private String idPhoto;
    private String idCardFrontPhoto;
    private String idCardBackPhoto;
    private String bankCardPhoto;
    private String healthCertificatePhoto;
    private String entryBillPhoto;
    /**
     * Coded radio choices, set by the group listeners or by setActiveInfo: sex is "1" or "0", and
     * maritalStatus is "0", "1" or "2". They are null until then, which confirmClick rejects.
     */
    private String sex;
    private String maritalStatus;

    private ActivityUploadUserinfo2Binding binding;
    /**
     * Reused across submissions. Every key is rewritten on each fully validated submit, so no
     * stale entry survives a later submit.
     */
    private Map<String, String> fields = new HashMap<>();

    @Override
    public void initData() {
        binding = ActivityUploadUserinfo2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "上传个人信息");

        // In edit mode the presenter fetches the existing record and returns it through
        // setActiveInfo, which fills the form. Without the extra, the form starts empty.
        if (getIntent().getBooleanExtra("isEdit", false)) {
            mPresenter.getActiveAccountInfo();
        }
        // Reads the checked button from the group instead of using checkedId. It also fires when
        // setActiveInfo checks a button from code and the selection changes.
        binding.rgSex.setOnCheckedChangeListener((group, checkedId) -> {
            int id = group.getCheckedRadioButtonId();
            if (id == binding.rbMale.getId()) {
                sex = "1";
            } else if (id == binding.rbFemale.getId()) {
                sex = "0";
            }
        });
        binding.rgMarriage.setOnCheckedChangeListener((group, checkedId) -> {
            int id = group.getCheckedRadioButtonId();
            if (id == binding.rbSpinsterhood.getId()) {
                maritalStatus = "0";
            } else if (id == binding.rbMarried.getId()) {
                maritalStatus = "1";
            } else if (id == binding.rbDivorce.getId()) {
                maritalStatus = "2";
            }
        });
        // All six image views and the confirm button share one handler that branches on the view
        // id.
        binding.ivPersonPic.setOnClickListener(this::onViewClicked);
        binding.ivFrontPic.setOnClickListener(this::onViewClicked);
        binding.ivBackPic.setOnClickListener(this::onViewClicked);
        binding.ivBankPic.setOnClickListener(this::onViewClicked);
        binding.ivHealthPic.setOnClickListener(this::onViewClicked);
        binding.ivEntryPic.setOnClickListener(this::onViewClicked);
        binding.btnConfirm.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initInjector() {
        // Injection must come before attachView, since mPresenter is null until the component
        // fills it.
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick arrives with another result code and is ignored, so the slot keeps its
        // previous URL.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // Single-selection mode yields one item. A compressed path is present because the
            // picker runs with compression switched on.
            String compressPath = list.get(0).getCompressPath();
            // The request code is passed on unchanged so that setUploadedUrl can route the
            // returned URL to the right slot.
            mPresenter.uploadPicture(compressPath, requestCode);
        }
    }

    /**
     * Validates in on-screen order and returns at the first failure, so each tap shows at most one
     * message.
     */
    public void confirmClick() {
        String realName = binding.etName.getText().toString();
        String age = binding.etAge.getText().toString();
        String idCard = binding.etId.getText().toString();
        String cellPhone = binding.etPhone.getText().toString();
        String emergencyContact = binding.etEmergencyContact.getText().toString();
        String emergencyContactCellPhone = binding.etEmergencyPhone.getText().toString();
        String mateName = binding.etMateName.getText().toString();
        String mateCellPhone = binding.etMatePhone.getText().toString();
        String address = binding.etAddress.getText().toString();
        String bankCard = binding.etBankCard.getText().toString();
        String openAccountBankName = binding.etBank.getText().toString();
        String openAccountBankAddress = binding.etBankAddress.getText().toString();

        // For an empty text field, the field's hint doubles as the prompt. showMessage drops empty
        // text, so a field with an empty hint aborts the submit without any toast.
        if (TextUtils.isEmpty(realName)) {
            showMessage(binding.etName.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(age)) {
            showMessage(binding.etAge.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            showMessage("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            showMessage(binding.etId.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(maritalStatus)) {
            showMessage("请选择婚姻状况");
            return;
        }
        if (TextUtils.isEmpty(cellPhone)) {
            showMessage(binding.etPhone.getHint().toString());
            return;
        }
        // Only the length is checked: "1380013800" (10 characters) is rejected, while any 11
        // characters, digits or not, pass.
        if(cellPhone.length()!=11){
            showMessage("联系方式需输入合法手机号");
            return;
        }
        if (TextUtils.isEmpty(emergencyContact)) {
            showMessage(binding.etEmergencyContact.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(emergencyContactCellPhone)) {
            showMessage(binding.etEmergencyPhone.getHint().toString());
            return;
        }
        if(emergencyContactCellPhone.length()!=11){
            showMessage("紧急联系电话需输入合法手机号");
            return;
        }
        // Spouse fields are optional. An empty spouse phone passes, a filled one must be 11
        // characters, and the spouse name is never checked.
        if (!TextUtils.isEmpty(mateCellPhone)) {
            if (mateCellPhone.length() != 11) {
                showMessage("配偶联系方式需输入合法手机号");
                return;
            }
        }
        if (TextUtils.isEmpty(address)) {
            showMessage(binding.etAddress.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(bankCard)) {
            showMessage(binding.etBankCard.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(openAccountBankName)) {
            showMessage(binding.etBank.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(openAccountBankAddress)) {
            showMessage(binding.etBankAddress.getHint().toString());
            return;
        }
        // Photos are checked after all text fields, and by URL. A picked image whose upload has
        // not yet reported back therefore still counts as missing.
        if (TextUtils.isEmpty(idPhoto)) {
            showMessage("请拍摄本人证件照");
            return;
        }
        if (TextUtils.isEmpty(idCardFrontPhoto)) {
            showMessage("请拍摄身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(idCardBackPhoto)) {
            showMessage("请拍摄身份证背面照片");
            return;
        }
        if (TextUtils.isEmpty(bankCardPhoto)) {
            showMessage("请拍摄银行卡照片");
            return;
        }
        if (TextUtils.isEmpty(healthCertificatePhoto)) {
            showMessage("请拍摄健康证照片");
            return;
        }
        if (TextUtils.isEmpty(entryBillPhoto)) {
            showMessage("请拍摄纸制版入职单照片");
            return;
        }
        // Optional spouse values go into the map even when empty, as empty strings.
        fields.put("realName", realName);
        fields.put("age", age);
        fields.put("sex", sex);
        fields.put("idCard", idCard);
        fields.put("cellphone", cellPhone);
        fields.put("address", address);
        fields.put("bankCard", bankCard);
        fields.put("openAccountBankName", openAccountBankName);
        fields.put("openAccountBankAddress", openAccountBankAddress);
        fields.put("maritalStatus", maritalStatus);
        fields.put("emergencyContact", emergencyContact);
        fields.put("emergencyContactCellPhone", emergencyContactCellPhone);
        fields.put("mateName", mateName);
        fields.put("mateCellPhone", mateCellPhone);
        fields.put("idPhoto", idPhoto);
        fields.put("idCardFrontPhoto", idCardFrontPhoto);
        fields.put("idCardBackPhoto", idCardBackPhoto);
        fields.put("bankCardPhoto", bankCardPhoto);
        fields.put("healthCertificatePhoto", healthCertificatePhoto);
        fields.put("entryBillPhoto", entryBillPhoto);
        mPresenter.doActiveAccount(fields);
    }

    public void onViewClicked(View v) {
        // Built on every click, though only the six image branches launch it. It allows one image,
        // offers camera capture inside the gallery, and compresses at quality 20 to keep files
        // small.
        PictureSelectionModel model = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_my_style)
                .isCompress(true)
                .compressQuality(20)
                .isCamera(true)
                .selectionMode(PictureConfig.SINGLE);
        // A view id that matches none of the branches does nothing.
        int id = v.getId();
        if (id == binding.ivPersonPic.getId()) {
            model.forResult(REQUEST_PERSON);
        } else if (id == binding.ivFrontPic.getId()) {
            model.forResult(REQUEST_FRONT);
        } else if (id == binding.ivBackPic.getId()) {
            model.forResult(REQUEST_BACK);
        } else if (id == binding.ivBankPic.getId()) {
            model.forResult(REQUEST_BANK);
        } else if (id == binding.ivHealthPic.getId()) {
            model.forResult(REQUEST_HEALTH);
        } else if (id == binding.ivEntryPic.getId()) {
            model.forResult(REQUEST_ENTRY);
        } else if (id == binding.btnConfirm.getId()) {
            confirmClick();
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
    public void showMessage(String msg) {
        // Null or empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(this, msg);
        }
    }

    @Override
    public void setUploadedUrl(String url, int requestCode) {
        // A request code outside the six slots is ignored. For the six slots, the URL is stored
        // and shown at once in the matching image view.
        switch (requestCode) {
            case REQUEST_PERSON:
                idPhoto = url;
                Glide.with(this).load(url).into(binding.ivPersonPic);
                break;
            case REQUEST_FRONT:
                idCardFrontPhoto = url;
                Glide.with(this).load(url).into(binding.ivFrontPic);
                break;
            case REQUEST_BACK:
                idCardBackPhoto = url;
                Glide.with(this).load(url).into(binding.ivBackPic);
                break;
            case REQUEST_BANK:
                bankCardPhoto = url;
                Glide.with(this).load(url).into(binding.ivBankPic);
                break;
            case REQUEST_HEALTH:
                healthCertificatePhoto = url;
                Glide.with(this).load(url).into(binding.ivHealthPic);
                break;
            case REQUEST_ENTRY:
                entryBillPhoto = url;
                Glide.with(this).load(url).into(binding.ivEntryPic);
                break;
        }
    }

    @Override
    public void uploadFailed(String msg) {
        showMessage(msg);
    }

    @Override
    public void onSuccess() {
        showMessage("资料提交成功，请等待审核");
        // Closes after a successful submit without setting a result for the caller.
        finish();
    }

    @Override
    public void setActiveInfo(ActiveInfoModel model) {
        // Restores each value into both its widget and its backing field, so confirmClick treats
        // the prefilled photos and choices as already provided.
        ActiveInfoModel.DataModel data = model.getData();
        binding.etName.setText(data.getRealName());
        binding.etAge.setText(data.getAge());
        sex = data.getSex();
        // Any value other than "1", including null, checks the female button. If that changes the
        // selection, the group listener re-derives sex from the checked button.
        if (TextUtils.equals("1", sex)) {
            binding.rbMale.setChecked(true);
        } else {
            binding.rbFemale.setChecked(true);
        }
        binding.etId.setText(data.getIdCard());
        maritalStatus = data.getMaritalStatus();
        // Anything other than "0" or "1" selects the divorce button. If that changes the
        // selection, the group listener then stores "2".
        if (TextUtils.equals("0", maritalStatus)) {
            binding.rbSpinsterhood.setChecked(true);
        } else if (TextUtils.equals("1", maritalStatus)) {
            binding.rbMarried.setChecked(true);
        } else {
            binding.rbDivorce.setChecked(true);
        }
        binding.etPhone.setText(data.getCellphone());
        binding.etEmergencyContact.setText(data.getEmergencyContact());
        binding.etEmergencyPhone.setText(data.getEmergencyContactCellPhone());
        binding.etMateName.setText(data.getMateName());
        binding.etMatePhone.setText(data.getMateCellPhone());
        binding.etAddress.setText(data.getAddress());
        binding.etBankCard.setText(data.getBankCard());
        idPhoto = data.getIdPhoto();
        // A URL that fails to load shows the add-image placeholder, but the field still holds the
        // URL, so confirmClick will not ask for that photo again.
        Glide.with(this).load(idPhoto).error(R.mipmap.img_upload_add).into(binding.ivPersonPic);
        idCardFrontPhoto = data.getIdCardFrontPhoto();
        Glide.with(this).load(idCardFrontPhoto).error(R.mipmap.img_upload_add).into(binding.ivFrontPic);
        idCardBackPhoto = data.getIdCardBackPhoto();
        Glide.with(this).load(idCardBackPhoto).error(R.mipmap.img_upload_add).into(binding.ivBackPic);
        bankCardPhoto = data.getBankCardPhoto();
        Glide.with(this).load(bankCardPhoto).error(R.mipmap.img_upload_add).into(binding.ivBankPic);
        binding.etBank.setText(data.getOpenAccountBankName());
        binding.etBankAddress.setText(data.getOpenAccountBankAddress());
        healthCertificatePhoto = data.getHealthCertificatePhoto();
        Glide.with(this).load(healthCertificatePhoto).error(R.mipmap.img_upload_add).into(binding.ivHealthPic);
        entryBillPhoto = data.getEntryBillPhoto();
        Glide.with(this).load(entryBillPhoto).error(R.mipmap.img_upload_add).into(binding.ivEntryPic);
    }

    /**
     * Has no effect on this screen, which shows no store data.
     */
    @Override
    public void setStoreInfo(StoreInfoModel storeInfoModel) {
    }
}
