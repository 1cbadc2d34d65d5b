/*
 * Gives typed access to the views of an inflated activity_reg_user_next tree. inflate builds the
 * tree and passes it to bind, which finds each required child, wraps the included toolbar in its
 * own ToolbarBinding and hands them all to the private constructor. bind can also be called alone
 * on a tree inflated elsewhere.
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

import com.galtaren.store.R;

/**
 * Views of R.layout.activity_reg_user_next: the registered user name and phone number, the next
 * button and the toolbar.
 */
public final class ActivityRegUserNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Holds the binding of the included toolbar layout, not its raw root view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUsername;

  private ActivityRegUserNextBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvPhone, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.toolbarLayout = toolbarLayout;
    this.tvPhone = tvPhone;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegUserNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegUserNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root rather than parent.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reg_user_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegUserNextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves id naming the first
    // missing view in the order btn_next, toolbar_layout, tv_phone, tv_username. Views after it
    // are not checked.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ActivityRegUserNextBinding((LinearLayout) rootView, btnNext, binding_toolbarLayout,
          tvPhone, tvUsername);
    }
    // For example, with tv_phone absent, id is R.id.tv_phone and the message ends in the resource
    // name id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
