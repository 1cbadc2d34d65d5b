/*
 * Binds the fragment_bill_detail_return layout. inflate builds the tree, and bind resolves cancel
 * and scan buttons, a bottom RelativeLayout, a RecyclerView, a SmartRefreshLayout and a process
 * TextView. The constructor then stores them as public final fields next to the private
 * LinearLayout root. A binding object exists only once all six views have been found under that
 * root; otherwise bind throws naming the first absent id.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBillDetailReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvProcess;

  /**
   * Private, so bind is the only way to get an instance, and the non-null guarantee on every field
   * rests on its checks.
   */
  private FragmentBillDetailReturnBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnScan, @NonNull RelativeLayout layoutBottom,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvProcess) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnScan = btnScan;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvProcess = tvProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillDetailReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillDetailReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation. Attachment is done
    // separately by addView, so root is always this layout's own top view, which is what bind
    // expects to cast.
    View root = inflater.inflate(R.layout.fragment_bill_detail_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillDetailReturnBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // Each step sets id before its lookup, so on a break id holds exactly the view that was
    // absent. A missing tv_process, for example, is reported only after the five earlier views
    // were found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = rootView.findViewById(id);
      if (btnScan == null) {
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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      return new FragmentBillDetailReturnBinding((LinearLayout) rootView, btnCancel, btnScan,
          layoutBottom, recyclerView, smartRefreshLayout, tvProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
