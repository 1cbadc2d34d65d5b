/*
 * Gives typed access to the views of the activity_stock_check layout: a RecyclerView inside a
 * SmartRefreshLayout, the search, toolbar and empty-state includes, and the tv_history text. Both
 * inflate overloads inflate the layout and pass its root to bind, which is also the entry point
 * when a view tree already exists. bind resolves every required child in a fixed order before the
 * private constructor runs, so an instance exists only when all six were found under a
 * LinearLayout root.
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

public final class ActivityStockCheckBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot exposes it, and the cast in bind ensures the type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds what EmptyLayoutBinding.bind returns for the found view, not the raw view itself.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchLayoutBinding search;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvHistory;

  private ActivityStockCheckBinding(@NonNull LinearLayout rootView,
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
  public static ActivityStockCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a parent only supplies layout params; the addView below does
    // any attaching, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_stock_check, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the one that was missing when the block is left.
    int id;
    // Lookups run in field order and stop at the first gap: if empty_layout and recyclerView
    // resolve but search does not, id is R.id.search and the later lookups never run.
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

      // The root itself must be a LinearLayout; any other root type fails at this cast instead of
      // with the missing-view message.
      return new ActivityStockCheckBinding((LinearLayout) rootView, binding_emptyLayout,
          recyclerView, binding_search, smartRefreshLayout, binding_toolbarLayout, tvHistory);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
