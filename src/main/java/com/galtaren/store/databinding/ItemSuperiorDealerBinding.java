/*
 * Binds the superior dealer item layout, a LinearLayout holding one button and five text views, to
 * typed fields. Inflation through either inflate overload funnels into bind, which resolves each
 * child by id in a fixed order. An instance is created only when all six children exist. The first
 * child that is missing stops the lookup and causes a NullPointerException that names it.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ItemSuperiorDealerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFunction;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDealerCode;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvStatus;

  private ItemSuperiorDealerBinding(@NonNull LinearLayout rootView, @NonNull Button btnFunction,
      @NonNull TextView tvAddress, @NonNull TextView tvArea, @NonNull TextView tvDealerCode,
      @NonNull TextView tvDealerName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnFunction = btnFunction;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvDealerCode = tvDealerCode;
    this.tvDealerName = tvDealerName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperiorDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root receives no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperiorDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it lets the root take layout parameters
    // suited to that parent. The explicit addView then needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_superior_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperiorDealerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is looked up first. Because the result is assigned to a Button, a view of
      // another class under this id throws ClassCastException rather than being skipped.
      id = R.id.btn_function;
      Button btnFunction = rootView.findViewById(id);
      if (btnFunction == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      // If this lookup fails after btn_function, tv_address and tv_area were found, id holds
      // R.id.tv_dealer_code when the block is left, and that is the id the error reports.
      id = R.id.tv_dealer_code;
      TextView tvDealerCode = rootView.findViewById(id);
      if (tvDealerCode == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = rootView.findViewById(id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for a root of any
      // other class.
      return new ItemSuperiorDealerBinding((LinearLayout) rootView, btnFunction, tvAddress, tvArea,
          tvDealerCode, tvDealerName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
