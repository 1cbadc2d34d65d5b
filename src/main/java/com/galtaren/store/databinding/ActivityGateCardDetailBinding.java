/*
 * Gives final, typed references to the views of the gate-card detail screen: an image, an included
 * toolbar and nine text views. Both inflate overloads end in bind. bind looks up all eleven ids in
 * field order, wraps the toolbar in its own binding and builds the instance through the private
 * constructor. A layout without any one of these views cannot be bound at all.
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

public final class ActivityGateCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeave;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSignInAddress;

  @NonNull
  public final TextView tvSignInTime;

  @NonNull
  public final TextView tvSignOutAddress;

  @NonNull
  public final TextView tvSignOutTime;

  @NonNull
  public final TextView tvStatus;

  private ActivityGateCardDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeave,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvDate,
      @NonNull TextView tvDateTitle, @NonNull TextView tvInfo, @NonNull TextView tvRule,
      @NonNull TextView tvSignInAddress, @NonNull TextView tvSignInTime,
      @NonNull TextView tvSignOutAddress, @NonNull TextView tvSignOutTime,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivLeave = ivLeave;
    this.toolbarLayout = toolbarLayout;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvInfo = tvInfo;
    this.tvRule = tvRule;
    this.tvSignInAddress = tvSignInAddress;
    this.tvSignInTime = tvSignInTime;
    this.tvSignOutAddress = tvSignOutAddress;
    this.tvSignOutTime = tvSignOutTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGateCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached, so it has no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGateCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; passing the parent only shapes the layout params, and
    // the addView below attaches. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_gate_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGateCardDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_leave;
      ImageView ivLeave = rootView.findViewById(id);
      if (ivLeave == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar layout is bound separately; a view missing inside it makes
      // ToolbarBinding.bind throw before any later id here is checked.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_signInAddress;
      TextView tvSignInAddress = rootView.findViewById(id);
      if (tvSignInAddress == null) {
        break missingId;
      }

      id = R.id.tv_signInTime;
      TextView tvSignInTime = rootView.findViewById(id);
      if (tvSignInTime == null) {
        break missingId;
      }

      id = R.id.tv_signOutAddress;
      TextView tvSignOutAddress = rootView.findViewById(id);
      if (tvSignOutAddress == null) {
        break missingId;
      }

      id = R.id.tv_signOutTime;
      TextView tvSignOutTime = rootView.findViewById(id);
      if (tvSignOutTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast of rootView to LinearLayout can
      // still throw a ClassCastException, which bypasses the missing-id message.
      return new ActivityGateCardDetailBinding((LinearLayout) rootView, ivLeave,
          binding_toolbarLayout, tvDate, tvDateTitle, tvInfo, tvRule, tvSignInAddress, tvSignInTime,
          tvSignOutAddress, tvSignOutTime, tvStatus);
    }
    // The name has the form package:type/entry, e.g. com.galtaren.store:id/tv_status. The
    // NullPointerException thrown is unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload can get this exception too, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
