/*
 * Binds the my_links_empty layout, whose root is itself an ImageView with no looked-up children.
 * Both inflate overloads pass the inflated root to bind, which only checks for null and casts.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class MyLinksEmptyBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private MyLinksEmptyBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLinksEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLinksEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_links_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLinksEmptyBinding bind(@NonNull View rootView) {
    // Nothing below dereferences rootView, and casting null does not throw, so this check is what
    // rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the exposed imageView field are the same object. A non-ImageView root throws
    // ClassCastException here.
    ImageView imageView = (ImageView) rootView;

    return new MyLinksEmptyBinding((ImageView) rootView, imageView);
  }
}
