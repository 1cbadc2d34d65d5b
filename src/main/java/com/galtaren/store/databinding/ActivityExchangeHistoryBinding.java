/*
 * Holds typed references to the views of the exchange-history screen, so callers reach each widget
 * without their own findViewById calls. Either inflate overload creates the layout and hands its
 * root to bind, which can also be called on a view inflated elsewhere. bind looks up each required
 * view in a fixed order and passes them all to the private constructor. The search and
 * toolbar_layout entries are included layouts, so each is wrapped in its own binding. Every
 * reference is final and set once, so an instance stays tied to the single view tree it was bound
 * from.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityExchangeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SearchLayoutBinding search;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatSpinner spinnerActivities;

  @NonNull
  public final AppCompatSpinner spinnerType;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityExchangeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull SearchLayoutBinding search, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatSpinner spinnerActivities, @NonNull AppCompatSpinner spinnerType,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.search = search;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spinnerActivities = spinnerActivities;
    this.spinnerType = spinnerType;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attach is
    // always false here, and the addView below does the attaching instead. With attachToParent
    // true and a null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_exchange_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      // The root itself serves as llRoot, so no lookup is done. The cast throws a
      // ClassCastException if the root is not a LinearLayout, and that error does not go through
      // the missing-id path.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own views and may throw its own missing-view
      // error, naming an id inside that layout.
      SearchLayoutBinding binding_search = SearchLayoutBinding.bind(search);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.spinner_activities;
      AppCompatSpinner spinnerActivities = rootView.findViewById(id);
      if (spinnerActivities == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      AppCompatSpinner spinnerType = rootView.findViewById(id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityExchangeHistoryBinding((LinearLayout) rootView, llFilter, llRoot,
          recyclerView, rlTitle, binding_search, smartRefreshLayout, spinnerActivities, spinnerType,
          binding_toolbarLayout);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if ll_filter is found but recyclerView is absent, the message names the recyclerView entry
    // and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
