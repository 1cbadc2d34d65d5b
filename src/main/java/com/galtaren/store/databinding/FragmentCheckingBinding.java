/*
 * Binds the fragment_checking layout, whose ids form an in group and an out group. Each group has
 * delete, photo and point ImageViews, a layout container, a time row, a take row, a
 * RelativeLayout, a TextClock, a checked-time TextView, a label TextView and an address TextView,
 * and date and name TextViews sit outside both groups. inflate creates the view tree and passes
 * its root to bind. bind finds all twenty-four views by id in a fixed order and either returns a
 * binding holding them or throws naming the first one missing. The fields are public and final,
 * while the LinearLayout root is reached through getRoot.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class FragmentCheckingBinding implements ViewBinding {
  /**
   * Private; this is the LinearLayout that bind checked by casting, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields after the root are in alphabetical order of name, the same order as the constructor
   * parameters and the lookups in bind.
   */
  @NonNull
  public final ImageView ivCheckingInDelete;

  @NonNull
  public final ImageView ivCheckingInPhoto;

  @NonNull
  public final ImageView ivCheckingOutDelete;

  @NonNull
  public final ImageView ivCheckingOutPhoto;

  @NonNull
  public final ImageView ivPointCheckingIn;

  @NonNull
  public final ImageView ivPointCheckingOut;

  @NonNull
  public final LinearLayout llCheckInLayout;

  @NonNull
  public final LinearLayout llCheckOutLayout;

  @NonNull
  public final LinearLayout llCheckingInTime;

  @NonNull
  public final LinearLayout llCheckingOutTime;

  @NonNull
  public final LinearLayout llTakeCheckingIn;

  @NonNull
  public final LinearLayout llTakeCheckingOut;

  @NonNull
  public final RelativeLayout rlCheckingIn;

  @NonNull
  public final RelativeLayout rlCheckingOut;

  /**
   * TextClock is a TextView subclass that shows the current time and updates itself. This sets
   * these two fields apart from the TextView time fields, which show whatever text code sets.
   */
  @NonNull
  public final TextClock tcCheckingInTime;

  @NonNull
  public final TextClock tcCheckingOutTime;

  @NonNull
  public final TextView tvCheckedInTime;

  @NonNull
  public final TextView tvCheckedOutTime;

  @NonNull
  public final TextView tvCheckingIn;

  @NonNull
  public final TextView tvCheckingInAddress;

  @NonNull
  public final TextView tvCheckingOut;

  @NonNull
  public final TextView tvCheckingOutAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Takes twenty-five parameters: the root first, then the views in field order. Many share a
   * type, so a misordered argument still compiles, and only the names link each argument to its
   * field.
   */
  private FragmentCheckingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckingInDelete, @NonNull ImageView ivCheckingInPhoto,
      @NonNull ImageView ivCheckingOutDelete, @NonNull ImageView ivCheckingOutPhoto,
      @NonNull ImageView ivPointCheckingIn, @NonNull ImageView ivPointCheckingOut,
      @NonNull LinearLayout llCheckInLayout, @NonNull LinearLayout llCheckOutLayout,
      @NonNull LinearLayout llCheckingInTime, @NonNull LinearLayout llCheckingOutTime,
      @NonNull LinearLayout llTakeCheckingIn, @NonNull LinearLayout llTakeCheckingOut,
      @NonNull RelativeLayout rlCheckingIn, @NonNull RelativeLayout rlCheckingOut,
      @NonNull TextClock tcCheckingInTime, @NonNull TextClock tcCheckingOutTime,
      @NonNull TextView tvCheckedInTime, @NonNull TextView tvCheckedOutTime,
      @NonNull TextView tvCheckingIn, @NonNull TextView tvCheckingInAddress,
      @NonNull TextView tvCheckingOut, @NonNull TextView tvCheckingOutAddress,
      @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheckingInDelete = ivCheckingInDelete;
    this.ivCheckingInPhoto = ivCheckingInPhoto;
    this.ivCheckingOutDelete = ivCheckingOutDelete;
    this.ivCheckingOutPhoto = ivCheckingOutPhoto;
    this.ivPointCheckingIn = ivPointCheckingIn;
    this.ivPointCheckingOut = ivPointCheckingOut;
    this.llCheckInLayout = llCheckInLayout;
    this.llCheckOutLayout = llCheckOutLayout;
    this.llCheckingInTime = llCheckingInTime;
    this.llCheckingOutTime = llCheckingOutTime;
    this.llTakeCheckingIn = llTakeCheckingIn;
    this.llTakeCheckingOut = llTakeCheckingOut;
    this.rlCheckingIn = rlCheckingIn;
    this.rlCheckingOut = rlCheckingOut;
    this.tcCheckingInTime = tcCheckingInTime;
    this.tcCheckingOutTime = tcCheckingOutTime;
    this.tvCheckedInTime = tvCheckedInTime;
    this.tvCheckedOutTime = tvCheckedOutTime;
    this.tvCheckingIn = tvCheckingIn;
    this.tvCheckingInAddress = tvCheckingInAddress;
    this.tvCheckingOut = tvCheckingOut;
    this.tvCheckingOutAddress = tvCheckingOutAddress;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  /**
   * Returns the root narrowed from View to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attachment; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached, so root is the LinearLayout defined by the layout itself.
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // The block runs the twenty-four lookups in field order and ends in a return. A break from any
    // step skips all later lookups and leaves id at the one that failed.
    missingId: {
      id = R.id.iv_checking_in_delete;
      ImageView ivCheckingInDelete = rootView.findViewById(id);
      if (ivCheckingInDelete == null) {
        break missingId;
      }

      id = R.id.iv_checking_in_photo;
      ImageView ivCheckingInPhoto = rootView.findViewById(id);
      if (ivCheckingInPhoto == null) {
        break missingId;
      }

      // If a layout lacks the out views, the failure shows up here at the third lookup. The
      // message then names iv_checking_out_delete, even though many other out views are absent
      // too.
      id = R.id.iv_checking_out_delete;
      ImageView ivCheckingOutDelete = rootView.findViewById(id);
      if (ivCheckingOutDelete == null) {
        break missingId;
      }

      id = R.id.iv_checking_out_photo;
      ImageView ivCheckingOutPhoto = rootView.findViewById(id);
      if (ivCheckingOutPhoto == null) {
        break missingId;
      }

      id = R.id.iv_point_checking_in;
      ImageView ivPointCheckingIn = rootView.findViewById(id);
      if (ivPointCheckingIn == null) {
        break missingId;
      }

      id = R.id.iv_point_checking_out;
      ImageView ivPointCheckingOut = rootView.findViewById(id);
      if (ivPointCheckingOut == null) {
        break missingId;
      }

      id = R.id.ll_check_in_layout;
      LinearLayout llCheckInLayout = rootView.findViewById(id);
      if (llCheckInLayout == null) {
        break missingId;
      }

      id = R.id.ll_check_out_layout;
      LinearLayout llCheckOutLayout = rootView.findViewById(id);
      if (llCheckOutLayout == null) {
        break missingId;
      }

      id = R.id.ll_checking_in_time;
      LinearLayout llCheckingInTime = rootView.findViewById(id);
      if (llCheckingInTime == null) {
        break missingId;
      }

      id = R.id.ll_checking_out_time;
      LinearLayout llCheckingOutTime = rootView.findViewById(id);
      if (llCheckingOutTime == null) {
        break missingId;
      }

      id = R.id.ll_take_checking_in;
      LinearLayout llTakeCheckingIn = rootView.findViewById(id);
      if (llTakeCheckingIn == null) {
        break missingId;
      }

      id = R.id.ll_take_checking_out;
      LinearLayout llTakeCheckingOut = rootView.findViewById(id);
      if (llTakeCheckingOut == null) {
        break missingId;
      }

      id = R.id.rl_checking_in;
      RelativeLayout rlCheckingIn = rootView.findViewById(id);
      if (rlCheckingIn == null) {
        break missingId;
      }

      id = R.id.rl_checking_out;
      RelativeLayout rlCheckingOut = rootView.findViewById(id);
      if (rlCheckingOut == null) {
        break missingId;
      }

      // The lookup result is assigned as a TextClock, so a plain TextView with this id would be
      // found but fail the assignment with ClassCastException.
      id = R.id.tc_checking_in_time;
      TextClock tcCheckingInTime = rootView.findViewById(id);
      if (tcCheckingInTime == null) {
        break missingId;
      }

      id = R.id.tc_checking_out_time;
      TextClock tcCheckingOutTime = rootView.findViewById(id);
      if (tcCheckingOutTime == null) {
        break missingId;
      }

      id = R.id.tv_checked_in_time;
      TextView tvCheckedInTime = rootView.findViewById(id);
      if (tvCheckedInTime == null) {
        break missingId;
      }

      id = R.id.tv_checked_out_time;
      TextView tvCheckedOutTime = rootView.findViewById(id);
      if (tvCheckedOutTime == null) {
        break missingId;
      }

      id = R.id.tv_checking_in;
      TextView tvCheckingIn = rootView.findViewById(id);
      if (tvCheckingIn == null) {
        break missingId;
      }

      id = R.id.tv_checking_in_address;
      TextView tvCheckingInAddress = rootView.findViewById(id);
      if (tvCheckingInAddress == null) {
        break missingId;
      }

      id = R.id.tv_checking_out;
      TextView tvCheckingOut = rootView.findViewById(id);
      if (tvCheckingOut == null) {
        break missingId;
      }

      id = R.id.tv_checking_out_address;
      TextView tvCheckingOutAddress = rootView.findViewById(id);
      if (tvCheckingOutAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_name is the last check; reaching the return below means all twenty-four views were
      // found under this root.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown even though every child lookup succeeded.
      return new FragmentCheckingBinding((LinearLayout) rootView, ivCheckingInDelete,
          ivCheckingInPhoto, ivCheckingOutDelete, ivCheckingOutPhoto, ivPointCheckingIn,
          ivPointCheckingOut, llCheckInLayout, llCheckOutLayout, llCheckingInTime,
          llCheckingOutTime, llTakeCheckingIn, llTakeCheckingOut, rlCheckingIn, rlCheckingOut,
          tcCheckingInTime, tcCheckingOutTime, tvCheckedInTime, tvCheckedOutTime, tvCheckingIn,
          tvCheckingInAddress, tvCheckingOut, tvCheckingOutAddress, tvDate, tvName);
    }
    // getResourceName turns the failing id into its full resource name, so the message reads as
    // the view's package and entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
