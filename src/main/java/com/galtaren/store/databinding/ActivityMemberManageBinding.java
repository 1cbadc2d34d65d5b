/*
 * Looks up the views of the activity_member_manage layout by id and keeps them as final typed
 * fields, so callers reach buttons, lists and text views without searching again. Creation runs
 * one way: the one-argument inflate forwards to the three-argument inflate, which inflates the
 * layout and hands its root to bind, and bind resolves every view before calling the private
 * constructor. Three fields are bindings themselves, built by passing a found view to that type's
 * own bind. If any lookup fails, bind throws a NullPointerException naming the missing id and
 * returns nothing.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMemberManageBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; callers reach
   * it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReg;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ImageView ivLineAll;

  @NonNull
  public final ImageView ivLineSleep;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAll;

  /**
   * A nested binding, not a view: bind finds the view with id rl_empty_layout and wraps it with
   * EmptyLayoutBinding.bind, so that sub-layout's children are reached through this field.
   */
  @NonNull
  public final EmptyLayoutBinding rlEmptyLayout;

  @NonNull
  public final RelativeLayout rlSleep;

  @NonNull
  public final SearchLayoutBinding search;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBeginDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSumSleep;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private ActivityMemberManageBinding(@NonNull LinearLayout rootView, @NonNull Button btnReg,
      @NonNull Button btnSearch, @NonNull ImageView ivLineAll, @NonNull ImageView ivLineSleep,
      @NonNull RelativeLayout layoutBottom, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAll, @NonNull EmptyLayoutBinding rlEmptyLayout,
      @NonNull RelativeLayout rlSleep, @NonNull SearchLayoutBinding search,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView tvAll, @NonNull TextView tvBeginDate, @NonNull TextView tvEndDate,
      @NonNull TextView tvNumber, @NonNull TextView tvSleep, @NonNull TextView tvSumSleep) {
    this.rootView = rootView;
    this.btnReg = btnReg;
    this.btnSearch = btnSearch;
    this.ivLineAll = ivLineAll;
    this.ivLineSleep = ivLineSleep;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.rlAll = rlAll;
    this.rlEmptyLayout = rlEmptyLayout;
    this.rlSleep = rlSleep;
    this.search = search;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvAll = tvAll;
    this.tvBeginDate = tvBeginDate;
    this.tvEndDate = tvEndDate;
    this.tvNumber = tvNumber;
    this.tvSleep = tvSleep;
    this.tvSumSleep = tvSumSleep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, which is what a caller adds to a window or container.
    return rootView;
  }

  @NonNull
  public static ActivityMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container, so the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attach
    // stays false because inflate with attach true returns the parent rather than the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_member_manage, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberManageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // id of the first view not found, and later lookups never run.
    missingId: {
      id = R.id.btn_reg;
      // findViewById searches the root and all its descendants, so a view may sit at any depth; if
      // an id is duplicated, the first match in the traversal is taken.
      Button btnReg = rootView.findViewById(id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.iv_line_all;
      ImageView ivLineAll = rootView.findViewById(id);
      if (ivLineAll == null) {
        break missingId;
      }

      id = R.id.iv_line_sleep;
      ImageView ivLineSleep = rootView.findViewById(id);
      if (ivLineSleep == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = rootView.findViewById(id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_empty_layout;
      // Fetched as a plain View because only the nested binding below needs it;
      // EmptyLayoutBinding.bind then resolves that sub-layout's own children.
      View rlEmptyLayout = rootView.findViewById(id);
      if (rlEmptyLayout == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_rlEmptyLayout = EmptyLayoutBinding.bind(rlEmptyLayout);

      id = R.id.rl_sleep;
      RelativeLayout rlSleep = rootView.findViewById(id);
      if (rlSleep == null) {
        break missingId;
      }

      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      SearchLayoutBinding binding_search = SearchLayoutBinding.bind(search);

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

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_begin_date;
      TextView tvBeginDate = rootView.findViewById(id);
      if (tvBeginDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = rootView.findViewById(id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_sum_sleep;
      TextView tvSumSleep = rootView.findViewById(id);
      if (tvSumSleep == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityMemberManageBinding((LinearLayout) rootView, btnReg, btnSearch, ivLineAll,
          ivLineSleep, layoutBottom, recyclerView, rlAll, binding_rlEmptyLayout, rlSleep, binding_search,
          smartRefreshLayout, binding_toolbarLayout, tvAll, tvBeginDate, tvEndDate, tvNumber,
          tvSleep, tvSumSleep);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, for
    // example com.galtaren.store:id/btn_reg when the register button is absent, so the message
    // points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
