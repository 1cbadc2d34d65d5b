/*
 * Gives typed access to one all_links_item cell. inflate builds the cell and bind finds its two
 * ImageViews and its TextView before the private constructor stores them, throwing on the first
 * view missing.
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

/**
 * One quick-link cell of R.layout.all_links_item, shared by the all-links and my-links lists: the
 * link icon, its name and the add/remove icon.
 */
public final class AllLinksItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLinkIcon;

  @NonNull
  public final TextView tvLinkName;

  private AllLinksItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivLinkIcon, @NonNull TextView tvLinkName) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivLinkIcon = ivLinkIcon;
    this.tvLinkName = tvLinkName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllLinksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllLinksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a cell inflated with a parent gets layout params from it without
    // being added. It is added only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.all_links_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllLinksItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the first missing id in the order iv_edit,
    // iv_link_icon, tv_link_name. Later views are not looked up.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_link_icon;
      ImageView ivLinkIcon = rootView.findViewById(id);
      if (ivLinkIcon == null) {
        break missingId;
      }

      id = R.id.tv_link_name;
      TextView tvLinkName = rootView.findViewById(id);
      if (tvLinkName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new AllLinksItemBinding((RelativeLayout) rootView, ivEdit, ivLinkIcon, tvLinkName);
    }
    // For example, with iv_link_icon absent, id equals R.id.iv_link_icon and the message ends in
    // id/iv_link_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
