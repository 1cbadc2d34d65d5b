/*
 * Wraps an inflated activity_upload_userinfo2 view tree in an object with one typed, non-null
 * field per required child: a Button, twelve EditTexts, six ImageViews, five RadioButtons, two
 * RadioGroups and a nested ToolbarBinding. Callers either call inflate, which inflates the layout
 * and hands the root to bind, or call bind directly on a tree they already have. bind looks up
 * every id under the root in a fixed order. It either returns a fully populated instance or throws
 * on the first id it cannot find, so a returned object never holds a null view. The root itself is
 * kept privately and exposed through getRoot.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

/**
 * Instances are only made by bind through the private constructor, so every public field is set
 * exactly once and never reassigned.
 */
public final class ActivityUploadUserinfo2Binding implements ViewBinding {
    /**
     * The same object bind received, already cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every view field here, this is the child found under the root by its id during bind,
     * and it stays tied to that one tree.
     */
    @NonNull
    public final Button btnConfirm;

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
     * Holds a nested binding for the child with id toolbar_layout rather than the view itself, so
     * that child's own views are reached through this object.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    /**
     * Only stores its arguments; all null checks happen in bind before this is called.
     */
    private ActivityUploadUserinfo2Binding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
            @NonNull EditText etAddress, @NonNull EditText etAge, @NonNull EditText etBank,
            @NonNull EditText etBankAddress, @NonNull EditText etBankCard, @NonNull EditText etEmergencyContact,
            @NonNull EditText etEmergencyPhone, @NonNull EditText etId, @NonNull EditText etMateName,
            @NonNull EditText etMatePhone, @NonNull EditText etName, @NonNull EditText etPhone,
            @NonNull ImageView ivBackPic, @NonNull ImageView ivBankPic, @NonNull ImageView ivEntryPic,
            @NonNull ImageView ivFrontPic, @NonNull ImageView ivHealthPic, @NonNull ImageView ivPersonPic,
            @NonNull RadioButton rbDivorce, @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale,
            @NonNull RadioButton rbMarried, @NonNull RadioButton rbSpinsterhood, @NonNull RadioGroup rgMarriage,
            @NonNull RadioGroup rgSex, @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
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
        this.rbDivorce = rbDivorce;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rbMarried = rbMarried;
        this.rbSpinsterhood = rbSpinsterhood;
        this.rgMarriage = rgMarriage;
        this.rgSex = rgSex;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers get the concrete
     * root without a cast, for instance to hand it to setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent: the root gets no layout params from a container and
     * is not attached anywhere.
     */
    @NonNull
    public static ActivityUploadUserinfo2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadUserinfo2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is always deferred, so the root handed to bind is the inflated tree itself.
        View root = inflater.inflate(R.layout.activity_upload_userinfo2, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any id missing from the inflated layout surfaces here as the exception thrown by bind.
        return bind(root);
    }

    /**
     * Each required id is searched for under rootView, which may be the root of the layout or any
     * view whose subtree holds all the ids; rootView itself must be a LinearLayout.
     */
    @NonNull
    public static ActivityUploadUserinfo2Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // The block either returns a finished binding or is left by break, so the code after it
        // runs only on failure. For example, if btn_confirm and all twelve et_ views are found but
        // iv_back_pic is not, id equals R.id.iv_back_pic at the break and the message names that
        // id.
        missingId: {
            // id is assigned before every lookup, which keeps it in step with the view being
            // searched for; moving an assignment after its check would report the wrong name.
            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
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

            // Looked up as a plain View because only ToolbarBinding.bind needs its concrete type.
            id = R.id.toolbar_layout;
            View toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Runs only once the toolbar view is known to be non-null.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // The cast throws ClassCastException if rootView is not a LinearLayout. Arguments must
            // follow the constructor's parameter order; many share a type, so swapping two of them
            // would still compile but bind fields to the wrong views.
            return new ActivityUploadUserinfo2Binding((LinearLayout) rootView, btnConfirm, etAddress, etAge, etBank,
                    etBankAddress, etBankCard, etEmergencyContact, etEmergencyPhone, etId, etMateName, etMatePhone,
                    etName, etPhone, ivBackPic, ivBankPic, ivEntryPic, ivFrontPic, ivHealthPic, ivPersonPic, rbDivorce,
                    rbFemale, rbMale, rbMarried, rbSpinsterhood, rgMarriage, rgSex, binding_toolbarLayout);
        }
        // Turns the numeric id into its package:type/name form, e.g. com.galtaren.store:id/et_age,
        // so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException whose message carries the resource name of the first
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
