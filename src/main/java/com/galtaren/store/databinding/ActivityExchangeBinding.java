/*
 * Binds the activity_exchange layout to typed references to a button, a text input, an image view,
 * the included toolbar and three text views. inflate builds the view tree and passes its root to
 * bind. bind resolves each id in a fixed order and throws on the first one missing, naming it.
 * Otherwise it hands all references to the private constructor, so a returned binding has every
 * field set.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExchange;

  /**
   * An EditText, so the view with id et_code_value must be one; bind casts it without checking its
   * type.
   */
  @NonNull
  public final EditText etCodeValue;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Only bind calls this, and only once all seven child lookups succeeded.
   */
  private ActivityExchangeBinding(@NonNull LinearLayout rootView, @NonNull Button btnExchange,
      @NonNull EditText etCodeValue, @NonNull ImageView ivScan,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvCouponName,
      @NonNull TextView tvDetail, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.etCodeValue = etCodeValue;
    this.ivScan = ivScan;
    this.toolbarLayout = toolbarLayout;
    this.tvCouponName = tvCouponName;
    this.tvDetail = tvDetail;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; the manual addView below runs only when attachToParent
    // is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that finds null breaks out here, so reaching the return means all seven views
    // exist.
    missingId: {
      id = R.id.btn_exchange;
      Button btnExchange = (Button) rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.et_code_value;
      // An unchecked cast: a view under this id that is not an EditText throws ClassCastException
      // instead of the missing-view error.
      EditText etCodeValue = (EditText) rootView.findViewById(id);
      if (etCodeValue == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = (ImageView) rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_coupon_name;
      TextView tvCouponName = (TextView) rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = (TextView) rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another top-level view type fails here.
      return new ActivityExchangeBinding((LinearLayout) rootView, btnExchange, etCodeValue, ivScan,
          binding_toolbarLayout, tvCouponName, tvDetail, tvPeriod);
    }
    // For example, with et_code_value and tv_period both missing, the block breaks at
    // et_code_value first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
