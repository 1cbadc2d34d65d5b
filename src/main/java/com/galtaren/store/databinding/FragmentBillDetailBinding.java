/*
 * Binds the fragment_bill_detail layout: a LinearLayout root holding receive and scan buttons, a
 * bottom RelativeLayout, a RecyclerView, a SmartRefreshLayout and two TextViews. inflate creates
 * the tree and passes its root to bind. bind finds each view by id and either returns a binding
 * with all seven views as non-null public final fields or throws, naming the first id it could not
 * find. The root stays private behind getRoot.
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

public final class FragmentBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReceive;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvProcess;

  private FragmentBillDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnReceive,
      @NonNull Button btnScan, @NonNull RelativeLayout layoutBottom,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvNumberTitle, @NonNull TextView tvProcess) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.btnScan = btnScan;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNumberTitle = tvNumberTitle;
    this.tvProcess = tvProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root
    // gets none from the layout file until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // Lookups run in field order, and findViewById searches the root and its descendants. If
    // btn_receive exists but btn_scan does not, id is left at R.id.btn_scan and the break skips
    // the rest. The message then names btn_scan, so only the first missing view is ever reported.
    missingId: {
      id = R.id.btn_receive;
      Button btnReceive = rootView.findViewById(id);
      if (btnReceive == null) {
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

      id = R.id.tv_number_title;
      TextView tvNumberTitle = rootView.findViewById(id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type makes it
      // throw ClassCastException.
      return new FragmentBillDetailBinding((LinearLayout) rootView, btnReceive, btnScan,
          layoutBottom, recyclerView, smartRefreshLayout, tvNumberTitle, tvProcess);
    }
    // getResourceName gives the full package:type/entry form of the id. This local shares the
    // label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
