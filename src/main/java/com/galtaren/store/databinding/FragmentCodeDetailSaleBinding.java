/*
 * Wraps the fragment_code_detail_sale layout and gives typed fields for its RelativeLayout root
 * and five required children. The fields and ids are the same as in
 * FragmentCodeDetailReturnBinding; only the layout resource that inflate loads differs. inflate
 * builds the view tree and forwards its root to bind. bind either returns a binding holding all
 * five children or throws a NullPointerException naming the first id that was not found.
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

public final class FragmentCodeDetailSaleBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot as a RelativeLayout.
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
   * Bound to the shared tv_process id, the same id the return binding uses for its process text.
   */
  @NonNull
  public final TextView tvProcess;

  /**
   * Only bind calls this constructor, and it passes only views it has already checked for null.
   */
  private FragmentCodeDetailSaleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
      @NonNull RelativeLayout layoutBottom, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvProcess) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvProcess = tvProcess;
  }

  /**
   * Narrowed to RelativeLayout, so callers can use it directly as the layout's root type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeDetailSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeDetailSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root, not the
    // parent; the parent still supplies layout params when one is given.
    View root = inflater.inflate(R.layout.fragment_code_detail_sale, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's tree in a fixed order and stops at the first missing view. rootView must
   * be a RelativeLayout, since the return casts it.
   */
  @NonNull
  public static FragmentCodeDetailSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw with
    // id set to the failed lookup.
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

      // Reached only after all five lookups returned non-null views.
      return new FragmentCodeDetailSaleBinding((RelativeLayout) rootView, btnDelete, layoutBottom,
          recyclerView, smartRefreshLayout, tvProcess);
    }
    // The failed id is resolved to its package:id/entry resource name so that the message points
    // to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
