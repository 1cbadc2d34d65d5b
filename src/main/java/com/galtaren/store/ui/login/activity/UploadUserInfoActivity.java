/*
 * Collects an employee's personal details, six uploaded photos and a scanned store id, then
 * submits them for account activation. Tapping a photo view opens a single-image picker with
 * request codes 1–6. onActivityResult sends the compressed file to uploadPicture with that code,
 * and setUploadedUrl stores the returned URL in the matching field and shows it. The scan view
 * uses request code 99; its result goes to getStoreInfo and comes back through setStoreInfo as
 * storeId. With the isEdit extra, setActiveInfo prefills the form, and btnNextClick checks every
 * required value in a fixed order before a confirm dialog submits them.
 */
package com.galtaren.store.ui.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galtaren.store.R;
import com.galtaren.store.base.BaseActivity;
import com.galtaren.store.databinding.ActivityUploadUserinfoBinding;
import com.galtaren.store.dialog.MyDialog;
import com.galtaren.store.models.reg.ActiveInfoModel;
import com.galtaren.store.models.reg.StoreInfoModel;
import com.galtaren.store.presenter.login.RegPresenter;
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

public class UploadUserInfoActivity extends BaseActivity<RegPresenter> implements RegView {

    private ActivityUploadUserinfoBinding binding;

    /**
     * Request codes for the picture picker. onViewClicked, onActivityResult and setUploadedUrl all
     * use them to route an image back to the right field, and they must stay distinct from the
     * scan code 99.
     */
    private static final int REQUEST_PERSON = 1;
    private static final int REQUEST_FRONT = 2;
    private static final int REQUEST_BACK = 3;
    private static final int REQUEST_BANK = 4;
    private static final int REQUEST_HEALTH = 5;
    private static final int REQUEST_ENTRY = 6;

    /**
     * Codes set by the radio-group listeners: sex is "1" for rbMale and "0" for rbFemale, and
     * maritalStatus is "0", "1" or "2" for rbSpinsterhood, rbMarried and rbDivorce. Both stay null
     * until a button is checked, which btnNextClick treats as missing.
     */
    private String sex;
    private String maritalStatus;
    /**
     * Server URLs of the uploaded photos, set by setUploadedUrl or setActiveInfo; an empty or null
     * value blocks submission.
     */
    private String idPhoto;
    private String idCardFrontPhoto;
    private String idCardBackPhoto;
    private String bankCardPhoto;
    private String healthCertificatePhoto;
    private String entryBillPhoto;
    /**
     * Only set by setStoreInfo after a scan, so even in edit mode the store QR code must be
     * scanned before submitting.
     */
    private String storeId;

    /**
     * Reused request body for doActiveAccount. Each submit writes every key again, so values from
     * an earlier attempt do not linger.
     */
    private Map<String, String> fields = new HashMap<>();

    @Inject
    RegPresenterImpl mPresenter;

    @Override
    public void initData() {
        binding = ActivityUploadUserinfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMySupportActionBar(binding.toolbarLayout.toolbar, "上传个人信息");
        // In edit mode the current account is fetched and later arrives in setActiveInfo; this
        // call needs mPresenter to be injected already.
        boolean isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            mPresenter.getActiveAccountInfo();
        }

