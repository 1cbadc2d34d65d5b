/*
 * Inflates or wraps the fragment_my_sales layout and exposes six required child views as typed
 * final fields under a LinearLayout root. Both inflate overloads pass the inflated view to bind.
 * bind resolves each child by id in a fixed order and returns the holder only when all of them
 * exist; otherwise it throws, naming the first id that was missing. The same views stay reachable
 * through the fields for as long as the caller holds the binding.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class FragmentMySalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included empty layout in its own binding, so its children are accessed one level
   * deeper.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotal;

  private FragmentMySalesBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull ImageView ivDate,
      @NonNull LinearLayout llDate, @NonNull RecyclerView recyclerView, @NonNull TextView tvDate,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivDate = ivDate;
    this.llDate = llDate;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySalesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the parent only supplies layout params. Attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySalesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_layout;
      // Lookups run in declaration order, and each one overwrites id before it can fail. For
      // example, a missing ll_date stops the scan with id equal to R.id.ll_date, and the later
      // views are never searched.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.iv_date;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all six views were found. A different
      // root type surfaces as ClassCastException.
      return new FragmentMySalesBinding((LinearLayout) rootView, binding_emptyLayout, ivDate,
          llDate, recyclerView, tvDate, tvTotal);
    }
    // Only a break lands here. id is the failing lookup, converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
