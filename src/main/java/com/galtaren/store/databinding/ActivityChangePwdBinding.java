/*
 * Gives typed access to the views of the activity_change_pwd layout: a confirm button, three
 * checkboxes, three ClearEditText fields and the included toolbar. inflate builds the tree and
 * passes its root to bind. bind checks all eight ids in alphabetical order and wraps the toolbar
 * in a ToolbarBinding. It creates the holder only if none is missing; otherwise it throws a
 * NullPointerException with the first missing id's name.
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

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbNew;

  @NonNull
  public final CheckBox cbNewAgain;

  @NonNull
  public final CheckBox cbOld;

  /**
   * ClearEditText is a widget class from this app's widget package, held here by type like the
   * platform views.
   */
  @NonNull
  public final ClearEditText cetNewPsw;

  @NonNull
  public final ClearEditText cetNewPswAgain;

  @NonNull
  public final ClearEditText cetOldPsw;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbNew, @NonNull CheckBox cbNewAgain, @NonNull CheckBox cbOld,
      @NonNull ClearEditText cetNewPsw, @NonNull ClearEditText cetNewPswAgain,
      @NonNull ClearEditText cetOldPsw, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbNew = cbNew;
    this.cbNewAgain = cbNewAgain;
    this.cbOld = cbOld;
    this.cetNewPsw = cetNewPsw;
    this.cetNewPswAgain = cetNewPswAgain;
    this.cetOldPsw = cetOldPsw;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which is what bind
    // expects; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    int id;
    // Each block below sets id, searches the whole tree under rootView and breaks out on null; the
    // break skips every later lookup.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_new;
      CheckBox cbNew = rootView.findViewById(id);
      if (cbNew == null) {
        break missingId;
      }

      id = R.id.cb_new_again;
      CheckBox cbNewAgain = rootView.findViewById(id);
      if (cbNewAgain == null) {
        break missingId;
      }

      id = R.id.cb_old;
      CheckBox cbOld = rootView.findViewById(id);
      if (cbOld == null) {
        break missingId;
      }

      id = R.id.cet_new_psw;
      // findViewById's result is cast to ClearEditText on assignment, so a view of another type
      // under this id throws ClassCastException rather than returning null.
      ClearEditText cetNewPsw = rootView.findViewById(id);
      if (cetNewPsw == null) {
        break missingId;
      }

      id = R.id.cet_new_psw_again;
      ClearEditText cetNewPswAgain = rootView.findViewById(id);
      if (cetNewPswAgain == null) {
        break missingId;
      }

      id = R.id.cet_old_psw;
      ClearEditText cetOldPsw = rootView.findViewById(id);
      if (cetOldPsw == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityChangePwdBinding((LinearLayout) rootView, btnConfirm, cbNew, cbNewAgain,
          cbOld, cetNewPsw, cetNewPswAgain, cetOldPsw, binding_toolbarLayout);
    }
    // Reached only through a break, with id still set to the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
