/*
 * Binds the view_dialog_select layout: a LinearLayout root with a title bar, a title text view, a
 * list view, a cancel button and a container named dismiss. The inflate overloads build the tree
 * and pass it to bind. bind requires all five children and throws on the first id it cannot find,
 * so any instance has every field set.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

/**
 * 界面绑定类
 */
public final class ViewDialogSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialogList;

  @NonNull
  public final RelativeLayout dismiss;

  @NonNull
  public final Button mBtnCancel;

  @NonNull
  public final RelativeLayout mRlTitle;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Only bind calls this. Both dismiss and mRlTitle are RelativeLayout, so their argument
   * positions must stay aligned with the call in bind, or the two would be swapped without a
   * compile error.
   */
  private ViewDialogSelectBinding(@NonNull LinearLayout rootView, @NonNull ListView dialogList,
      @NonNull RelativeLayout dismiss, @NonNull Button mBtnCancel, @NonNull RelativeLayout mRlTitle,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.dialogList = dialogList;
    this.dismiss = dismiss;
    this.mBtnCancel = mBtnCancel;
    this.mRlTitle = mRlTitle;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards only when asked; with attachToParent true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.view_dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order below, and id tracks the current one so the error path can name the
    // first view not found.
    missingId: {
      id = R.id.dialog_list;
      ListView dialogList = rootView.findViewById(id);
      if (dialogList == null) {
        break missingId;
      }

      id = R.id.dismiss;
      RelativeLayout dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      // Field names drop the underscores of ids such as mBtn_Cancel and mTv_Title, so search the
      // layout by the id rather than by the field name.
      id = R.id.mBtn_Cancel;
      Button mBtnCancel = rootView.findViewById(id);
      if (mBtnCancel == null) {
        break missingId;
      }

      id = R.id.mRl_title;
      RelativeLayout mRlTitle = rootView.findViewById(id);
      if (mRlTitle == null) {
        break missingId;
      }

      id = R.id.mTv_Title;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewDialogSelectBinding((LinearLayout) rootView, dialogList, dismiss, mBtnCancel,
          mRlTitle, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id appears in the message; any later ones are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
