/*
 * Wraps the inflate_radio_button layout, whose root is itself a RadioButton, in a binding with no
 * child fields. inflate always ends in bind, which only checks and casts the root.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

import java.util.Objects;

public final class InflateRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private InflateRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the button is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateRadioButtonBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView", since there are no
    // child lookups to catch it.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other view type throws ClassCastException here.
    return new InflateRadioButtonBinding((RadioButton) rootView);
  }
}
