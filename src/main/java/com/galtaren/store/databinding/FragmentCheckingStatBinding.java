/*
 * Wraps the views of the fragment_checking_stat layout in one object whose final fields give typed
 * access to them. The inflate overloads build the view tree and hand its root to bind. bind finds
 * each of 13 required children by id and either returns a filled binding or throws a
 * NullPointerException naming the first id it could not find. The binding keeps only these view
 * references, and the root is exposed through getRoot as a LinearLayout.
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

public final class FragmentCheckingStatBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the same view object that was
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDate;

  /**
   * The RecyclerView fields are plain references: nothing here sets an adapter or layout manager,
   * so the code using the binding must attach them before the lists show anything.
   */
  @NonNull
  public final RecyclerView rvAbnormal;

  @NonNull
  public final RecyclerView rvAbsence;

  @NonNull
  public final RecyclerView rvNormal;

  @NonNull
  public final RecyclerView rvWorkingDays;

  /**
   * Like every field, the TextViews are filled from bind's lookups and never reassigned, so a
   * binding always points at the views of the tree it was built from.
   */
  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvAbsence;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvUnAttendanceDays;

  @NonNull
  public final TextView tvWorkingDays;

  @NonNull
  public final TextView tvWorkingHours;

  /**
   * The constructor stores its arguments without checking them, which is why it is private: bind
   * is the only caller, and it passes only views it has already found to be non-null.
   */
  private FragmentCheckingStatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDate,
      @NonNull RecyclerView rvAbnormal, @NonNull RecyclerView rvAbsence,
      @NonNull RecyclerView rvNormal, @NonNull RecyclerView rvWorkingDays,
      @NonNull TextView tvAbnormal, @NonNull TextView tvAbsence, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvNormal, @NonNull TextView tvUnAttendanceDays,
      @NonNull TextView tvWorkingDays, @NonNull TextView tvWorkingHours) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.rvAbnormal = rvAbnormal;
    this.rvAbsence = rvAbsence;
    this.rvNormal = rvNormal;
    this.rvWorkingDays = rvWorkingDays;
    this.tvAbnormal = tvAbnormal;
    this.tvAbsence = tvAbsence;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNormal = tvNormal;
    this.tvUnAttendanceDays = tvUnAttendanceDays;
    this.tvWorkingDays = tvWorkingDays;
    this.tvWorkingHours = tvWorkingHours;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes in the XML have no container to
   * produce layout params from; use the three-argument form when the future parent is known.
   */
  @NonNull
  public static FragmentCheckingStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckingStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflate(..., true) returns the parent
    // rather than the layout's own root, and bind needs that root; the parent is still passed so
    // the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_checking_stat, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so if several views are missing only the first in that order is
   * reported. rootView must itself be a LinearLayout, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentCheckingStatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.iv_date;
      ImageView ivDate = (ImageView) rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.rv_abnormal;
      RecyclerView rvAbnormal = (RecyclerView) rootView.findViewById(id);
      if (rvAbnormal == null) {
        break missingId;
      }

      id = R.id.rv_absence;
      RecyclerView rvAbsence = (RecyclerView) rootView.findViewById(id);
      if (rvAbsence == null) {
        break missingId;
      }

      id = R.id.rv_normal;
      RecyclerView rvNormal = (RecyclerView) rootView.findViewById(id);
      if (rvNormal == null) {
        break missingId;
      }

      id = R.id.rv_working_days;
      RecyclerView rvWorkingDays = (RecyclerView) rootView.findViewById(id);
      if (rvWorkingDays == null) {
        break missingId;
      }

      id = R.id.tv_abnormal;
      TextView tvAbnormal = (TextView) rootView.findViewById(id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_absence;
      TextView tvAbsence = (TextView) rootView.findViewById(id);
      if (tvAbsence == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = (TextView) rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_unAttendance_days;
      TextView tvUnAttendanceDays = (TextView) rootView.findViewById(id);
      if (tvUnAttendanceDays == null) {
        break missingId;
      }

      id = R.id.tv_working_days;
      TextView tvWorkingDays = (TextView) rootView.findViewById(id);
      if (tvWorkingDays == null) {
        break missingId;
      }

      id = R.id.tv_working_hours;
      TextView tvWorkingHours = (TextView) rootView.findViewById(id);
      if (tvWorkingHours == null) {
        break missingId;
      }

      // Reached only when all 13 lookups found a view, so every argument the constructor receives
      // is non-null.
      return new FragmentCheckingStatBinding((LinearLayout) rootView, ivDate, rvAbnormal,
          rvAbsence, rvNormal, rvWorkingDays, tvAbnormal, tvAbsence, tvDate, tvName, tvNormal,
          tvUnAttendanceDays, tvWorkingDays, tvWorkingHours);
    }
    // getResourceName turns the numeric id back into its full name in the form package:id/entry,
    // so a missing date text would be reported with a name ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and inflate never receive a
    // binding with some fields left empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
