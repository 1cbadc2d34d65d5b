/*
 * Maps the activity_employee_detail layout to typed fields: a period container, a list inside a
 * refresh container, the included toolbar and five text views. inflate creates the views and
 * delegates to bind. bind looks up each id in a fixed order, stops at the first one it cannot find
 * and throws with that view's resource name. Otherwise it passes every reference to the private
 * constructor, so a returned binding never holds a null field.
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

public final class ActivityEmployeeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id ll_period must be one; bind casts it without
   * checking.
   */
  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * The five TextViews are looked up last, after the toolbar, so a missing text view is reported
   * only when every view before it exists.
   */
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

  private ActivityEmployeeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPeriod, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView tvCoinsNum, @NonNull TextView tvName, @NonNull TextView tvNewCustomerNum,
      @NonNull TextView tvPhone, @NonNull TextView tvSalesNum) {
    this.rootView = rootView;
    this.llPeriod = llPeriod;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvCoinsNum = tvCoinsNum;
    this.tvName = tvName;
    this.tvNewCustomerNum = tvNewCustomerNum;
    this.tvPhone = tvPhone;
    this.tvSalesNum = tvSalesNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller gets a detached root whose layout_ width
    // and height attributes were not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_employee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each branch that finds null breaks out here with id set to the missing view, so the throw
    // after the block always reports the view that stopped the lookups.
    missingId: {
      id = R.id.ll_period;
      LinearLayout llPeriod = (LinearLayout) rootView.findViewById(id);
      if (llPeriod == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The lookup result is cast without a check, so a view of another class under this id throws
      // ClassCastException.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding right after its null check, before the
      // remaining lookups; ToolbarBinding.bind may itself throw if one of its inner views is
      // missing.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_coins_num;
      TextView tvCoinsNum = (TextView) rootView.findViewById(id);
      if (tvCoinsNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_customer_num;
      TextView tvNewCustomerNum = (TextView) rootView.findViewById(id);
      if (tvNewCustomerNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sales_num;
      TextView tvSalesNum = (TextView) rootView.findViewById(id);
      if (tvSalesNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all the child lookups, so a wrong root type
      // is only noticed once every child was found.
      return new ActivityEmployeeDetailBinding((LinearLayout) rootView, llPeriod, recyclerView,
          smartRefreshLayout, binding_toolbarLayout, tvCoinsNum, tvName, tvNewCustomerNum, tvPhone,
          tvSalesNum);
    }
    // For example, if only tv_sales_num is absent, all earlier lookups pass, id ends as
    // R.id.tv_sales_num, and the message ends with id/tv_sales_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
