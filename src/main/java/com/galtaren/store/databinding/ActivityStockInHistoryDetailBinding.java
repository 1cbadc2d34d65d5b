/*
 * Gives typed access to the activity_stock_in_history_detail layout: a RecyclerView in a
 * SmartRefreshLayout, the empty-state and toolbar includes, and seven TextViews for bill number,
 * bill in, bill-in sum, date, remark, sender and sender title. Both inflate overloads inflate that
 * layout and hand the root to bind, which also accepts an existing view tree. bind resolves all
 * eleven children in field order, wrapping the two includes in their own bindings, and only then
 * calls the private constructor. A root lacking any child makes bind throw with the first missing
 * id, so no instance has an unset field.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityStockInHistoryDetailBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind's cast guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding EmptyLayoutBinding.bind returns for the empty_layout view, not the view.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the binding ToolbarBinding.bind returns for the toolbar_layout view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Looked up by R.id.tv_bill_in, a different id from tv_bill_in_sum below.
   */
  @NonNull
  public final TextView tvBillIn;

  @NonNull
  public final TextView tvBillInSum;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvSenderTitle;

  /**
   * Private so only bind, after every lookup succeeds, can build an instance.
   */
  private ActivityStockInHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView tvBillIn, @NonNull TextView tvBillInSum, @NonNull TextView tvBillNo,
      @NonNull TextView tvDate, @NonNull TextView tvRemark, @NonNull TextView tvSender,
      @NonNull TextView tvSenderTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvBillIn = tvBillIn;
    this.tvBillInSum = tvBillInSum;
    this.tvBillNo = tvBillNo;
    this.tvDate = tvDate;
    this.tvRemark = tvRemark;
    this.tvSender = tvSender;
    this.tvSenderTitle = tvSenderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockInHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockInHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching; a non-null parent only supplies layout params,
    // and the step below attaches when asked.
    View root = inflater.inflate(R.layout.activity_stock_in_history_detail, parent, false);
    // With the flag true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockInHistoryDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the one that was missing when the block is left.
    int id;
    // Lookups stop at the first gap: if the views up to tv_bill_no resolve but tv_date does not,
    // id is R.id.tv_date and tv_remark, tv_sender and tv_sender_title are never checked.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The include is wrapped right after its lookup succeeds, before the next id is tried.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_bill_in;
      TextView tvBillIn = rootView.findViewById(id);
      if (tvBillIn == null) {
        break missingId;
      }

      id = R.id.tv_bill_in_sum;
      TextView tvBillInSum = rootView.findViewById(id);
      if (tvBillInSum == null) {
        break missingId;
      }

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

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = rootView.findViewById(id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tv_sender_title;
      TextView tvSenderTitle = rootView.findViewById(id);
      if (tvSenderTitle == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout, not just to contain one.
      return new ActivityStockInHistoryDetailBinding((LinearLayout) rootView, binding_emptyLayout,
          recyclerView, smartRefreshLayout, binding_toolbarLayout, tvBillIn, tvBillInSum,
          tvBillNo, tvDate, tvRemark, tvSender, tvSenderTitle);
    }
    // Reached only through a break; getResourceName converts the int id to its package:type/entry
    // name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
