/*
 * Gives typed access to the Button and two TextViews of the item_coin_task layout, whose root is a
 * LinearLayout. inflate inflates the tree and optionally attaches it. bind then looks up do_task,
 * tv_detail and tv_name, and constructs the binding only when every lookup returns a view.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ItemCoinTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doTask;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  private ItemCoinTaskBinding(@NonNull LinearLayout rootView, @NonNull Button doTask,
      @NonNull TextView tvDetail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.doTask = doTask;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, the item's top view.
    return rootView;
  }

  @NonNull
  public static ItemCoinTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coin_task, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent, since the root is added to it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.do_task;
      // Each lookup overwrites id before searching, so at any break id is exactly the id that
      // returned null.
      Button doTask = rootView.findViewById(id);
      if (doTask == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCoinTaskBinding((LinearLayout) rootView, doTask, tvDetail, tvName);
    }
    // For example, if do_task and tv_detail exist but tv_name does not, the exception message ends
    // with the resource name of tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
