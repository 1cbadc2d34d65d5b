/*
 * Resolves the views of the activity_my_coin_detail layout, among them a spinner, a RecyclerView
 * inside a SmartRefreshLayout setup and three text views, into final typed fields. inflate loads
 * the layout and calls bind, which looks up each view by id and builds the binding through the
 * private constructor. The toolbar is held as a nested ToolbarBinding. A missing view makes bind
 * throw a NullPointerException naming its id.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyCoinDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as AppCompatSpinner, so the layout must declare a view of that class or a subclass under
   * this id.
   */
  @NonNull
  public final AppCompatSpinner spinnerType;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvJCoinIn;

  @NonNull
  public final TextView tvJCoinOut;

  @NonNull
  public final TextView tvPeriod;

  private ActivityMyCoinDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilter, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatSpinner spinnerType, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView tvJCoinIn, @NonNull TextView tvJCoinOut, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spinnerType = spinnerType;
    this.toolbarLayout = toolbarLayout;
    this.tvJCoinIn = tvJCoinIn;
    this.tvJCoinOut = tvJCoinOut;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root that bind expects; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_coin_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCoinDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each step sets id before searching, so after a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      AppCompatSpinner spinnerType = rootView.findViewById(id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only after the null check is the toolbar view wrapped, giving ToolbarBinding.bind a real
      // view.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_j_coin_in;
      TextView tvJCoinIn = rootView.findViewById(id);
      if (tvJCoinIn == null) {
        break missingId;
      }

      id = R.id.tv_j_coin_out;
      TextView tvJCoinOut = rootView.findViewById(id);
      if (tvJCoinOut == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a non-LinearLayout root throws ClassCastException
      // here.
      return new ActivityMyCoinDetailBinding((LinearLayout) rootView, llFilter, recyclerView,
          rlTitle, smartRefreshLayout, spinnerType, binding_toolbarLayout, tvJCoinIn, tvJCoinOut,
          tvPeriod);
    }
    // A missing period text view, for example, yields com.galtaren.store:id/tv_period in the
    // message rather than a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
