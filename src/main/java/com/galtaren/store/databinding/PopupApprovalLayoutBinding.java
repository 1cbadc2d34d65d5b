/*
 * Binds the approval popup layout, a RelativeLayout root, to typed fields for its two buttons,
 * remark field, bottom bar and four text views. Either inflate overload inflates the layout and
 * hands the root to bind. bind resolves all eight children by id in a fixed order and returns an
 * instance only when every one exists. Otherwise it throws a NullPointerException naming the first
 * missing child.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class PopupApprovalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApproval;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvDealerArea;

  @NonNull
  public final TextView tvDealerLocation;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvStatus;

  private PopupApprovalLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnApproval,
      @NonNull Button btnReject, @NonNull EditText etRemark, @NonNull LinearLayout llBottom,
      @NonNull TextView tvDealerArea, @NonNull TextView tvDealerLocation,
      @NonNull TextView tvDealerName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnApproval = btnApproval;
    this.btnReject = btnReject;
    this.etRemark = etRemark;
    this.llBottom = llBottom;
    this.tvDealerArea = tvDealerArea;
    this.tvDealerLocation = tvDealerLocation;
    this.tvDealerName = tvDealerName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupApprovalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means that no parent-based layout parameters are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApprovalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters. The root is attached afterwards by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_approval_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupApprovalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The order runs from the buttons through et_remark and ll_bottom to the text views. A layout
    // lacking both btn_reject and tv_status reports btn_reject.
    missingId: {
      id = R.id.btn_approval;
      Button btnApproval = rootView.findViewById(id);
      if (btnApproval == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.et_remark;
      // The result is typed as EditText, so a view of another class under et_remark throws
      // ClassCastException at this assignment.
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // ll_bottom must resolve to a LinearLayout for this assignment to succeed.
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_dealer_area;
      TextView tvDealerArea = rootView.findViewById(id);
      if (tvDealerArea == null) {
        break missingId;
      }

      id = R.id.tv_dealer_location;
      TextView tvDealerLocation = rootView.findViewById(id);
      if (tvDealerLocation == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = rootView.findViewById(id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is the only normal exit. The root cast throws ClassCastException unless the view
      // given to bind is a RelativeLayout.
      return new PopupApprovalLayoutBinding((RelativeLayout) rootView, btnApproval, btnReject,
          etRemark, llBottom, tvDealerArea, tvDealerLocation, tvDealerName, tvStatus);
    }
    // For example, if the first six lookups succeed and tv_dealer_name is absent, id holds
    // R.id.tv_dealer_name here and the message contains its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
