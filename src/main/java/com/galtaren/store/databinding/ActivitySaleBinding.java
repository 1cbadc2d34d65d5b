/*
 * Gives typed access to the views of an inflated activity_sale tree. inflate builds the tree and
 * bind looks up nine children, turning the two included layouts, search and toolbar_layout, into
 * their own bindings before the private constructor stores everything. A binding is returned only
 * when every child is found; otherwise bind throws.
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
import androidx.viewpager.widget.ViewPager;

import com.galtaren.store.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of R.layout.activity_sale: the member search with its button, the bill number, member,
 * promotion and history texts, and the tabs over the bill and code pages.
 */
public final class ActivitySaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  /**
   * Holds the binding of the included search layout, so its inner views are reached through this
   * object rather than found here.
   */
  @NonNull
  public final SearchLayoutBinding search;

  /**
   * Nothing in this binding links these tabs to viewpager, so that pairing is left to the caller.
   */
  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySaleBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull SearchLayoutBinding search, @NonNull TabLayout slidingTabs,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvBillNo,
      @NonNull TextView tvHistory, @NonNull TextView tvMember, @NonNull TextView tvPolicy,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.search = search;
    this.slidingTabs = slidingTabs;
    this.toolbarLayout = toolbarLayout;
    this.tvBillNo = tvBillNo;
    this.tvHistory = tvHistory;
    this.tvMember = tvMember;
    this.tvPolicy = tvPolicy;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself comes back, which bind then casts to
    // LinearLayout. When attachToParent is true, parent must be non-null because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.activity_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves the id of the first missing view in
    // the order below. Lookups after it are skipped, and only that one id is reported.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // search is the root view of the included layout. It is wrapped here, and the remaining
      // lookups continue only after that.
      SearchLayoutBinding binding_search = SearchLayoutBinding.bind(search);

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

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // findViewById is generic, so a view with this id of another type fails with
      // ClassCastException at the assignment instead of breaking out.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root type throws
      // ClassCastException, but only after every lookup has succeeded.
      return new ActivitySaleBinding((LinearLayout) rootView, btnSearch, binding_search,
          slidingTabs, binding_toolbarLayout, tvBillNo, tvHistory, tvMember, tvPolicy, viewpager);
    }
    // Reached only through a break. For example, if tv_policy is absent while the earlier views
    // are present, id equals R.id.tv_policy and the message ends in id/tv_policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
