/*
 * Wraps the activity_store_active_index layout, whose top element is a RelativeLayout, in typed
 * fields for a join button, an image, a bottom layout and the included toolbar. inflate creates
 * the tree and passes its root to bind. bind checks the four IDs in order, binds the toolbar
 * through ToolbarBinding, and only then constructs the instance, so getRoot and every field return
 * non-null views.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityStoreActiveIndexBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings here. bind casts
   * to match, so the layout's top element must stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityStoreActiveIndexBinding(@NonNull RelativeLayout rootView, @NonNull Button btnJoin,
      @NonNull ImageView ivAd, @NonNull RelativeLayout layoutBottom,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.ivAd = ivAd;
    this.layoutBottom = layoutBottom;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreActiveIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes unapplied until the root is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreActiveIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so it returns the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_store_active_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreActiveIndexBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // If btn_join is missing, id is still R.id.btn_join at the break, so that name is reported
    // even when later views are missing too.
    missingId: {
      id = R.id.btn_join;
      Button btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested ToolbarBinding is built before the constructor call, so the toolbar field is a
      // binding object rather than a raw View.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityStoreActiveIndexBinding((RelativeLayout) rootView, btnJoin, ivAd,
          layoutBottom, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
