/*
 * Gives typed access to the fifteen views of the activity_upload_store_info layout: a send-code
 * button, four text fields, three image views, six text views and the included toolbar. inflate
 * builds the tree and passes its root to bind, which can also take a tree built elsewhere. bind
 * runs fifteen lookups in a fixed order, builds a ToolbarBinding midway, and stops at the first
 * absent ID with NullPointerException. Only when all of them succeed does the private constructor
 * run, so every field is non-null and all of them come from the same root.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

/**
 * All references are final and set once by the constructor, so a binding stays tied to the tree it
 * was built from.
 */
public final class ActivityUploadStoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLicensePic;

  @NonNull
  public final ImageView ivLocationArrow;

  @NonNull
  public final ImageView ivStorePic;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvCreditCode;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Takes the root plus fifteen views in the order bind found them. Because it is private, it
   * cannot be reached with a partial set.
   */
  private ActivityUploadStoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSendCode, @NonNull EditText etAddress, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivLicensePic,
      @NonNull ImageView ivLocationArrow, @NonNull ImageView ivStorePic,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvArea,
      @NonNull TextView tvCodeTitle, @NonNull TextView tvCreditCode, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etAddress = etAddress;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivLicensePic = ivLicensePic;
    this.ivLocationArrow = ivLocationArrow;
    this.ivStorePic = ivStorePic;
    this.toolbarLayout = toolbarLayout;
    this.tvArea = tvArea;
    this.tvCodeTitle = tvCodeTitle;
    this.tvCreditCode = tvCreditCode;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped because the inflater has
    // nothing to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the root itself, and attaching through
    // addView afterwards keeps that root as the argument to bind. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_upload_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadStoreInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is overwritten before every lookup and left unchanged by a break, so the throw below
    // reports exactly the lookup that failed.
    missingId: {
      id = R.id.btn_send_code;
      Button btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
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

      // The three ImageView lookups run after all four EditText ones, so a missing et_phone is
      // reported before a missing iv_license_pic.
      id = R.id.iv_license_pic;
      ImageView ivLicensePic = rootView.findViewById(id);
      if (ivLicensePic == null) {
        break missingId;
      }

      id = R.id.iv_location_arrow;
      ImageView ivLocationArrow = rootView.findViewById(id);
      if (ivLocationArrow == null) {
        break missingId;
      }

      id = R.id.iv_store_pic;
      ImageView ivStorePic = rootView.findViewById(id);
      if (ivStorePic == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is bound as a nested ToolbarBinding as soon as its include is found, before
      // the six text views are checked.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = rootView.findViewById(id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_credit_code;
      TextView tvCreditCode = rootView.findViewById(id);
      if (tvCreditCode == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = rootView.findViewById(id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      // tv_period is the last lookup, so passing it means every ID was present.
      id = R.id.tv_period;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a LinearLayout. Otherwise
      // ClassCastException is thrown here, after all lookups have passed.
      return new ActivityUploadStoreInfoBinding((LinearLayout) rootView, btnSendCode, etAddress,
          etCode, etName, etPhone, ivLicensePic, ivLocationArrow, ivStorePic, binding_toolbarLayout,
          tvArea, tvCodeTitle, tvCreditCode, tvLocation, tvLocationTitle, tvPeriod);
    }
    // For a missing et_code the message reads Missing required view with ID:
    // com.galtaren.store:id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
