/*
 * Collects typed references for the activity_superior_dealer layout: a RecyclerView, a
 * SmartRefreshLayout, a spinner, a title layout and two included layouts for search and toolbar.
 * inflate builds the tree and passes its root to bind. bind looks up each ID in order, wrapping
 * search_layout in a SearchLayoutBinding and toolbar_layout in a ToolbarBinding as it reaches
 * them, and calls the private constructor only when every view was found.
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

public final class ActivitySuperiorDealerBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SearchLayoutBinding searchLayout;

  /**
   * Comes from the SmartRefresh library and is looked up like any other view, so its class matters
   * only for the typed cast.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatSpinner spinnerStatus;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivitySuperiorDealerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull SearchLayoutBinding searchLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatSpinner spinnerStatus, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.searchLayout = searchLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spinnerStatus = spinnerStatus;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperiorDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperiorDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. The manual addView keeps that root, not
    // the parent, as what bind receives.
    View root = inflater.inflate(R.layout.activity_superior_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperiorDealerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // IDs are checked in this order, so a missing recyclerView is reported ahead of any other
    // absent view, and id names the failed lookup when the break fires.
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
      // search_layout is an included layout. It is fetched as a plain View, and its own children
      // are bound by SearchLayoutBinding.bind, which runs before the spinner and toolbar are
      // checked.
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      SearchLayoutBinding binding_searchLayout = SearchLayoutBinding.bind(searchLayout);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.spinner_status;
      // The typed assignment requires an AppCompatSpinner, so a plain Spinner under spinner_status
      // throws ClassCastException.
      AppCompatSpinner spinnerStatus = rootView.findViewById(id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivitySuperiorDealerBinding((LinearLayout) rootView, recyclerView, rlTitle,
          binding_searchLayout, smartRefreshLayout, spinnerStatus, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
