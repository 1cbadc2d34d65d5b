/*
 * Gives typed access to the two TextViews of the item_func_filpper layout, whose root is a
 * LinearLayout. inflate builds the tree and hands the root to bind. bind finds tv_name and
 * tv_period by id and builds the binding only when both exist.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ItemFuncFilpperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Private, so instances exist only after both lookups in bind succeed.
   */
  private ItemFuncFilpperBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuncFilpperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuncFilpperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. addView attaches it when asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_func_filpper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuncFilpperBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemFuncFilpperBinding((LinearLayout) rootView, tvName, tvPeriod);
    }
    // If tv_name is found and tv_period is not, id is R.id.tv_period and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
