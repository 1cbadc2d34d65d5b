/*
 * Wraps the fragment_code_detail_return layout and gives typed access to its RelativeLayout root
 * and five required children. The fields are the same as in FragmentCodeDetailBinding, using the
 * same R.id constants, except that the last one is a process TextView bound to tv_process. inflate
 * builds the tree from this layout and passes its root to bind. bind returns a filled binding or
 * throws a NullPointerException naming the first absent id.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCodeDetailReturnBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the layout's RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Bound to tv_process; this field and the layout inflated are the only places this binding
   * differs from FragmentCodeDetailBinding.
   */
  @NonNull
  public final TextView tvProcess;

  /**
   * Private so that a binding is created only through bind, after every view has been checked for
   * null.
   */
  private FragmentCodeDetailReturnBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDelete, @NonNull RelativeLayout layoutBottom,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvProcess) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvProcess = tvProcess;
  }

  /**
   * The return type is narrowed to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeDetailReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeDetailReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the call returns the layout root itself, which bind
    // requires; the parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_code_detail_return, parent, false);
    // Attaching happens here instead, by addView on the parent, which must be non-null for this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when more than one view is missing: the
   * first failure ends the search.
   */
  @NonNull
  public static FragmentCodeDetailReturnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this label bypasses the return and reaches the throw with id set to the
    // failed lookup.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = (Button) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = (RelativeLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = (TextView) rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      // All five views were found; the final cast requires the root to be a RelativeLayout, or it
      // throws ClassCastException.
      return new FragmentCodeDetailReturnBinding((RelativeLayout) rootView, btnDelete, layoutBottom,
          recyclerView, smartRefreshLayout, tvProcess);
    }
    // The numeric id is turned into its readable package:id/entry name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
