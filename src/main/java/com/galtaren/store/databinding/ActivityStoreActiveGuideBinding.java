/*
 * Holds typed references for the activity_store_active_guide layout: a button, a check box, an
 * agreement text view and the included toolbar. inflate builds the tree and forwards its root to
 * bind, and bind can also wrap a tree inflated elsewhere. bind verifies the four IDs in order,
 * builds the nested ToolbarBinding, and calls the private constructor only once all of them are
 * found.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityStoreActiveGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox rbAgree;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvAgreement;

  private ActivityStoreActiveGuideBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox rbAgree, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rbAgree = rbAgree;
    this.toolbarLayout = toolbarLayout;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreActiveGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreActiveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies LayoutParams for the root. addView below attaches
    // the root, so bind receives the root itself.
    View root = inflater.inflate(R.layout.activity_store_active_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreActiveGuideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // Declared and looked up as CheckBox, so if the view under rb_agree were another class, the
      // typed assignment would throw ClassCastException.
      id = R.id.rb_agree;
      CheckBox rbAgree = rootView.findViewById(id);
      if (rbAgree == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new ActivityStoreActiveGuideBinding((LinearLayout) rootView, btnNext, rbAgree,
          binding_toolbarLayout, tvAgreement);
    }
    // Reached only by a break, while id still holds the ID that failed. For a missing tv_agreement
    // the message reads Missing required view with ID: com.galtaren.store:id/tv_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
