/*
 * Binds the fragment_bill_detail_sale layout: a cancel button plus three scan buttons (buy,
 * coupon, give), a RadioButton, two RelativeLayouts, a RecyclerView, a SmartRefreshLayout and two
 * TextViews. inflate turns the layout into views and hands the root to bind. bind checks eleven
 * ids in a fixed order and builds the binding only when all are present. The instance does not
 * change after construction: the public fields are final and point into the single tree returned
 * by getRoot.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBillDetailSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnScanBuy;

  @NonNull
  public final Button btnScanCoupon;

  @NonNull
  public final Button btnScanGive;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RadioButton rbChecked;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvProcess;

  /**
   * Arguments follow the same order as the lookups in bind. With four Button parameters next to
   * each other, swapping two would still compile, so only the names tie each argument to its
   * field.
   */
  private FragmentBillDetailSaleBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnScanBuy, @NonNull Button btnScanCoupon, @NonNull Button btnScanGive,
      @NonNull RelativeLayout layoutBottom, @NonNull RadioButton rbChecked,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlCoupon,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCoupon,
      @NonNull TextView tvProcess) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnScanBuy = btnScanBuy;
    this.btnScanCoupon = btnScanCoupon;
    this.btnScanGive = btnScanGive;
    this.layoutBottom = layoutBottom;
    this.rbChecked = rbChecked;
    this.recyclerView = recyclerView;
    this.rlCoupon = rlCoupon;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCoupon = tvCoupon;
    this.tvProcess = tvProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillDetailSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillDetailSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attachToParent is true, keeps the inflater's return value as
    // the layout root rather than the parent, so bind gets the view it can cast.
    View root = inflater.inflate(R.layout.fragment_bill_detail_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillDetailSaleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // Trace: if the four buttons and layout_bottom exist but rb_checked does not, id is
    // R.id.rb_checked at the break. The six remaining lookups never run, and the exception names
    // rb_checked.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_scan_buy;
      Button btnScanBuy = rootView.findViewById(id);
      if (btnScanBuy == null) {
        break missingId;
      }

      id = R.id.btn_scan_coupon;
      Button btnScanCoupon = rootView.findViewById(id);
      if (btnScanCoupon == null) {
        break missingId;
      }

      id = R.id.btn_scan_give;
      Button btnScanGive = rootView.findViewById(id);
      if (btnScanGive == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rb_checked;
      RadioButton rbChecked = rootView.findViewById(id);
      if (rbChecked == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only when the layout's top element is one; otherwise
      // ClassCastException is thrown instead of the missing-view exception.
      return new FragmentBillDetailSaleBinding((LinearLayout) rootView, btnCancel, btnScanBuy,
          btnScanCoupon, btnScanGive, layoutBottom, rbChecked, recyclerView, rlCoupon,
          smartRefreshLayout, tvCoupon, tvProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers are not forced to handle it. The message
    // carries the resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
