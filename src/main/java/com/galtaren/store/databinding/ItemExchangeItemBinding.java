/*
 * Gives typed access to eleven child views of the item_exchange_item layout: one ImageView, one
 * LinearLayout and nine TextViews, under a CardView root. Both inflate overloads inflate the tree
 * and hand the root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when all eleven are present. A single missing child stops the search and raises
 * a NullPointerException naming that id, so callers never get a partly filled binding.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ItemExchangeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivExpanded;

  @NonNull
  public final LinearLayout llExpanded;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVerifyName;

  /**
   * Reachable only from bind. It stores the root and the eleven located views in final fields,
   * each set once.
   */
  private ItemExchangeItemBinding(@NonNull CardView rootView, @NonNull ImageView ivExpanded,
      @NonNull LinearLayout llExpanded, @NonNull TextView tvActivityName,
      @NonNull TextView tvClientName, @NonNull TextView tvCode, @NonNull TextView tvCouponName,
      @NonNull TextView tvPhone, @NonNull TextView tvProduct, @NonNull TextView tvProductCode,
      @NonNull TextView tvTime, @NonNull TextView tvVerifyName) {
    this.rootView = rootView;
    this.ivExpanded = ivExpanded;
    this.llExpanded = llExpanded;
    this.tvActivityName = tvActivityName;
    this.tvClientName = tvClientName;
    this.tvCode = tvCode;
    this.tvCouponName = tvCouponName;
    this.tvPhone = tvPhone;
    this.tvProduct = tvProduct;
    this.tvProductCode = tvProductCode;
    this.tvTime = tvTime;
    this.tvVerifyName = tvVerifyName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the CardView root rather than the parent. The
    // explicit addView below does any attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_expanded;
      // Lookups follow field order, which is alphabetical by id. Each one assigns id first, so a
      // break leaves id on the failed lookup.
      ImageView ivExpanded = rootView.findViewById(id);
      if (ivExpanded == null) {
        break missingId;
      }

      id = R.id.ll_expanded;
      // ll_expanded must resolve to a LinearLayout. A different view type under that id throws
      // ClassCastException here, not the missing-view error.
      LinearLayout llExpanded = rootView.findViewById(id);
      if (llExpanded == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = rootView.findViewById(id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_verify_name;
      TextView tvVerifyName = rootView.findViewById(id);
      if (tvVerifyName == null) {
        break missingId;
      }

      // Every lookup passed. The cast requires the layout root to be a CardView.
      return new ItemExchangeItemBinding((CardView) rootView, ivExpanded, llExpanded, tvActivityName,
          tvClientName, tvCode, tvCouponName, tvPhone, tvProduct, tvProductCode, tvTime,
          tvVerifyName);
    }
    // For example, if the first seven children exist but tv_product is absent, id is
    // R.id.tv_product and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
