/*
 * Wraps an inflated activity_upload_userinfo view tree in one object with a typed, non-null field
 * per required child: a Button, twelve EditTexts, seven ImageViews, five RadioButtons, two
 * RadioGroups, a TextView and a nested ToolbarBinding. inflate loads the layout without letting
 * the inflater attach it and passes the root to bind; bind can also be called on an existing tree.
 * bind searches for each id under the root in a fixed order and returns a populated instance only
 * when all are present; otherwise it throws on the first absent id. getRoot hands back the root as
 * a LinearLayout.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

/**
 * Built only by bind via the private constructor; the public fields are final and point at the
 * views of a single tree.
 */
public final class ActivityUploadUserinfoBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the view given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etAge;

    @NonNull
    public final EditText etBank;

    @NonNull
    public final EditText etBankAddress;

    @NonNull
    public final EditText etBankCard;

    @NonNull
    public final EditText etEmergencyContact;

    @NonNull
    public final EditText etEmergencyPhone;

    @NonNull
    public final EditText etId;

    @NonNull
    public final EditText etMateName;

    @NonNull
    public final EditText etMatePhone;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivBackPic;

    @NonNull
    public final ImageView ivBankPic;

    @NonNull
    public final ImageView ivEntryPic;

    @NonNull
    public final ImageView ivFrontPic;

    @NonNull
    public final ImageView ivHealthPic;

    @NonNull
    public final ImageView ivPersonPic;

    /**
     * Found by iv_scan; its lookup sits between iv_person_pic and rb_divorce, so its absence is
     * reported only if all earlier ids were found.
     */
    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final RadioButton rbDivorce;

    @NonNull
    public final RadioButton rbFemale;

    @NonNull
    public final RadioButton rbMale;

    @NonNull
    public final RadioButton rbMarried;

    @NonNull
    public final RadioButton rbSpinsterhood;

    @NonNull
    public final RadioGroup rgMarriage;

    @NonNull
    public final RadioGroup rgSex;

    /**
     * A nested binding created from the toolbar_layout child, not the child view itself; the
     * toolbar's own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    /**
     * The last required child; it is looked up after the toolbar binding is built.
     */
    @NonNull
    public final TextView tvStoreNo;

    /**
     * Stores its arguments without checks; bind has already ensured none of them is null.
     */
    private ActivityUploadUserinfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
            @NonNull EditText etAddress, @NonNull EditText etAge, @NonNull EditText etBank,
            @NonNull EditText etBankAddress, @NonNull EditText etBankCard, @NonNull EditText etEmergencyContact,
            @NonNull EditText etEmergencyPhone, @NonNull EditText etId, @NonNull EditText etMateName,
            @NonNull EditText etMatePhone, @NonNull EditText etName, @NonNull EditText etPhone,
            @NonNull ImageView ivBackPic, @NonNull ImageView ivBankPic, @NonNull ImageView ivEntryPic,
            @NonNull ImageView ivFrontPic, @NonNull ImageView ivHealthPic, @NonNull ImageView ivPersonPic,
            @NonNull ImageView ivScan, @NonNull RadioButton rbDivorce, @NonNull RadioButton rbFemale,
            @NonNull RadioButton rbMale, @NonNull RadioButton rbMarried, @NonNull RadioButton rbSpinsterhood,
            @NonNull RadioGroup rgMarriage, @NonNull RadioGroup rgSex, @NonNull ToolbarBinding toolbarLayout,
            @NonNull TextView tvStoreNo) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etAddress = etAddress;
        this.etAge = etAge;
        this.etBank = etBank;
        this.etBankAddress = etBankAddress;
        this.etBankCard = etBankCard;
        this.etEmergencyContact = etEmergencyContact;
        this.etEmergencyPhone = etEmergencyPhone;
        this.etId = etId;
        this.etMateName = etMateName;
        this.etMatePhone = etMatePhone;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivBackPic = ivBackPic;
        this.ivBankPic = ivBankPic;
        this.ivEntryPic = ivEntryPic;
        this.ivFrontPic = ivFrontPic;
        this.ivHealthPic = ivHealthPic;
        this.ivPersonPic = ivPersonPic;
        this.ivScan = ivScan;
        this.rbDivorce = rbDivorce;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rbMarried = rbMarried;
        this.rbSpinsterhood = rbSpinsterhood;
        this.rgMarriage = rgMarriage;
        this.rgSex = rgSex;
        this.toolbarLayout = toolbarLayout;
        this.tvStoreNo = tvStoreNo;
    }

    /**
     * Returns the root typed as LinearLayout instead of View, so no cast is needed when the root
     * is used as a layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root neither receives container layout params nor is
     * attached, as when getRoot is passed straight to an activity.
     */
    @NonNull
    public static ActivityUploadUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater derive layout params for the root, while false
        // keeps the inflater from attaching it, so the returned root is the layout's own top view.
        View root = inflater.inflate(R.layout.activity_upload_userinfo, parent, false);
        // Callers passing true must also pass a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes straight to bind, so a layout lacking any required id
        // throws here.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout and must contain every required id somewhere in its subtree;
     * the first one not found ends the search.
     */
    @NonNull
    public static ActivityUploadUserinfoBinding bind(@NonNull View rootView) {
        // Outlives the labeled block, so after a break it names the lookup that failed.
        int id;
        // Normal exit is the return at the end of the block; break skips it and falls through to
        // the error code. For example, if every view up to iv_person_pic is found but iv_scan is
        // not, id equals R.id.iv_scan and the message names that id.
        missingId: {
            // Each step sets id before calling findViewById; reversing that order would make the
            // error report the previous id.
            id = R.id.btn_next;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.et_address;
            EditText etAddress = rootView.findViewById(id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_age;
            EditText etAge = rootView.findViewById(id);
            if (etAge == null) {
                break missingId;
            }

            id = R.id.et_bank;
            EditText etBank = rootView.findViewById(id);
            if (etBank == null) {
                break missingId;
            }

            id = R.id.et_bank_address;
            EditText etBankAddress = rootView.findViewById(id);
            if (etBankAddress == null) {
                break missingId;
            }

            id = R.id.et_bank_card;
            EditText etBankCard = rootView.findViewById(id);
            if (etBankCard == null) {
                break missingId;
            }

            id = R.id.et_emergency_contact;
            EditText etEmergencyContact = rootView.findViewById(id);
            if (etEmergencyContact == null) {
                break missingId;
            }

            id = R.id.et_emergency_phone;
            EditText etEmergencyPhone = rootView.findViewById(id);
            if (etEmergencyPhone == null) {
                break missingId;
            }

            id = R.id.et_id;
            EditText etId = rootView.findViewById(id);
            if (etId == null) {
                break missingId;
            }

            id = R.id.et_mate_name;
            EditText etMateName = rootView.findViewById(id);
            if (etMateName == null) {
                break missingId;
            }

            id = R.id.et_mate_phone;
            EditText etMatePhone = rootView.findViewById(id);
            if (etMatePhone == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_back_pic;
            ImageView ivBackPic = rootView.findViewById(id);
            if (ivBackPic == null) {
                break missingId;
            }

            id = R.id.iv_bank_pic;
            ImageView ivBankPic = rootView.findViewById(id);
            if (ivBankPic == null) {
                break missingId;
            }

            id = R.id.iv_entry_pic;
            ImageView ivEntryPic = rootView.findViewById(id);
            if (ivEntryPic == null) {
                break missingId;
            }

            id = R.id.iv_front_pic;
            ImageView ivFrontPic = rootView.findViewById(id);
            if (ivFrontPic == null) {
                break missingId;
            }

            id = R.id.iv_health_pic;
            ImageView ivHealthPic = rootView.findViewById(id);
            if (ivHealthPic == null) {
                break missingId;
            }

            id = R.id.iv_person_pic;
            ImageView ivPersonPic = rootView.findViewById(id);
            if (ivPersonPic == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView ivScan = rootView.findViewById(id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.rb_divorce;
            RadioButton rbDivorce = rootView.findViewById(id);
            if (rbDivorce == null) {
                break missingId;
            }

            id = R.id.rb_female;
            RadioButton rbFemale = rootView.findViewById(id);
            if (rbFemale == null) {
                break missingId;
            }

            id = R.id.rb_male;
            RadioButton rbMale = rootView.findViewById(id);
            if (rbMale == null) {
                break missingId;
            }

            id = R.id.rb_married;
            RadioButton rbMarried = rootView.findViewById(id);
            if (rbMarried == null) {
                break missingId;
            }

            id = R.id.rb_spinsterhood;
            RadioButton rbSpinsterhood = rootView.findViewById(id);
            if (rbSpinsterhood == null) {
                break missingId;
            }

            id = R.id.rg_marriage;
            RadioGroup rgMarriage = rootView.findViewById(id);
            if (rgMarriage == null) {
                break missingId;
            }

            id = R.id.rg_sex;
            RadioGroup rgSex = rootView.findViewById(id);
            if (rgSex == null) {
                break missingId;
            }

            // Fetched as a plain View, leaving its concrete handling to ToolbarBinding.bind.
            id = R.id.toolbar_layout;
            View toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Built as soon as the toolbar view is known to exist and before tv_store_no is
            // checked, so this binding is created even when that final lookup then breaks out.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            id = R.id.tv_store_no;
            TextView tvStoreNo = rootView.findViewById(id);
            if (tvStoreNo == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout. Argument order must
            // match the constructor exactly; many arguments share a type, so a swap still compiles
            // but wires fields to the wrong views.
            return new ActivityUploadUserinfoBinding((LinearLayout) rootView, btnNext, etAddress, etAge, etBank,
                    etBankAddress, etBankCard, etEmergencyContact, etEmergencyPhone, etId, etMateName, etMatePhone,
                    etName, etPhone, ivBackPic, ivBankPic, ivEntryPic, ivFrontPic, ivHealthPic, ivPersonPic, ivScan,
                    rbDivorce, rbFemale, rbMale, rbMarried, rbSpinsterhood, rgMarriage, rgSex, binding_toolbarLayout,
                    tvStoreNo);
        }
        // Yields a name like com.galtaren.store:id/tv_store_no instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled as a NullPointerException carrying the resource name of the first
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
