package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

/**
 * Root of R.layout.adress_select_area, the area picker. SelectAddressActivity only sets it as the
 * content view and finds its views (viewpager, tv1 to tv3, dismiss, fc_cursor) by id itself, so
 * this binding holds no child views.
 */
public final class AdressSelectAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdressSelectAreaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdressSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdressSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adress_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdressSelectAreaBinding bind(@NonNull View rootView) {
    // No lookup here would dereference rootView. Without this check a null would be stored and
    // returned from getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new AdressSelectAreaBinding((LinearLayout) rootView);
  }
}
