/*
 * Binds the login screen to typed references: a login button, a checkbox, two ClearEditText
 * inputs, a code EditText with its image, a captcha container, an included toolbar and five text
 * views. Both inflate overloads create the layout and end in bind. bind looks up the thirteen ids
 * in field order and wraps the toolbar in its own binding. It throws naming the first view that is
 * absent.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;
import com.galtaren.store.widget.ClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbInvisible;

  @NonNull
  public final ClearEditText cletPwd;

  @NonNull
  public final ClearEditText cletUser;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llCaptcha;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvIconPwd;

  @NonNull
  public final TextView tvIconUser;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvReg;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbInvisible, @NonNull ClearEditText cletPwd, @NonNull ClearEditText cletUser,
      @NonNull EditText etCode, @NonNull ImageView ivCode, @NonNull LinearLayout llCaptcha,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvForget,
      @NonNull TextView tvIconPwd, @NonNull TextView tvIconUser, @NonNull TextView tvNumberTitle,
      @NonNull TextView tvReg) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbInvisible = cbInvisible;
    this.cletPwd = cletPwd;
    this.cletUser = cletUser;
    this.etCode = etCode;
    this.ivCode = ivCode;
    this.llCaptcha = llCaptcha;
    this.toolbarLayout = toolbarLayout;
    this.tvForget = tvForget;
    this.tvIconPwd = tvIconPwd;
    this.tvIconUser = tvIconUser;
    this.tvNumberTitle = tvNumberTitle;
    this.tvReg = tvReg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the addView below decides attaching. The parent still shapes the
    // layout params, and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_invisible;
      CheckBox cbInvisible = rootView.findViewById(id);
      if (cbInvisible == null) {
        break missingId;
      }

      id = R.id.clet_pwd;
      // findViewById's result is cast to the app's ClearEditText class. If a layout declares a
      // different class under clet_pwd, this fails with a ClassCastException rather than the
      // missing-view error.
      ClearEditText cletPwd = rootView.findViewById(id);
      if (cletPwd == null) {
        break missingId;
      }

      id = R.id.clet_user;
      ClearEditText cletUser = rootView.findViewById(id);
      if (cletUser == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ll_captcha;
      // findViewById finds a view whatever its visibility, so the captcha container must be in the
      // layout even when it is hidden.
      LinearLayout llCaptcha = rootView.findViewById(id);
      if (llCaptcha == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar is bound on its own; its bind can throw for a view missing inside it.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_icon_pwd;
      TextView tvIconPwd = rootView.findViewById(id);
      if (tvIconPwd == null) {
        break missingId;
      }

      id = R.id.tv_icon_user;
      TextView tvIconUser = rootView.findViewById(id);
      if (tvIconUser == null) {
        break missingId;
      }

      id = R.id.tv_number_title;
      TextView tvNumberTitle = rootView.findViewById(id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_reg;
      TextView tvReg = rootView.findViewById(id);
      if (tvReg == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast can still throw a
      // ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, cbInvisible, cletPwd,
          cletUser, etCode, ivCode, llCaptcha, binding_toolbarLayout, tvForget, tvIconPwd,
          tvIconUser, tvNumberTitle, tvReg);
    }
    // For example, if every view up to tv_number_title is found but tv_reg is absent, id holds
    // R.id.tv_reg and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
