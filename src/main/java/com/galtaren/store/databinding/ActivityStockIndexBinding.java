/*
 * Gives typed, non-null handles to the views of the activity_stock_index layout. Both inflate
 * overloads build the view tree and pass its root to bind, which also accepts a tree that already
 * exists. bind checks every required ID in a fixed order and wraps the included toolbar in a
 * ToolbarBinding before it runs the private constructor, so no field of a returned instance is
 * null. getRoot returns the top LinearLayout for attaching to a window or parent.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityStockIndexBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the inflated root to LinearLayout, so a
   * layout whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStockCheck;

  @NonNull
  public final ImageView ivStockIn;

  @NonNull
  public final RelativeLayout rlStockCheck;

  @NonNull
  public final RelativeLayout rlStockIn;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityStockIndexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStockCheck,
      @NonNull ImageView ivStockIn, @NonNull RelativeLayout rlStockCheck,
      @NonNull RelativeLayout rlStockIn, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.ivStockCheck = ivStockCheck;
    this.ivStockIn = ivStockIn;
    this.rlStockCheck = rlStockCheck;
    this.rlStockIn = rlStockIn;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build LayoutParams from, so the
    // root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams, and attaching is done separately
    // so bind still gets the layout's own root. Calling with attachToParent true and a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_stock_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockIndexBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the last ID tried, so only the first absent view in this order is named. If
    // iv_stock_in and rl_stock_in are both missing, the message names iv_stock_in.
    missingId: {
      id = R.id.iv_stock_check;
      ImageView ivStockCheck = rootView.findViewById(id);
      if (ivStockCheck == null) {
        break missingId;
      }

      id = R.id.iv_stock_in;
      ImageView ivStockIn = rootView.findViewById(id);
      if (ivStockIn == null) {
        break missingId;
      }

      id = R.id.rl_stock_check;
      RelativeLayout rlStockCheck = rootView.findViewById(id);
      if (rlStockCheck == null) {
        break missingId;
      }

      id = R.id.rl_stock_in;
      RelativeLayout rlStockIn = rootView.findViewById(id);
      if (rlStockIn == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityStockIndexBinding((LinearLayout) rootView, ivStockCheck, ivStockIn,
          rlStockCheck, rlStockIn, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
