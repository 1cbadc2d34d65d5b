/*
 * Gives typed access to the activity_stock_in_detail layout: a TabLayout and ViewPager pair, the
 * toolbar include, and three TextViews for bill number, sender and sender title. inflate always
 * finishes in bind, which looks up the six children in field order before the private constructor
 * stores them. If any child is absent, bind throws a NullPointerException naming the first one
 * missing, so callers either receive a binding with every field set or none at all.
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

public final class ActivityStockInDetailBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot; its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout slidingTabs;

  /**
   * Holds the ToolbarBinding built from the toolbar_layout view, not the view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvSenderTitle;

  @NonNull
  public final ViewPager viewpager;

  private ActivityStockInDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout slidingTabs, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView tvBillNo, @NonNull TextView tvSender, @NonNull TextView tvSenderTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.toolbarLayout = toolbarLayout;
    this.tvBillNo = tvBillNo;
    this.tvSender = tvSender;
    this.tvSenderTitle = tvSenderTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only supplies layout params, and the next step
    // attaches if asked.
    View root = inflater.inflate(R.layout.activity_stock_in_detail, parent, false);
    // The flag set to true assumes parent is non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockInDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; id holds the one that was missing when the block is left.
    int id;
    // The first missing child decides the message: with sliding_tabs, toolbar_layout and
    // tv_bill_no found but tv_sender absent, id is R.id.tv_sender and tv_sender_title and
    // viewpager are not looked up.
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

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout for this cast.
      return new ActivityStockInDetailBinding((LinearLayout) rootView, slidingTabs,
          binding_toolbarLayout, tvBillNo, tvSender, tvSenderTitle, viewpager);
    }
    // Only a break leads here; getResourceName yields the readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
