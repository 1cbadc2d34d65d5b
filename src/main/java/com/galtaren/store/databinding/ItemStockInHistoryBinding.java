/*
 * Wraps the stock-in history item layout so that its root card and six text views can be reached
 * as fields instead of through repeated lookups. Callers either inflate the layout with one of the
 * two inflate methods or pass an existing view to bind. Both routes end in bind, which looks up
 * every child by id and builds the instance only when all six are found. All fields are final and
 * are set once, in the private constructor.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ItemStockInHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInSum;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvSum;

  private ItemStockInHistoryBinding(@NonNull CardView rootView, @NonNull TextView tvBillNo,
      @NonNull TextView tvDate, @NonNull TextView tvInSum, @NonNull TextView tvNameTitle,
      @NonNull TextView tvSender, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.tvBillNo = tvBillNo;
    this.tvDate = tvDate;
    this.tvInSum = tvInSum;
    this.tvNameTitle = tvNameTitle;
    this.tvSender = tvSender;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // own layout attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build matching layout parameters for the
    // root. Attaching happens separately below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_stock_in_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockInHistoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Children are checked in a fixed order, so when several are missing the error names the one
    // checked first.
    missingId: {
      id = R.id.tv_bill_no;
      TextView tvBillNo = rootView.findViewById(id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_in_sum;
      TextView tvInSum = rootView.findViewById(id);
      if (tvInSum == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = rootView.findViewById(id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CardView, even when
      // all six children are found.
      return new ItemStockInHistoryBinding((CardView) rootView, tvBillNo, tvDate, tvInSum,
          tvNameTitle, tvSender, tvSum);
    }
    // For example, if tv_bill_no is found but tv_date is not, id still holds R.id.tv_date here.
    // The message then carries that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
