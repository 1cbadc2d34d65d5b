/*
 * Binds the activity_store_active layout's button, two text fields, arrow image, two text views
 * and included toolbar to typed fields. Callers get an instance through inflate, which inflates
 * the layout and delegates to bind, or by calling bind on an existing tree. bind looks up each ID
 * under the root in declaration order and builds the ToolbarBinding midway, before the two
 * location text views are checked. Any absent ID ends in NullPointerException, so a returned
 * instance has every field set.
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

public final class ActivityStoreActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLocationArrow;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  private ActivityStoreActiveBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivLocationArrow,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivLocationArrow = ivLocationArrow;
    this.toolbarLayout = toolbarLayout;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here instead of by the inflater, so the View passed to bind is the
    // layout root rather than the parent the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_store_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreActiveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each findViewById call searches the root and all its descendants. Assigning the result to a
    // typed local casts it, so a view of another class under one of these IDs throws
    // ClassCastException instead of breaking out.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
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

      id = R.id.iv_location_arrow;
      ImageView ivLocationArrow = rootView.findViewById(id);
      if (ivLocationArrow == null) {
        break missingId;
      }

      // The toolbar is an included layout, so it is fetched as a plain View and handed to
      // ToolbarBinding.bind for its inner views.
      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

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

      return new ActivityStoreActiveBinding((LinearLayout) rootView, btnNext, etName, etPhone,
          ivLocationArrow, binding_toolbarLayout, tvLocation, tvLocationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
