/*
 * Exposes typed references to the activity_store_code layout: one image view, six text views and
 * the included toolbar. inflate builds the tree and hands the root to bind, which can also be
 * given an existing tree. bind checks the image first, then the toolbar, then the text views in
 * order, and stops at the first absent ID with NullPointerException. Only a full set of views
 * reaches the private constructor, so every field of an instance is non-null.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityStoreCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivErCode;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreNo;

  /**
   * Private, so instances exist only through bind and hold exactly the views found under one root.
   */
  private ActivityStoreCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivErCode,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvAddress, @NonNull TextView tvCode,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreNo) {
    this.rootView = rootView;
    this.ivErCode = ivErCode;
    this.toolbarLayout = toolbarLayout;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStoreName = tvStoreName;
    this.tvStoreNo = tvStoreNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes false to the inflater, which makes it return the layout root instead
    // of the parent. addView then attaches that root only when asked.
    View root = inflater.inflate(R.layout.activity_store_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // The order of these lookups decides the error. With tv_address and tv_phone both absent, the
    // first break happens at tv_address, so only tv_address is reported.
    missingId: {
      id = R.id.iv_er_code;
      ImageView ivErCode = rootView.findViewById(id);
      if (ivErCode == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the text views are checked, so it is called even when a
      // later lookup fails and no instance is returned.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_no;
      TextView tvStoreNo = rootView.findViewById(id);
      if (tvStoreNo == null) {
        break missingId;
      }

      return new ActivityStoreCodeBinding((LinearLayout) rootView, ivErCode, binding_toolbarLayout,
          tvAddress, tvCode, tvName, tvPhone, tvStoreName, tvStoreNo);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.galtaren.store:id/tv_store_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
