/*
 * Wraps the fragment_code_detail layout, whose root is a RelativeLayout, and gives typed final
 * fields for its five required children: a delete button, a bottom RelativeLayout, a RecyclerView,
 * a SmartRefreshLayout and a total TextView. The inflate overloads build the tree and pass its
 * root to bind. bind looks the children up in order and returns a binding only if all are present;
 * otherwise it throws with the first missing id's name.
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

public final class FragmentCodeDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot unchanged; held privately so the root's type stays RelativeLayout for
   * callers.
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

  @NonNull
  public final TextView tvTotal;

  private FragmentCodeDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
      @NonNull RelativeLayout layoutBottom, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTotal = tvTotal;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so no cast is needed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned root is the layout's own
    // RelativeLayout and not the parent; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_code_detail, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that five children exist under rootView and then casts rootView itself to
   * RelativeLayout, which throws ClassCastException for a tree with a different root type.
   */
  @NonNull
  public static FragmentCodeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break here jumps past the return to the throw, leaving id at the lookup that failed.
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

      id = R.id.tv_total;
      TextView tvTotal = (TextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Runs only after all five lookups have returned non-null views.
      return new FragmentCodeDetailBinding((RelativeLayout) rootView, btnDelete, layoutBottom,
          recyclerView, smartRefreshLayout, tvTotal);
    }
    // Converts the failed numeric id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
