/*
 * Wraps the fragment_func_list_item layout and gives typed fields for its RelativeLayout root and
 * four required children: an icon ImageView, a nested RelativeLayout around the icon, and name and
 * number TextViews. inflate builds the view tree and passes its root to bind. bind looks each
 * child up by id and returns a binding only when all four are found; otherwise it throws, naming
 * the first missing id.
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

public final class FragmentFuncListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the layout's top view, separate from rlLinkIcon, though both are
   * RelativeLayouts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLinkIcon;

  /**
   * A RelativeLayout nested under the root and bound by id; it is not the root itself.
   */
  @NonNull
  public final RelativeLayout rlLinkIcon;

  @NonNull
  public final TextView tvLinkName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Stores the views bind has already found; it checks nothing itself, so it stays private.
   */
  private FragmentFuncListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLinkIcon, @NonNull RelativeLayout rlLinkIcon,
      @NonNull TextView tvLinkName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivLinkIcon = ivLinkIcon;
    this.rlLinkIcon = rlLinkIcon;
    this.tvLinkName = tvLinkName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuncListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuncListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is this layout's root, which bind needs; the parent
    // only supplies layout params when given.
    View root = inflater.inflate(R.layout.fragment_func_list_item, parent, false);
    // This branch calls addView on parent, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first child that is missing, so only that id appears in the exception even if
   * later ones are missing too.
   */
  @NonNull
  public static FragmentFuncListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, and id still holds the failed lookup for the
    // message below.
    missingId: {
      id = R.id.iv_link_icon;
      ImageView ivLinkIcon = (ImageView) rootView.findViewById(id);
      if (ivLinkIcon == null) {
        break missingId;
      }

      id = R.id.rl_link_icon;
      RelativeLayout rlLinkIcon = (RelativeLayout) rootView.findViewById(id);
      if (rlLinkIcon == null) {
        break missingId;
      }

      id = R.id.tv_link_name;
      TextView tvLinkName = (TextView) rootView.findViewById(id);
      if (tvLinkName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // All four children were found; the root cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new FragmentFuncListItemBinding((RelativeLayout) rootView, ivLinkIcon, rlLinkIcon,
          tvLinkName, tvNumber);
    }
    // Translates the numeric id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
