/*
 * Binds the filter popup layout, a LinearLayout root, to ten typed fields: two buttons, seven text
 * views and one plain View. Both inflate overloads inflate the layout and delegate to bind, which
 * also serves views that are already inflated. bind resolves the children in a fixed order and
 * constructs the binding only when all ten exist. The first one that is missing makes it throw a
 * NullPointerException carrying that id's resource name.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class PopupFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLast30;

  @NonNull
  public final TextView tvLast7;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYesterday;

  @NonNull
  public final View vOuter;

  private PopupFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull TextView tvBeginTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvLast30, @NonNull TextView tvLast7, @NonNull TextView tvMonth,
      @NonNull TextView tvToday, @NonNull TextView tvYesterday, @NonNull View vOuter) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
    this.tvLast30 = tvLast30;
    this.tvLast7 = tvLast7;
    this.tvMonth = tvMonth;
    this.tvToday = tvToday;
    this.tvYesterday = tvYesterday;
    this.vOuter = vOuter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attachment is a separate addView,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups go btn_confirm, btn_reset, tv_begin_time, tv_end_time, tv_last_30, tv_last_7,
    // tv_month, tv_today, tv_yesterday, then v_outer. If only tv_month and v_outer are missing,
    // the error names tv_month.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.tv_begin_time;
      TextView tvBeginTime = rootView.findViewById(id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      // Typed lookups such as this one throw ClassCastException if the view with the id is not a
      // TextView.
      id = R.id.tv_last_30;
      TextView tvLast30 = rootView.findViewById(id);
      if (tvLast30 == null) {
        break missingId;
      }

      id = R.id.tv_last_7;
      TextView tvLast7 = rootView.findViewById(id);
      if (tvLast7 == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = rootView.findViewById(id);
      if (tvYesterday == null) {
        break missingId;
      }

      id = R.id.v_outer;
      // This lookup is typed as View, so any view class under v_outer is accepted and only its
      // absence fails.
      View vOuter = rootView.findViewById(id);
      if (vOuter == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. A root that is not a LinearLayout still fails
      // with ClassCastException.
      return new PopupFilterLayoutBinding((LinearLayout) rootView, btnConfirm, btnReset,
          tvBeginTime, tvEndTime, tvLast30, tvLast7, tvMonth, tvToday, tvYesterday, vOuter);
    }
    // When the block is left early, id holds the id of the lookup that failed. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
