/*
 * Binds the activity_promotion_code layout, holding seven views: a Button, an ImageView, a nested
 * toolbar binding, three TextViews and a WebView. bind finds each by id in a fixed order, stops at
 * the first one missing, and builds the instance only when all are present. inflate is a thin
 * wrapper that inflates, then binds.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityPromotionCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivErCode;

  /**
   * Wraps the included toolbar; its inner views are reached through this nested binding, not
   * through fields here.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebView wvDetail;

  private ActivityPromotionCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView ivErCode, @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvName,
      @NonNull TextView tvStoreName, @NonNull TextView tvTime, @NonNull WebView wvDetail) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivErCode = ivErCode;
    this.toolbarLayout = toolbarLayout;
    this.tvName = tvName;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
    this.wvDetail = wvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation: the inflater never attaches, and addView runs only when
    // asked, which requires a non-null parent. Either way, the root then goes through bind.
    View root = inflater.inflate(R.layout.activity_promotion_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Because id is overwritten before each lookup, it holds the last id tried, which after a
    // break is the missing one.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_er_code;
      ImageView ivErCode = rootView.findViewById(id);
      if (ivErCode == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup. If wv_detail alone is absent, the break leaves id as
      // R.id.wv_detail and the message names it.
      id = R.id.wv_detail;
      WebView wvDetail = rootView.findViewById(id);
      if (wvDetail == null) {
        break missingId;
      }

      return new ActivityPromotionCodeBinding((LinearLayout) rootView, btnSave, ivErCode,
          binding_toolbarLayout, tvName, tvStoreName, tvTime, wvDetail);
    }
    // getResourceName converts the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
