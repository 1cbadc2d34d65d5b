package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

/**
 * The empty-list view of R.layout.empty_layout. Its root is the RelativeLayout that callers show
 * and hide, so rootView and rlEmptyLayout refer to the same object.
 */
public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlEmptyLayout;

  private EmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlEmptyLayout) {
    this.rootView = rootView;
    this.rlEmptyLayout = rlEmptyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is still rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup: an <include> gives the root its own id (empty_layout,
    // rl_empty_layout, empty), so the root itself is the field. A root that is not a
    // RelativeLayout fails this cast with ClassCastException.
    RelativeLayout rlEmptyLayout = (RelativeLayout) rootView;

    return new EmptyLayoutBinding((RelativeLayout) rootView, rlEmptyLayout);
  }
}
