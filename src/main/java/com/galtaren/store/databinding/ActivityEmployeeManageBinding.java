/*
 * Gives typed access to the activity_employee_manage layout: a list, a refresh container and two
 * included layouts, search and toolbar, each wrapped in its own binding. inflate builds the views,
 * then bind resolves each id in turn and throws, naming the first one missing.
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

public final class ActivityEmployeeManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included search layout, exposed through SearchLayoutBinding so its inner views need no
   * lookups of their own.
   */
  @NonNull
  public final SearchLayoutBinding search;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityEmployeeManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SearchLayoutBinding search,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.search = search;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, which need a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_employee_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeManageBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order: recyclerView, search, smartRefreshLayout, toolbar_layout. The
    // first null breaks out with id naming it.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // Binds the included search layout before the remaining lookups run; any failure inside
      // SearchLayoutBinding.bind surfaces from that call, not from the throw below.
      SearchLayoutBinding binding_search = SearchLayoutBinding.bind(search);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Requires the layout's top-level view to be a LinearLayout; another type throws
      // ClassCastException.
      return new ActivityEmployeeManageBinding((LinearLayout) rootView, recyclerView, binding_search,
          smartRefreshLayout, binding_toolbarLayout);
    }
    // If search is missing, id is R.id.search at the break, and the message names id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
