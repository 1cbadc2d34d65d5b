/*
 * Wraps the views of the fragment_baby_info layout: inflate builds the view tree, and bind looks
 * up an add button, a bottom RelativeLayout and a RecyclerView under its root. The resulting
 * object holds those three views as final fields alongside the root. Callers either inflate
 * through this class or pass an already inflated root to bind, and both paths end in the same
 * lookup and checks.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class FragmentBabyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddBaby;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentBabyInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddBaby,
      @NonNull RelativeLayout layoutBottom, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAddBaby = btnAddBaby;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, so the root and the public fields always
    // come from one view tree.
    return rootView;
  }

  @NonNull
  public static FragmentBabyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBabyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own top view rather than the parent.
    // Attaching afterwards with addView keeps bind working on that view. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_baby_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBabyInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_add_baby;
      Button btnAddBaby = rootView.findViewById(id);
      if (btnAddBaby == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentBabyInfoBinding((RelativeLayout) rootView, btnAddBaby, layoutBottom,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
