/*
 * Resolves the views of the activity_my_coin layout, among them two RecyclerViews, a
 * SmartRefreshLayout and several text views, into final typed fields. inflate loads the layout and
 * calls bind, which finds each view by id and then calls the private constructor. The toolbar
 * becomes a nested ToolbarBinding. If a view is absent, bind throws a NullPointerException naming
 * that id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyCoinBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDesc;

  /**
   * rvDetail and rvTask are two lists resolved by their own ids, so each can be set up with a
   * separate adapter.
   */
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Built by ToolbarBinding.bind from the view with id toolbar_layout, not stored as a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvErDownload;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreArrow;

  private ActivityMyCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDesc,
      @NonNull RecyclerView rvDetail, @NonNull RecyclerView rvTask,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView tvCoin, @NonNull TextView tvCoinTitle, @NonNull TextView tvErDownload,
      @NonNull TextView tvInfo, @NonNull TextView tvMore, @NonNull TextView tvMoreArrow) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.rvDetail = rvDetail;
    this.rvTask = rvTask;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvCoin = tvCoin;
    this.tvCoinTitle = tvCoinTitle;
    this.tvErDownload = tvErDownload;
    this.tvInfo = tvInfo;
    this.tvMore = tvMore;
    this.tvMoreArrow = tvMoreArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the call returns the layout root that bind needs; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_coin, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCoinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is overwritten before each lookup, so on a break it holds the first missing view's id.
    missingId: {
      id = R.id.iv_desc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ToolbarBinding.bind always gets a found
      // view.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_title;
      TextView tvCoinTitle = rootView.findViewById(id);
      if (tvCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_er_download;
      TextView tvErDownload = rootView.findViewById(id);
      if (tvErDownload == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_arrow;
      TextView tvMoreArrow = rootView.findViewById(id);
      if (tvMoreArrow == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityMyCoinBinding((LinearLayout) rootView, ivDesc, rvDetail, rvTask,
          smartRefreshLayout, binding_toolbarLayout, tvCoin, tvCoinTitle, tvErDownload, tvInfo,
          tvMore, tvMoreArrow);
    }
    // For a missing coin text view this yields com.galtaren.store:id/tv_coin, so the message names
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
