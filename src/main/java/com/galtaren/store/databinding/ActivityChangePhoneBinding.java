/*
 * Gives typed access to the views of the activity_change_phone layout. inflate creates the tree
 * and hands its root to bind. bind requires two buttons, two edit texts, the included toolbar and
 * two text views, finding them by id in alphabetical order. Only when all seven are present is the
 * private constructor called; otherwise a NullPointerException reports the first missing id by
 * name.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private: every instance comes from bind, after each argument has been found non-null.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnSendCode, @NonNull EditText etCode, @NonNull EditText etNewPhone,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.etNewPhone = etNewPhone;
    this.toolbarLayout = toolbarLayout;
    this.tvCodeTitle = tvCodeTitle;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent nothing is attached, and the root is returned parentless.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater use parent for the root's
    // layout params, while returning the layout root itself.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_confirm also names a view in the change-password layout. The search is limited to this
      // rootView's subtree, so ids reused across layouts do not clash.
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      Button btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_new_phone;
      EditText etNewPhone = rootView.findViewById(id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_code_title;
      TextView tvCodeTitle = rootView.findViewById(id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Seven successful lookups lead here; a root that is not a LinearLayout would throw
      // ClassCastException at the cast.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, btnConfirm, btnSendCode,
          etCode, etNewPhone, binding_toolbarLayout, tvCodeTitle, tvPhone);
    }
    // getResourceName yields a package:id/name string, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
