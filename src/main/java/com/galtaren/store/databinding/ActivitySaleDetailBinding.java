/*
 * Gives typed access to the views of an inflated activity_sale_detail tree. inflate creates the
 * tree, and bind collects the tabs, the included toolbar wrapped in a ToolbarBinding, six
 * TextViews and the ViewPager, then calls the private constructor. Any missing view makes bind
 * throw instead of returning a partial binding.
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

/**
 * Views of R.layout.activity_sale_detail: the sale's member, promotion (hidden unless the sale has
 * one), phone, salesperson, quantity and time, and the tabs over its detail pages.
 */
public final class ActivitySaleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvPhone;

  /**
   * Bound like the others whatever its visibility. findViewById also finds hidden views, but the
   * view must still exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSalesperson;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySaleDetailBinding(@NonNull LinearLayout rootView, @NonNull TabLayout slidingTabs,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvMember, @NonNull TextView tvPhone,
      @NonNull TextView tvPromotion, @NonNull TextView tvSaleNum, @NonNull TextView tvSalesperson,
      @NonNull TextView tvTime, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.toolbarLayout = toolbarLayout;
    this.tvMember = tvMember;
    this.tvPhone = tvPhone;
    this.tvPromotion = tvPromotion;
    this.tvSaleNum = tvSaleNum;
    this.tvSalesperson = tvSalesperson;
    this.tvTime = tvTime;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sale_detail, parent, false);
    // addView without an index appends the root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block. Each step records its id first, so leaving early through break carries the
    // missing id to the code after the block.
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
      // toolbar_layout is the root of the include. It is wrapped here, and the wrapper, not the
      // view, goes to the constructor.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      TextView tvPromotion = rootView.findViewById(id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_salesperson;
      TextView tvSalesperson = rootView.findViewById(id);
      if (tvSalesperson == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when the layout's root is of
      // another type.
      return new ActivitySaleDetailBinding((LinearLayout) rootView, slidingTabs,
          binding_toolbarLayout, tvMember, tvPhone, tvPromotion, tvSaleNum, tvSalesperson, tvTime,
          viewpager);
    }
    // For example, if sliding_tabs and toolbar_layout through tv_promotion are found but
    // tv_sale_num is not, the message ends in id/tv_sale_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
