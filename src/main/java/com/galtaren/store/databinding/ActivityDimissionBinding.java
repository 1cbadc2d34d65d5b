/*
 * Gives typed access to the views of the activity_dimission layout: etReason, ivPic1, ivPic2, the
 * included toolbar and tvDimissionDate. inflate builds the tree and passes its root to bind. bind
 * checks the five ids in alphabetical order and builds the holder only when all are found;
 * otherwise a NullPointerException names the first missing id.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityDimissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  /**
   * ivPic1 and ivPic2 come from distinct ids, iv_pic_1 and iv_pic_2. Each is checked on its own,
   * so either one missing fails bind.
   */
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvDimissionDate;

  private ActivityDimissionBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull ImageView ivPic1, @NonNull ImageView ivPic2, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView tvDimissionDate) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.toolbarLayout = toolbarLayout;
    this.tvDimissionDate = tvDimissionDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDimissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDimissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so bind always receives the layout
    // root itself.
    View root = inflater.inflate(R.layout.activity_dimission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDimissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_pic_1;
      ImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_2;
      ImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's include root becomes a ToolbarBinding before the final lookup of
      // tv_dimission_date.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_dimission_date;
      TextView tvDimissionDate = rootView.findViewById(id);
      if (tvDimissionDate == null) {
        break missingId;
      }

      // Reached after five successful lookups; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityDimissionBinding((LinearLayout) rootView, etReason, ivPic1, ivPic2,
          binding_toolbarLayout, tvDimissionDate);
    }
    // id holds the value from the lookup that broke out, turned here into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