        // Reads the group's checked id rather than checkedId; an id matching neither button leaves
        // sex unchanged.
        binding.rgSex.setOnCheckedChangeListener(((group, checkedId) -> {
            int id = group.getCheckedRadioButtonId();
            if (id == binding.rbMale.getId()) {
                sex = "1";
            } else if (id == binding.rbFemale.getId()) {
                sex = "0";
            }
        }));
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
        binding.ivPersonPic.setOnClickListener(this::onViewClicked);
        binding.ivFrontPic.setOnClickListener(this::onViewClicked);
        binding.ivBackPic.setOnClickListener(this::onViewClicked);
        binding.ivBankPic.setOnClickListener(this::onViewClicked);
        binding.ivHealthPic.setOnClickListener(this::onViewClicked);
        binding.ivEntryPic.setOnClickListener(this::onViewClicked);
        binding.ivScan.setOnClickListener(this::onViewClicked);
        binding.btnNext.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode other than RESULT_OK, such as a cancelled picker, is ignored and leaves the
        // previous value in place.
        if (resultCode == RESULT_OK) {
            // 99 is the store QR code scan request
            if (requestCode == 99) {
                String result = data.getStringExtra("result");
                mPresenter.getStoreInfo(result);
            } else {
                // The picker runs in single mode with compression on, so the first entry's
                // compressed path is the file to upload. It is tagged with requestCode so the
                // uploaded URL can be routed back.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                String path = result.get(0).getCompressPath();
                mPresenter.uploadPicture(path, requestCode);
            }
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
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(this, msg);
        }
    }

    /**
     * Stores the uploaded URL for the request code and loads it into the tapped view; an unknown
     * code matches no case and is dropped.
     */
    @Override
    public void setUploadedUrl(String url, int code) {
        switch (code) {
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

    /**
     * Upload errors appear as the same toast as other messages, and the previous photo field is
     * left unchanged.
     */
    @Override
    public void uploadFailed(String msg) {
        showMessage(msg);
    }

    /**
     * Called after activation succeeds; it replaces this screen with the success screen.
     */
    @Override
    public void onSuccess() {
        startActivity(UploadSuccessActivity.class);
        finish();
    }

    /**
     * Checks in a fixed order and stops at the first problem with one message. Empty text fields
     * show their own hint text, while unchecked radio groups and a missing photo or store id show
     * a prompt. Phone numbers must be exactly 11 characters, so a 10-character entry fails. The
     * mate phone may be empty but otherwise follows the same rule, and the mate name is never
     * checked.
     */
    public void btnNextClick() {
        String name = binding.etName.getText().toString();
        String age = binding.etAge.getText().toString();
        String id = binding.etId.getText().toString();
        String phone = binding.etPhone.getText().toString();
        String emergencyContact = binding.etEmergencyContact.getText().toString();
        String emergencyPhone = binding.etEmergencyPhone.getText().toString();
        String mateName = binding.etMateName.getText().toString();
        String matePhone = binding.etMatePhone.getText().toString();
        String address = binding.etAddress.getText().toString();
        String bankCard = binding.etBankCard.getText().toString();
        String bank = binding.etBank.getText().toString();
        String bankAddress = binding.etBankAddress.getText().toString();

        if (TextUtils.isEmpty(name)) {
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
        if (TextUtils.isEmpty(id)) {
            showMessage(binding.etId.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(maritalStatus)) {
            showMessage("请选择婚姻状况");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showMessage(binding.etPhone.getHint().toString());
            return;
        }
        if (phone.length() != 11) {
            showMessage("联系方式需输入合法手机号");
            return;
        }
        if (TextUtils.isEmpty(emergencyContact)) {
            showMessage(binding.etEmergencyContact.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(emergencyPhone)) {
            showMessage(binding.etEmergencyPhone.getHint().toString());
            return;
        }
        if (emergencyPhone.length() != 11) {
            showMessage("紧急联系电话需输入合法手机号");
            return;
        }
        if (!TextUtils.isEmpty(matePhone) && matePhone.length() != 11) {
            showMessage("配偶联系方式需输入合法手机号");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showMessage(binding.etAddress.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(bankCard)) {
            showMessage(binding.etBankCard.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(bank)) {
            showMessage(binding.etBank.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(bankAddress)) {
            showMessage(binding.etBankAddress.getHint().toString());
            return;
        }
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
        if (TextUtils.isEmpty(storeId)) {
            showMessage("请扫描门店二维码");
            return;
        }

        // These keys are the request field names that doActiveAccount sends; mateName and
        // mateCellPhone may be empty strings.
        fields.put("realName", name);
        fields.put("age", age);
        fields.put("sex", sex);
        fields.put("idCard", id);
        fields.put("cellphone", phone);
        fields.put("address", address);
        fields.put("bankCard", bankCard);
        fields.put("openAccountBankName", bank);
        fields.put("openAccountBankAddress", bankAddress);
        fields.put("maritalStatus", maritalStatus);
        fields.put("emergencyContact", emergencyContact);
        fields.put("emergencyContactCellPhone", emergencyPhone);
        fields.put("mateName", mateName);
        fields.put("mateCellPhone", matePhone);
        fields.put("idPhoto", idPhoto);
        fields.put("idCardFrontPhoto", idCardFrontPhoto);
        fields.put("idCardBackPhoto", idCardBackPhoto);
        fields.put("bankCardPhoto", bankCardPhoto);
        fields.put("healthCertificatePhoto", healthCertificatePhoto);
        fields.put("entryBillPhoto", entryBillPhoto);
        fields.put("storeId", storeId);

        // Nothing is sent until the positive button is pressed. The negative button only dismisses
        // the dialog, leaving the form editable for another try.
        new MyDialog(this).showConfirmAlertDialog("确认填写信息是否正确，提交后不可修改。" +
                "\n（如需修改请联系管理人员）", "提交", "我再看看", (dialog, which) ->
                mPresenter.doActiveAccount(fields), ((dialog, which) -> dialog.dismiss()));
    }

    /**
     * Shared click handler. It builds a single-image gallery picker with a camera entry and
     * compression at quality 20, then starts it with the tapped view's request code. The scan view
     * and next button use the same handler but never start the picker.
     */
    public void onViewClicked(View view) {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_my_style)
                .isCompress(true)
                .compressQuality(20)
                .isCamera(true)
                .selectionMode(PictureConfig.SINGLE);

        if (view.getId() == binding.ivPersonPic.getId()) {
            pictureSelectionModel.forResult(REQUEST_PERSON);
        } else if (view.getId() == binding.ivFrontPic.getId()) {
            pictureSelectionModel.forResult(REQUEST_FRONT);
        } else if (view.getId() == binding.ivBackPic.getId()) {
            pictureSelectionModel.forResult(REQUEST_BACK);
        } else if (view.getId() == binding.ivBankPic.getId()) {
            pictureSelectionModel.forResult(REQUEST_BANK);
        } else if (view.getId() == binding.ivHealthPic.getId()) {
            pictureSelectionModel.forResult(REQUEST_HEALTH);
        } else if (view.getId() == binding.ivEntryPic.getId()) {
            pictureSelectionModel.forResult(REQUEST_ENTRY);
        } else if (view.getId() == binding.ivScan.getId()) {
            // The scan result returns through onActivityResult and goes to getStoreInfo instead of
            // the upload path.
            scan(99);
        } else if (view.getId() == binding.btnNext.getId()) {
            btnNextClick();
        }
    }

    /**
     * Prefills the form in edit mode. Checking a radio button that was not already checked fires
     * the group listener from initData, which sets sex or maritalStatus to that button's code. For
     * example, a null sex from the model becomes "0" once rbFemale is checked.
     */
    @Override
    public void setActiveInfo(ActiveInfoModel activeInfoModel) {
        ActiveInfoModel.DataModel model = activeInfoModel.getData();
        binding.etName.setText(model.getRealName());
        binding.etAge.setText(model.getAge());
        sex = model.getSex();
        if (TextUtils.equals("1", sex)) {
            binding.rbMale.setChecked(true);
        } else {
            binding.rbFemale.setChecked(true);
        }
        binding.etId.setText(model.getIdCard());

        maritalStatus = model.getMaritalStatus();
        if (TextUtils.equals("0", maritalStatus)) {
            binding.rbSpinsterhood.setChecked(true);
        } else if (TextUtils.equals("1", maritalStatus)) {
            binding.rbMarried.setChecked(true);
        } else {
            binding.rbDivorce.setChecked(true);
        }
        binding.etPhone.setText(model.getCellphone());
        binding.etEmergencyContact.setText(model.getEmergencyContact());
        binding.etEmergencyPhone.setText(model.getEmergencyContactCellPhone());
        binding.etMateName.setText(model.getMateName());
        binding.etMatePhone.setText(model.getMateCellPhone());
        binding.etAddress.setText(model.getAddress());
        binding.etBankCard.setText(model.getBankCard());
        idPhoto = model.getIdPhoto();
        // Photos load from the stored URLs; a failed load shows the add-image placeholder, but the
        // field still keeps the model's value.
        Glide.with(this).load(idPhoto).error(R.mipmap.img_upload_add)
                .into(binding.ivPersonPic);
        idCardFrontPhoto = model.getIdCardFrontPhoto();
        Glide.with(this).load(idCardFrontPhoto).error(R.mipmap.img_upload_add)
                .into(binding.ivFrontPic);
        idCardBackPhoto = model.getIdCardBackPhoto();
        Glide.with(this).load(idCardBackPhoto).error(R.mipmap.img_upload_add)
                .into(binding.ivBackPic);
        bankCardPhoto = model.getBankCardPhoto();
        Glide.with(this).load(bankCardPhoto).error(R.mipmap.img_upload_add)
                .into(binding.ivBankPic);
        binding.etBank.setText(model.getOpenAccountBankName());
        binding.etBankAddress.setText(model.getOpenAccountBankAddress());
        healthCertificatePhoto = model.getHealthCertificatePhoto();
        Glide.with(this).load(healthCertificatePhoto).error(R.mipmap.img_upload_add)
                .into(binding.ivHealthPic);
        entryBillPhoto = model.getEntryBillPhoto();
        Glide.with(this).load(entryBillPhoto).error(R.mipmap.img_upload_add)
                .into(binding.ivEntryPic);
    }

    @Override
    public void setStoreInfo(StoreInfoModel storeInfoModel) {
        // Shows the scanned store's name and keeps its id for the storeId field of the submission.
        binding.tvStoreNo.setText(storeInfoModel.getData().getStoreName());
        storeId = storeInfoModel.getData().getId();
    }

}
