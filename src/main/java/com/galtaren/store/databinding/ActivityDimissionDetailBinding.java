/*
 * Holds typed references to the views of the activity_dimission_detail layout, so callers can
 * reach them without repeated lookups. Either inflate method builds the view tree from that layout
 * and hands its root to bind. bind finds each required child by id, wraps the included toolbar in
 * its own ToolbarBinding, and passes everything to the private constructor. An instance exists
 * only when every listed view was found, so every public field is non-null once one is returned.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityDimissionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReSubmit;

  @NonNull
  public final ImageView ivPicture1;

  @NonNull
  public final ImageView ivPicture2;

  @NonNull
  public final LinearLayout llRejectReason;

  @NonNull
  public final LinearLayout llRejectTime;

  /**
   * A nested binding rather than a view: the toolbar's own children are reached through the fields
   * of ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvDimissionDate;

  @NonNull
  public final TextView tvDimissionReason;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvRejectTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubmitTime;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup succeeded; no
   * argument reaching here is null.
   */
  private ActivityDimissionDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnReSubmit,
      @NonNull ImageView ivPicture1, @NonNull ImageView ivPicture2,
      @NonNull LinearLayout llRejectReason, @NonNull LinearLayout llRejectTime,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvDimissionDate,
      @NonNull TextView tvDimissionReason, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvPhone, @NonNull TextView tvRejectReason, @NonNull TextView tvRejectTime,
      @NonNull TextView tvStatus, @NonNull TextView tvStoreName, @NonNull TextView tvSubmitTime) {
    this.rootView = rootView;
    this.btnReSubmit = btnReSubmit;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.llRejectReason = llRejectReason;
    this.llRejectTime = llRejectTime;
    this.toolbarLayout = toolbarLayout;
    this.tvDimissionDate = tvDimissionDate;
    this.tvDimissionReason = tvDimissionReason;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvRejectReason = tvRejectReason;
    this.tvRejectTime = tvRejectTime;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top-level view of the layout; putting it on screen is left to the caller unless
    // inflate already attached it to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityDimissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // width and height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDimissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; the parent still lets it
    // create matching layout params. Attaching happens on the next line only when asked, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_dimission_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDimissionDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is declared outside the labeled block so the
    // failure path after the block can still read it.
    int id;
    // Each failed lookup breaks out of this block. Falling through to the return inside means all
    // sixteen lookups succeeded.
    missingId: {
      id = R.id.btn_re_submit;
      // findViewById returns a plain View. If the view with this id has another type, the cast
      // throws ClassCastException instead of producing the missing-view error.
      Button btnReSubmit = (Button) rootView.findViewById(id);
      if (btnReSubmit == null) {
        break missingId;
      }

      id = R.id.iv_picture_1;
      ImageView ivPicture1 = (ImageView) rootView.findViewById(id);
      if (ivPicture1 == null) {
        break missingId;
      }

      id = R.id.iv_picture_2;
      ImageView ivPicture2 = (ImageView) rootView.findViewById(id);
      if (ivPicture2 == null) {
        break missingId;
      }

      id = R.id.ll_reject_reason;
      LinearLayout llRejectReason = (LinearLayout) rootView.findViewById(id);
      if (llRejectReason == null) {
        break missingId;
      }

      id = R.id.ll_reject_time;
      LinearLayout llRejectTime = (LinearLayout) rootView.findViewById(id);
      if (llRejectTime == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The included toolbar is fetched as a plain View and only null-checked here;
      // ToolbarBinding.bind resolves its inner views and fails on its own terms.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_dimission_date;
      TextView tvDimissionDate = (TextView) rootView.findViewById(id);
      if (tvDimissionDate == null) {
        break missingId;
      }

      id = R.id.tv_dimission_reason;
      TextView tvDimissionReason = (TextView) rootView.findViewById(id);
      if (tvDimissionReason == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = (TextView) rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = (TextView) rootView.findViewById(id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_reject_time;
      TextView tvRejectTime = (TextView) rootView.findViewById(id);
      if (tvRejectTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = (TextView) rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // The root itself is cast here, so a layout whose top-level view is not a LinearLayout fails
      // with ClassCastException at this point.
      return new ActivityDimissionDetailBinding((LinearLayout) rootView, btnReSubmit, ivPicture1,
          ivPicture2, llRejectReason, llRejectTime, binding_toolbarLayout, tvDimissionDate,
          tvDimissionReason, tvName, tvNameTitle, tvPhone, tvRejectReason, tvRejectTime, tvStatus,
          tvStoreName, tvSubmitTime);
    }
    // Lookups run in a fixed order, so only the first missing view is reported. If tv_name and
    // tv_phone are both absent, the block breaks with id still R.id.tv_name, and the message reads
    // "Missing required view with ID: <package>:id/tv_name", because getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
