/*
 * Binds the activity_reg_user layout, holding eleven views: two Buttons, two CheckBoxes, a
 * ClearEditText, two EditTexts, three TextViews and an included toolbar. bind looks each up by id
 * in a fixed order, wraps the toolbar view in a ToolbarBinding, and builds the instance only when
 * none is absent. inflate inflates the layout and hands the root to bind.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;
import com.galtaren.store.widget.ClearEditText;

public final class ActivityRegUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final CheckBox cbInvisible;

  @NonNull
  public final ClearEditText cletPwd;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CheckBox rbAgree;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvIconPwd;

  /**
   * Private; bind is the only caller and passes only views that have already passed their null
   * checks.
   */
  private ActivityRegUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnSendCode, @NonNull CheckBox cbInvisible, @NonNull ClearEditText cletPwd,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull CheckBox rbAgree,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvAgreement,
      @NonNull TextView tvCodeTitle, @NonNull TextView tvIconPwd) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSendCode = btnSendCode;
    this.cbInvisible = cbInvisible;
    this.cletPwd = cletPwd;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.rbAgree = rbAgree;
    this.toolbarLayout = toolbarLayout;
    this.tvAgreement = tvAgreement;
    this.tvCodeTitle = tvCodeTitle;
    this.tvIconPwd = tvIconPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the overload below does the work.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent just provides layout params. The root is
    // then added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reg_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the absent view. Of the eleven
    // lookups, only the first missing one in this order is reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      Button btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.cb_invisible;
      CheckBox cbInvisible = rootView.findViewById(id);
      if (cbInvisible == null) {
        break missingId;
      }

      id = R.id.clet_pwd;
      // The implicit cast to ClearEditText throws ClassCastException if clet_pwd is another view
      // type; only null takes the missing-view path.
      ClearEditText cletPwd = rootView.findViewById(id);
      if (cletPwd == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rb_agree;
      CheckBox rbAgree = rootView.findViewById(id);
      if (rbAgree == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only reached when toolbar_layout exists, so the nested bind never gets null.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = rootView.findViewById(id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_icon_pwd;
      TextView tvIconPwd = rootView.findViewById(id);
      if (tvIconPwd == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only now, after all lookups; another root type throws
      // ClassCastException.
      return new ActivityRegUserBinding((LinearLayout) rootView, btnNext, btnSendCode, cbInvisible,
          cletPwd, etCode, etPhone, rbAgree, binding_toolbarLayout, tvAgreement, tvCodeTitle,
          tvIconPwd);
    }
    // Example: if btn_next and btn_send_code exist but cb_invisible does not, id holds
    // R.id.cb_invisible and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
