/*
 * Gives typed access to the five child views of the item_baby_info layout, whose root is a
 * RelativeLayout. Both inflate overloads build the tree and pass its root to bind. bind finds
 * every required child by id before the private constructor runs, so an instance never holds a
 * missing view.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ItemBabyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBabyInfo;

  @NonNull
  public final TextView tvBabyTitle;

  private ItemBabyInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDelete, @NonNull ImageView ivIcon, @NonNull TextView tvBabyInfo,
      @NonNull TextView tvBabyTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.tvBabyInfo = tvBabyInfo;
    this.tvBabyTitle = tvBabyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBabyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is built without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBabyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params, and attaching is left to addView. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_baby_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBabyInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      // Lookups run in field order. If iv_icon is absent, the first two lookups succeed, id stays
      // at R.id.iv_icon, and the error names that entry.
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_baby_info;
      TextView tvBabyInfo = rootView.findViewById(id);
      if (tvBabyInfo == null) {
        break missingId;
      }

      id = R.id.tv_baby_title;
      TextView tvBabyTitle = rootView.findViewById(id);
      if (tvBabyTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new ItemBabyInfoBinding((RelativeLayout) rootView, ivArrow, ivDelete, ivIcon,
          tvBabyInfo, tvBabyTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
