/*
 * Binds activity_edit_links to typed references to two RecyclerViews and the included toolbar.
 * inflate creates the view tree, then bind checks each id in turn and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityEditLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both lists are required. bind refuses to build a binding if either one is missing.
   */
  @NonNull
  public final RecyclerView rvAllLinks;

  @NonNull
  public final RecyclerView rvMyLinks;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityEditLinksBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAllLinks, @NonNull RecyclerView rvMyLinks,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.rvAllLinks = rvAllLinks;
    this.rvMyLinks = rvMyLinks;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; that step is done on the next lines and only when
    // requested, with a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_edit_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLinksBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order rv_all_links, rv_my_links, toolbar_layout; if the first and last are
    // both missing, only rv_all_links is reported.
    missingId: {
      id = R.id.rv_all_links;
      RecyclerView rvAllLinks = (RecyclerView) rootView.findViewById(id);
      if (rvAllLinks == null) {
        break missingId;
      }

      id = R.id.rv_my_links;
      RecyclerView rvMyLinks = (RecyclerView) rootView.findViewById(id);
      if (rvMyLinks == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Succeeds only when the layout's top-level view is a LinearLayout; otherwise the cast
      // throws ClassCastException.
      return new ActivityEditLinksBinding((LinearLayout) rootView, rvAllLinks, rvMyLinks,
          binding_toolbarLayout);
    }
    // Turns the numeric id into its package:id/name form so the message names the view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
