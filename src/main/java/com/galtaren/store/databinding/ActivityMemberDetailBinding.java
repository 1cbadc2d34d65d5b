/*
 * Binds the member-detail screen to typed references: a tab layout, an included toolbar and a view
 * pager. Both inflate overloads create the layout and pass its root to bind. bind looks up the
 * three ids in order and wraps the toolbar in its own binding. It throws naming the first view it
 * cannot find.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galtaren.store.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMemberDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind stores the given view here after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMemberDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout slidingTabs, @NonNull ToolbarBinding toolbarLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.toolbarLayout = toolbarLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build matching layout params while
    // the addView below does the attaching. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.sliding_tabs;
      // The tabs and the pager are only looked up here; the binding does not link them to each
      // other.
      TabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind checks the toolbar layout's inner views and may throw its own missing-view
      // error.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMemberDetailBinding((LinearLayout) rootView, slidingTabs,
          binding_toolbarLayout, viewpager);
    }
    // If sliding_tabs and the toolbar are found but viewpager is absent, id holds R.id.viewpager
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
