/*
 * Gives typed access to the CheckBox and two TextViews of the item_code_detail_list layout, rooted
 * in a LinearLayout. inflate produces the tree and delegates to bind. bind resolves the three
 * children in declaration order and builds the binding only when none is missing.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ItemCodeDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIndex;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIndex;

  /**
   * Private, so every instance comes from bind after all three lookups succeed.
   */
  private ItemCodeDetailListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbIndex,
      @NonNull TextView tvCode, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.cbIndex = cbIndex;
    this.tvCode = tvCode;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_code_detail_list, parent, false);
    if (attachToParent) {
      // Attaching here rather than in the inflater keeps root pointing at the layout root, since
      // inflating with attach set returns the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeDetailListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cb_index;
      // The generic findViewById result is cast on assignment. A view with this id but of another
      // type throws ClassCastException rather than the missing-view error.
      CheckBox cbIndex = rootView.findViewById(id);
      if (cbIndex == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      return new ItemCodeDetailListBinding((LinearLayout) rootView, cbIndex, tvCode, tvIndex);
    }
    // With cb_index present and tv_code missing, the message names tv_code, the id set just before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
