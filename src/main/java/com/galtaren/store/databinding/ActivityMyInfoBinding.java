/*
 * Gives typed access to the views of the activity_my_info layout so callers skip their own
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves nine
 * child views by id, wraps toolbar_layout in a nested ToolbarBinding, and only then calls the
 * private constructor. All fields are final and set once, so one binding describes one inflated
 * tree.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityMyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPhoneArrow;

  @NonNull
  public final RelativeLayout rlUserHead;

  @NonNull
  public final RelativeLayout rlUserPhone;

  /**
   * Nested binding built from the view found under toolbar_layout, not a raw view reference.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUserStore;

  @NonNull
  public final TextView tvUsername;

  private ActivityMyInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivPhoneArrow, @NonNull RelativeLayout rlUserHead,
      @NonNull RelativeLayout rlUserPhone, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView tvRealName, @NonNull TextView tvUserPhone, @NonNull TextView tvUserStore,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPhoneArrow = ivPhoneArrow;
    this.rlUserHead = rlUserHead;
    this.rlUserPhone = rlUserPhone;
    this.toolbarLayout = toolbarLayout;
    this.tvRealName = tvRealName;
    this.tvUserPhone = tvUserPhone;
    this.tvUserStore = tvUserStore;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and lets parent serve only for layout params; the root is then
    // added by hand below. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so after a break it names exactly the view that was
    // absent. Lookups run in this order, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_phone_arrow;
      ImageView ivPhoneArrow = rootView.findViewById(id);
      if (ivPhoneArrow == null) {
        break missingId;
      }

      id = R.id.rl_user_head;
      RelativeLayout rlUserHead = rootView.findViewById(id);
      if (rlUserHead == null) {
        break missingId;
      }

      id = R.id.rl_user_phone;
      RelativeLayout rlUserPhone = rootView.findViewById(id);
      if (rlUserPhone == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_store;
      TextView tvUserStore = rootView.findViewById(id);
      if (tvUserStore == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ActivityMyInfoBinding((LinearLayout) rootView, ivHead, ivPhoneArrow, rlUserHead,
          rlUserPhone, binding_toolbarLayout, tvRealName, tvUserPhone, tvUserStore, tvUsername);
    }
    // Example: if iv_head and iv_phone_arrow exist but rl_user_head does not, id still holds
    // R.id.rl_user_head, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
