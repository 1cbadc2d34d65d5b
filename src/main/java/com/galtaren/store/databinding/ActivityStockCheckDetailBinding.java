/*
 * Gives typed access to the activity_stock_check_detail layout: a TabLayout, a ViewPager, the
 * tv_bill_no text and the toolbar include. inflate produces the root view and always ends in bind,
 * which finds the four children in order and builds the instance only when every one is present. A
 * root that lacks any of them yields a NullPointerException naming the first absent id, so no
 * partly filled binding is ever returned.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galtaren.store.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityStockCheckDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout slidingTabs;

  /**
   * Stores the ToolbarBinding made from the toolbar_layout view rather than the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final ViewPager viewpager;

  private ActivityStockCheckDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout slidingTabs, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView tvBillNo, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.toolbarLayout = toolbarLayout;
    this.tvBillNo = tvBillNo;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so a non-null parent only lends its layout params; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_stock_check_detail, parent, false);
    // With the flag set, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockCheckDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the one that was missing when the block is left.
    int id;
    // The first failed lookup wins: with sliding_tabs and toolbar_layout present but tv_bill_no
    // absent, id stays R.id.tv_bill_no when the block is left.
    missingId: {
      id = R.id.sliding_tabs;
      TabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_bill_no;
      TextView tvBillNo = rootView.findViewById(id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting requires the bound root itself to be a LinearLayout.
      return new ActivityStockCheckDetailBinding((LinearLayout) rootView, slidingTabs,
          binding_toolbarLayout, tvBillNo, viewpager);
    }
    // Only a break lands here; the resource name makes the message readable instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
