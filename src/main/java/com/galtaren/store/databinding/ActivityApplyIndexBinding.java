/*
 * Gives typed access to the views of the activity_apply_index layout. inflate builds the tree and
 * passes its root to bind. bind requires ivDimissionIcon, rlDimission, the included toolbar and
 * tvLinkName, in that order, and builds the holder only when all four are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityApplyIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDimissionIcon;

  @NonNull
  public final RelativeLayout rlDimission;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvLinkName;

  private ActivityApplyIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDimissionIcon, @NonNull RelativeLayout rlDimission,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvLinkName) {
    this.rootView = rootView;
    this.ivDimissionIcon = ivDimissionIcon;
    this.rlDimission = rlDimission;
    this.toolbarLayout = toolbarLayout;
    this.tvLinkName = tvLinkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root; the root is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_dimission_icon;
      ImageView ivDimissionIcon = rootView.findViewById(id);
      if (ivDimissionIcon == null) {
        break missingId;
      }

      id = R.id.rl_dimission;
      RelativeLayout rlDimission = rootView.findViewById(id);
      if (rlDimission == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar is bound as its own ToolbarBinding before the last lookup runs.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_link_name;
      TextView tvLinkName = rootView.findViewById(id);
      if (tvLinkName == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityApplyIndexBinding((LinearLayout) rootView, ivDimissionIcon, rlDimission,
          binding_toolbarLayout, tvLinkName);
    }
    // id still holds the value set just before the failed lookup, so this names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
