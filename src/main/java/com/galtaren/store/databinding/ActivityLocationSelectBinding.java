/*
 * Binds the location-select screen to typed references: a show-location image, a map view, a list,
 * an included search layout, a swipe-to-refresh container and an included toolbar. The inflate
 * overloads create the layout and pass its root to bind. bind looks up the six ids in order and
 * wraps the two included layouts in their own bindings. A missing view stops the lookup and raises
 * an error that names it.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;
import com.tencent.tencentmap.mapsdk.map.MapView;

public final class ActivityLocationSelectBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowLocation;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchLayoutBinding search;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityLocationSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowLocation, @NonNull MapView map, @NonNull RecyclerView recyclerView,
      @NonNull SearchLayoutBinding search, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.ivShowLocation = ivShowLocation;
    this.map = map;
    this.recyclerView = recyclerView;
    this.search = search;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params; the addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_show_location;
      ImageView ivShowLocation = rootView.findViewById(id);
      if (ivShowLocation == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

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
      // Binding the included search layout checks its inner views too, so a failure here may name
      // an id from that layout.
      SearchLayoutBinding binding_search = SearchLayoutBinding.bind(search);

      id = R.id.swipeRefreshLayout;
      // Uses the androidx SwipeRefreshLayout, unlike the exchange-history binding, which holds a
      // SmartRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // All six lookups succeeded; the root cast throws a ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityLocationSelectBinding((LinearLayout) rootView, ivShowLocation, map,
          recyclerView, binding_search, swipeRefreshLayout, binding_toolbarLayout);
    }
    // The first absent id is still in id. For example, with map present but recyclerView missing,
    // the search and later views are never checked and the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
