/*
 * Binds the location-map screen to typed references: an update button, a bottom container, a map
 * view, an included toolbar and a location text view. The inflate overloads create the layout and
 * pass its root to bind. bind checks each id in order, wraps the toolbar in its own binding and
 * throws naming the first view it cannot find.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;
import com.tencent.tencentmap.mapsdk.map.MapView;

public final class ActivityLocationMapBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final MapView map;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvLocation;

  private ActivityLocationMapBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull RelativeLayout layoutBottom, @NonNull MapView map,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.layoutBottom = layoutBottom;
    this.map = map;
    this.toolbarLayout = toolbarLayout;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attach is false in this call; the addView
    // below attaches when asked, and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_location_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.map;
      // The map view is only looked up here; the binding makes no calls on it.
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind checks the toolbar layout's own views and can throw its own missing-view
      // error.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      return new ActivityLocationMapBinding((LinearLayout) rootView, btnUpdate, layoutBottom, map,
          binding_toolbarLayout, tvLocation);
    }
    // If every view before tv_location is found but it is absent, id holds R.id.tv_location here
    // and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
