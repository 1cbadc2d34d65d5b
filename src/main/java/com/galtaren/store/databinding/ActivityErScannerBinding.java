/*
 * Binds activity_er_scanner to typed references to a frame container, an image view, the included
 * toolbar and a title text view. inflate creates the views and bind resolves each id, stopping at
 * the first missing one with an exception that names it.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityErScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a FrameLayout reference; bind only locates it and adds no children to it.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityErScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ImageView ivFlashlight,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.ivFlashlight = ivFlashlight;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_er_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErScannerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on any null skips the constructor call and leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.iv_flashlight;
      ImageView ivFlashlight = (ImageView) rootView.findViewById(id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the included toolbar; its inner views are checked by ToolbarBinding.bind, and this
      // runs before the tv_title lookup.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the unchecked cast throws ClassCastException otherwise.
      return new ActivityErScannerBinding((RelativeLayout) rootView, contentFrame, ivFlashlight,
          binding_toolbarLayout, tvTitle);
    }
    // If only tv_title is missing, the three earlier lookups succeed and the message names
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
