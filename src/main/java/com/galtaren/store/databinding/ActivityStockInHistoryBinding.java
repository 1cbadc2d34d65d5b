/*
 * Gives typed access to the activity_stock_in_history layout: a RecyclerView in a
 * SmartRefreshLayout together with the empty-state and toolbar includes. The inflate overloads
 * inflate the layout and pass the root to bind, which is the only path to the private constructor.
 * bind resolves the four children in field order and throws at the first absent one, so a binding
 * it returns has all fields filled.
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

public final class ActivityStockInHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout before it lands here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the EmptyLayoutBinding made from the empty_layout view.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stores the ToolbarBinding made from the toolbar_layout view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityStockInHistoryBinding(@NonNull LinearLayout rootView,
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
  public static ActivityStockInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a parent lends only layout params; the addView below performs any
    // attaching.
    View root = inflater.inflate(R.layout.activity_stock_in_history, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockInHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the one that was missing when the block is left.
    int id;
    // Each id is set before its lookup; with empty_layout missing, the break happens on the first
    // check and the error names empty_layout.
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

      // The bound root itself must be a LinearLayout or this cast fails.
      return new ActivityStockInHistoryBinding((LinearLayout) rootView, binding_emptyLayout,
          recyclerView, smartRefreshLayout, binding_toolbarLayout);
    }
    // Only a break reaches here; the id becomes its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
