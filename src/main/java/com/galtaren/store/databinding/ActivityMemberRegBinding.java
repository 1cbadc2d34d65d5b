/*
 * Resolves the views of the activity_member_reg layout, namely text inputs, a radio group and two
 * radio buttons, an image, a button and several text views, into final typed fields. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout and passes
 * its root to bind; bind finds each view by id and only then calls the private constructor. The
 * toolbar is held as a nested ToolbarBinding rather than a view. A missing view makes bind throw a
 * NullPointerException naming its id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityMemberRegBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; a layout with a different root fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCardId;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIncome;

  @NonNull
  public final EditText etMemberName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWork;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llBabies;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  /**
   * The group and both radio buttons are separate fields, each found by its own id, so a layout
   * without either button fails bind even when the group is present.
   */
  @NonNull
  public final RadioGroup rgSex;

  /**
   * The only nested binding here: the view with id toolbar_layout is passed to
   * ToolbarBinding.bind, and its fields expose the toolbar's children.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayMom;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private so instances come only from bind, after each view has been found non-null.
   */
  private ActivityMemberRegBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSendCode,
      @NonNull EditText etAddress, @NonNull EditText etCardId, @NonNull EditText etCode,
      @NonNull EditText etEmail, @NonNull EditText etIncome, @NonNull EditText etMemberName,
      @NonNull EditText etPhone, @NonNull EditText etWork, @NonNull ImageView ivCode,
      @NonNull LinearLayout llBabies, @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale,
      @NonNull RadioGroup rgSex, @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayMom, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etAddress = etAddress;
    this.etCardId = etCardId;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etIncome = etIncome;
    this.etMemberName = etMemberName;
    this.etPhone = etPhone;
    this.etWork = etWork;
    this.ivCode = ivCode;
    this.llBabies = llBabies;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.toolbarLayout = toolbarLayout;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayMom = tvBirthdayMom;
    this.tvCodeTitle = tvCodeTitle;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given, so the returned view is the layout root for
    // bind; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_member_reg, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberRegBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id records the lookup in progress, so a break leaves it pointing at the first missing view;
    // the order of the steps below decides which id is reported when several are absent.
    missingId: {
      id = R.id.btn_send_code;
      // findViewById searches the whole tree under the root, so a view may be nested at any depth.
      Button btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_card_id;
      EditText etCardId = rootView.findViewById(id);
      if (etCardId == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_income;
      EditText etIncome = rootView.findViewById(id);
      if (etIncome == null) {
        break missingId;
      }

      id = R.id.et_member_name;
      EditText etMemberName = rootView.findViewById(id);
      if (etMemberName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_work;
      EditText etWork = rootView.findViewById(id);
      if (etWork == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ll_babies;
      LinearLayout llBabies = rootView.findViewById(id);
      if (llBabies == null) {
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

      id = R.id.rg_sex;
      RadioGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Held as a plain View until wrapped, since only ToolbarBinding needs to know its children.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_mom;
      TextView tvBirthdayMom = rootView.findViewById(id);
      if (tvBirthdayMom == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = rootView.findViewById(id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityMemberRegBinding((RelativeLayout) rootView, btnSendCode, etAddress,
          etCardId, etCode, etEmail, etIncome, etMemberName, etPhone, etWork, ivCode, llBabies,
          rbFemale, rbMale, rgSex, binding_toolbarLayout, tvBirthday, tvBirthdayMom, tvCodeTitle,
          tvLocation);
    }
    // getResourceName gives the full name, such as com.galtaren.store:id/et_phone for a missing
    // phone field, so the message names the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
