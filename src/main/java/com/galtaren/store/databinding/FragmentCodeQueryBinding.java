/*
 * Wraps the fragment_code_query layout, whose LinearLayout root is the only view this binding
 * exposes; it looks up no children. inflate builds the tree and passes its root to bind, which
 * checks only that the root is non-null before wrapping it.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class FragmentCodeQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind calls this, after rejecting a null root.
   */
  private FragmentCodeQueryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attach is false here; attaching is
    // done below.
    View root = inflater.inflate(R.layout.fragment_code_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeQueryBinding bind(@NonNull View rootView) {
    // No child lookup would dereference rootView, and a cast of null succeeds, so without this
    // check a null root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCodeQueryBinding((LinearLayout) rootView);
  }
}
