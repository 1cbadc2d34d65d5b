/*
 * Binds the activity_qr_scan layout, whose root is a RelativeLayout. bind checks ten child ids in
 * order, stopping at the first absent one, and wraps the toolbar view in a ToolbarBinding.
 * captureContainter is not looked up: it is the root itself, so it and rootView refer to the same
 * object. inflate builds the tree and hands it to bind.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityQrScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomMask;

  /**
   * Set from the root view rather than from a lookup, so it is never reported missing.
   */
  @NonNull
  public final RelativeLayout captureContainter;

  @NonNull
  public final RelativeLayout captureCropLayout;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView leftMask;

  @NonNull
  public final ImageView rightMask;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final ImageView topMask;

  private ActivityQrScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomMask,
      @NonNull RelativeLayout captureContainter, @NonNull RelativeLayout captureCropLayout,
      @NonNull SurfaceView capturePreview, @NonNull ImageView captureScanLine,
      @NonNull ImageView ivFlashlight, @NonNull ImageView leftMask, @NonNull ImageView rightMask,
      @NonNull TextView statusView, @NonNull ToolbarBinding toolbarLayout,
      @NonNull ImageView topMask) {
    this.rootView = rootView;
    this.bottomMask = bottomMask;
    this.captureContainter = captureContainter;
    this.captureCropLayout = captureCropLayout;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.ivFlashlight = ivFlashlight;
    this.leftMask = leftMask;
    this.rightMask = rightMask;
    this.statusView = statusView;
    this.toolbarLayout = toolbarLayout;
    this.topMask = topMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. addView then attaches on
    // request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break leaves it at the absent view; only the first gap in
    // this order is reported.
    missingId: {
      id = R.id.bottom_mask;
      ImageView bottomMask = rootView.findViewById(id);
      if (bottomMask == null) {
        break missingId;
      }

      // Casts the root directly instead of searching for an id, and leaves id untouched. A root
      // that is not a RelativeLayout throws ClassCastException here, before the remaining lookups
      // run.
      RelativeLayout captureContainter = (RelativeLayout) rootView;

      id = R.id.capture_crop_layout;
      RelativeLayout captureCropLayout = rootView.findViewById(id);
      if (captureCropLayout == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      SurfaceView capturePreview = rootView.findViewById(id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      ImageView captureScanLine = rootView.findViewById(id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.iv_flashlight;
      ImageView ivFlashlight = rootView.findViewById(id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.left_mask;
      ImageView leftMask = rootView.findViewById(id);
      if (leftMask == null) {
        break missingId;
      }

      id = R.id.right_mask;
      ImageView rightMask = rootView.findViewById(id);
      if (rightMask == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.top_mask;
      ImageView topMask = rootView.findViewById(id);
      if (topMask == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and the same object is passed as
      // captureContainter.
      return new ActivityQrScanBinding((RelativeLayout) rootView, bottomMask, captureContainter,
          captureCropLayout, capturePreview, captureScanLine, ivFlashlight, leftMask, rightMask,
          statusView, binding_toolbarLayout, topMask);
    }
    // Example: with bottom_mask present but capture_crop_layout absent, id holds
    // R.id.capture_crop_layout and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
