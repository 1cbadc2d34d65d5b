/*
 * Gives typed access to the ImageView and five TextViews of the item_employee_list layout, rooted
 * in a CardView. inflate creates the tree and defers to bind, which searches for each child by id
 * in field order. bind builds the binding only when all six exist, so no public field is ever
 * null.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ItemEmployeeListBinding implements ViewBinding {
  /**
   * The top view of the bound tree, returned by getRoot; bind casts it to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvCoinsNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewCustomerNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSalesNum;

  private ItemEmployeeListBinding(@NonNull CardView rootView, @NonNull ImageView ivType,
      @NonNull TextView tvCoinsNum, @NonNull TextView tvName, @NonNull TextView tvNewCustomerNum,
      @NonNull TextView tvPhone, @NonNull TextView tvSalesNum) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvCoinsNum = tvCoinsNum;
    this.tvName = tvName;
    this.tvNewCustomerNum = tvNewCustomerNum;
    this.tvPhone = tvPhone;
    this.tvSalesNum = tvSalesNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. addView attaches afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_employee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_type;
      // Search order matches field order, so the error reports the earliest missing id in this
      // list even if several are absent.
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_coins_num;
      TextView tvCoinsNum = rootView.findViewById(id);
      if (tvCoinsNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_customer_num;
      TextView tvNewCustomerNum = rootView.findViewById(id);
      if (tvNewCustomerNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sales_num;
      TextView tvSalesNum = rootView.findViewById(id);
      if (tvSalesNum == null) {
        break missingId;
      }

      return new ItemEmployeeListBinding((CardView) rootView, ivType, tvCoinsNum, tvName,
          tvNewCustomerNum, tvPhone, tvSalesNum);
    }
    // For example, with iv_type, tv_coins_num and tv_name present and tv_new_customer_num absent,
    // the message names tv_new_customer_num even if tv_phone is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
