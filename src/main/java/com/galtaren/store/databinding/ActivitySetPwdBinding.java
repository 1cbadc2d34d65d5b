/*
 * Gives typed access to the views of an inflated activity_set_pwd tree. inflate builds it, and
 * bind finds the confirm button, the check box, the ClearEditText and the included toolbar,
 * throwing on the first one missing.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;
import com.galtaren.store.widget.ClearEditText;

/**
 * Views of R.layout.activity_set_pwd: the new password field, the check box that shows it, the
 * confirm button and the toolbar.
 */
public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbPsw;

  @NonNull
  public final ClearEditText cetPsw;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivitySetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbPsw, @NonNull ClearEditText cetPsw, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbPsw = cbPsw;
    this.cetPsw = cetPsw;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back. With attachToParent true and a null
    // parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view currently being looked up. A break therefore reports the first
    // missing one in the order btn_confirm, cb_psw, cet_psw, toolbar_layout.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_psw;
      CheckBox cbPsw = rootView.findViewById(id);
      if (cbPsw == null) {
        break missingId;
      }

      id = R.id.cet_psw;
      // findViewById is generic, so if cet_psw is some other view type, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      ClearEditText cetPsw = rootView.findViewById(id);
      if (cetPsw == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySetPwdBinding((LinearLayout) rootView, btnConfirm, cbPsw, cetPsw,
          binding_toolbarLayout);
    }
    // For example, a layout without cb_psw leaves id at R.id.cb_psw, and the message ends in
    // id/cb_psw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
