/*
 * Binds the activity_reg_user_done layout: one Button and an included toolbar wrapped in a
 * ToolbarBinding. bind checks both ids and throws on the first absent one. inflate inflates, then
 * binds.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityRegUserDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityRegUserDoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegUserDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegUserDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand when attachToParent is true, and parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_reg_user_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegUserDoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // btn_done is checked first, so if both views are absent the message names btn_done.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityRegUserDoneBinding((LinearLayout) rootView, btnDone,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
