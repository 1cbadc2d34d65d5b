/*
 * Gives typed access to the activity_stock_check_history layout: a RecyclerView in a
 * SmartRefreshLayout plus the empty-state and toolbar includes. Callers get an instance from
 * either inflate overload or by calling bind on an existing tree; both paths pass through bind,
 * the only caller of the private constructor. bind checks the four children in field order and
 * throws on the first one it cannot find, so every public field of a returned binding is set.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityStockCheckHistoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the EmptyLayoutBinding built from the empty_layout view, so its children are reached
   * through that object.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the ToolbarBinding built from the toolbar_layout view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityStockCheckHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the inflated root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent to layout params only; the addView below is
    // what attaches.
    View root = inflater.inflate(R.layout.activity_stock_check_history, parent, false);
    // A true flag assumes parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockCheckHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the one that was missing when the block is left.
    int id;
    // findViewById searches the root and its descendants; if recyclerView is found but
    // smartRefreshLayout is not, id is R.id.smartRefreshLayout at the break and toolbar_layout is
    // never looked up.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root view must itself be a LinearLayout for this cast to succeed.
      return new ActivityStockCheckHistoryBinding((LinearLayout) rootView, binding_emptyLayout,
          recyclerView, smartRefreshLayout, binding_toolbarLayout);
    }
    // Only a break reaches this point; getResourceName gives the package:type/entry form of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
