/*
 * Binds the search layout, a RelativeLayout root holding a search icon ImageView and the app's
 * SearchEditText widget, to typed fields. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves both children by id and builds the binding only when both are
 * present.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;
import com.galtaren.store.widget.SearchEditText;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconSearch;

  @NonNull
  public final SearchEditText setSearch;

  private SearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIconSearch,
      @NonNull SearchEditText setSearch) {
    this.rootView = rootView;
    this.ivIconSearch = ivIconSearch;
    this.setSearch = setSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout parameters. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The icon is checked before the text field, so a layout missing both reports iv_icon_search.
    missingId: {
      id = R.id.iv_icon_search;
      ImageView ivIconSearch = rootView.findViewById(id);
      if (ivIconSearch == null) {
        break missingId;
      }

      id = R.id.set_search;
      // Assigning to SearchEditText means that a view of any other class under set_search throws
      // ClassCastException rather than being reported as missing.
      SearchEditText setSearch = rootView.findViewById(id);
      if (setSearch == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new SearchLayoutBinding((RelativeLayout) rootView, ivIconSearch, setSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
