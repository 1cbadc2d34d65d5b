/*
 * Gives typed access to the activity_stock_in layout: a RecyclerView under a SmartRefreshLayout,
 * the search, toolbar and empty-state includes, and the tv_history text. Each inflate overload
 * inflates that layout and passes the root to bind, which also serves callers that already hold
 * the view tree. bind walks the six ids in a fixed order and builds the instance only after all
 * are found, so a returned binding never has a missing child. A layout lacking one of them makes
 * bind throw, naming the first absent id.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityStockInBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind's cast makes it a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the binding EmptyLayoutBinding.bind makes from the empty_layout view.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the binding SearchLayoutBinding.bind makes from the search view.
   */
  @NonNull
  public final SearchLayoutBinding search;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvHistory;

  private ActivityStockInBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SearchLayoutBinding search, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.search = search;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a parent only lends its layout params, and the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_stock_in, parent, false);
    // When true, parent must be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockInBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the one that was missing when the block is left.
    int id;
    // Order matters for the error: if empty_layout, recyclerView, search and smartRefreshLayout
    // resolve but toolbar_layout does not, id is R.id.toolbar_layout and tv_history is never
    // checked.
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

      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      SearchLayoutBinding binding_search = SearchLayoutBinding.bind(search);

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

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, not merely to contain one.
      return new ActivityStockInBinding((LinearLayout) rootView, binding_emptyLayout, recyclerView,
          binding_search, smartRefreshLayout, binding_toolbarLayout, tvHistory);
    }
    // Reached only after a break; the int id becomes its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
