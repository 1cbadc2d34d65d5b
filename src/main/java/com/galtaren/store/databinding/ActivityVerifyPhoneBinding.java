/*
 * Gives typed access to the views of an inflated activity_verify_phone tree. inflate builds the
 * tree and hands it to bind, which finds both buttons, both text fields and the included toolbar,
 * then builds the binding through the private constructor. A missing view ends bind with an
 * exception naming it.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

/**
 * Views of R.layout.activity_verify_phone: phone and code fields, the send-code and next buttons
 * and the toolbar.
 */
public final class ActivityVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityVerifyPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnSendCode, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind casts.
    // Attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first missing id in the
    // order btn_next, btn_send_code, et_code, et_phone, toolbar_layout.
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

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only the include's root is checked here, and the wrapper is what gets stored.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root is cast to LinearLayout, so another root type throws ClassCastException.
      return new ActivityVerifyPhoneBinding((LinearLayout) rootView, btnNext, btnSendCode, etCode,
          etPhone, binding_toolbarLayout);
    }
    // For example, if et_code is absent, id stays R.id.et_code and the message ends in id/et_code.
    // et_phone and toolbar_layout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
