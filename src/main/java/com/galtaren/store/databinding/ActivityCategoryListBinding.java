/*
 * Gives typed access to the views of the activity_category_list layout, including two included
 * layouts exposed as nested bindings, searchLayout and toolbarLayout. inflate produces the tree
 * and passes its root to bind. bind looks up seven required children by id in alphabetical order
 * and binds each include as soon as its root is found. It constructs the holder only after the
 * last lookup; the first missing id stops bind with a NullPointerException carrying that id's
 * resource name.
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

public final class ActivityCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SearchLayoutBinding searchLayout;

  /**
   * A third-party SmartRefreshLayout. bind assigns it straight from findViewById, so the view
   * under that id must be of this type or the assignment throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatSpinner spinnerDealer;

  @NonNull
  public final AppCompatSpinner spinnerSeries;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull SearchLayoutBinding searchLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatSpinner spinnerDealer, @NonNull AppCompatSpinner spinnerSeries,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.searchLayout = searchLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spinnerDealer = spinnerDealer;
    this.spinnerSeries = spinnerSeries;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path after it,
    // instead of repeating the throw seven times.
    missingId: {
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

      id = R.id.search_layout;
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      // The included root is handed to SearchLayoutBinding.bind at once; the remaining lookups
      // continue on rootView.
      SearchLayoutBinding binding_searchLayout = SearchLayoutBinding.bind(searchLayout);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.spinner_dealer;
      AppCompatSpinner spinnerDealer = rootView.findViewById(id);
      if (spinnerDealer == null) {
        break missingId;
      }

      id = R.id.spinner_series;
      AppCompatSpinner spinnerSeries = rootView.findViewById(id);
      if (spinnerSeries == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Only reached after all seven lookups; the root cast assumes the layout's top element is a
      // LinearLayout.
      return new ActivityCategoryListBinding((LinearLayout) rootView, recyclerView, rlTitle,
          binding_searchLayout, smartRefreshLayout, spinnerDealer, spinnerSeries,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
