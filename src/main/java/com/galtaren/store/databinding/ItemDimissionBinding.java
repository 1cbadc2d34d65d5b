/*
 * Gives typed access to six child views of the item_dimission layout, a LinearLayout and five
 * TextViews, under a CardView root. The inflate overloads build the tree and pass its root to
 * bind. bind resolves the six children in a fixed order and constructs the binding only once all
 * are found. The first missing one ends the search and is named in the thrown exception.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ItemDimissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final TextView tvDimissionDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRejectTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitTime;

  /**
   * Private and reached only from bind, so each final field is a located, non-null view.
   */
  private ItemDimissionBinding(@NonNull CardView rootView, @NonNull LinearLayout llReject,
      @NonNull TextView tvDimissionDate, @NonNull TextView tvName, @NonNull TextView tvRejectTime,
      @NonNull TextView tvStatus, @NonNull TextView tvSubmitTime) {
    this.rootView = rootView;
    this.llReject = llReject;
    this.tvDimissionDate = tvDimissionDate;
    this.tvName = tvName;
    this.tvRejectTime = tvRejectTime;
    this.tvStatus = tvStatus;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDimissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDimissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root equal to the CardView itself. When requested, addView
    // does the attaching afterwards.
    View root = inflater.inflate(R.layout.item_dimission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDimissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_reject;
      // ll_reject must resolve to a LinearLayout; a view of another type under that id throws
      // ClassCastException at this assignment.
      LinearLayout llReject = rootView.findViewById(id);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.tv_dimission_date;
      TextView tvDimissionDate = rootView.findViewById(id);
      if (tvDimissionDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reject_time;
      TextView tvRejectTime = rootView.findViewById(id);
      if (tvRejectTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // All six views were found. The cast requires the layout root to be a CardView.
      return new ItemDimissionBinding((CardView) rootView, llReject, tvDimissionDate, tvName,
          tvRejectTime, tvStatus, tvSubmitTime);
    }
    // For example, if ll_reject and tv_dimission_date exist but tv_name is absent, id is
    // R.id.tv_name here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
