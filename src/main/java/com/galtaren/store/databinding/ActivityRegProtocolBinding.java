/*
 * Binds the activity_reg_protocol layout, which holds an included toolbar and a WebView. bind
 * resolves both by id, wraps the toolbar view in a ToolbarBinding, and throws if either is absent.
 * inflate inflates, then binds.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityRegProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final WebView wvRp;

  private ActivityRegProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbarLayout, @NonNull WebView wvRp) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.wvRp = wvRp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only on request. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_reg_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegProtocolBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs before wv_rp is checked, so any failure inside ToolbarBinding.bind surfaces before a
      // missing wv_rp would.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.wv_rp;
      WebView wvRp = rootView.findViewById(id);
      if (wvRp == null) {
        break missingId;
      }

      return new ActivityRegProtocolBinding((LinearLayout) rootView, binding_toolbarLayout, wvRp);
    }
    // Example: if only wv_rp is absent, id holds R.id.wv_rp and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
