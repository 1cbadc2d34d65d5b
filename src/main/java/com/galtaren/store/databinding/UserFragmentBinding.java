/*
 * Wraps the inflated user_fragment layout and holds direct references to its image views,
 * clickable row containers and text views, so callers reach them without repeated lookups. Either
 * inflate overload builds the view tree from R.layout.user_fragment and hands it to bind, which
 * finds every required child by id and constructs the instance. bind can also be called directly
 * on a view that already holds this layout. A root that is not a LinearLayout, or a tree lacking
 * any listed id, fails inside bind, so an instance exists only when every field is set.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

/**
 * 界面绑定类
 */
public final class UserFragmentBinding implements ViewBinding {
  /**
   * Root of the layout exactly as passed to bind; getRoot returns it, and it is the view a caller
   * attaches to a window or container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once, from a findViewById result that bind has already
   * checked against null, so callers can use them without null checks.
   */
  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivVersionArrow;

  @NonNull
  public final RelativeLayout rlApply;

  @NonNull
  public final RelativeLayout rlChangePsw;

  @NonNull
  public final RelativeLayout rlChangeStore;

  @NonNull
  public final RelativeLayout rlCheckVersion;

  @NonNull
  public final RelativeLayout rlErDownload;

  @NonNull
  public final RelativeLayout rlExitLogin;

  @NonNull
  public final RelativeLayout rlMyJCoin;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView tvCodeNumber;

  @NonNull
  public final TextView tvErDownload;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only path to an instance. Several parameters share a type, so the
   * argument order in bind's final call must match this list; a swap would still compile and
   * silently wire the wrong views.
   */
  private UserFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMessage,
      @NonNull ImageView ivSetting, @NonNull ImageView ivType, @NonNull ImageView ivUserHead,
      @NonNull ImageView ivVersionArrow, @NonNull RelativeLayout rlApply,
      @NonNull RelativeLayout rlChangePsw, @NonNull RelativeLayout rlChangeStore,
      @NonNull RelativeLayout rlCheckVersion, @NonNull RelativeLayout rlErDownload,
      @NonNull RelativeLayout rlExitLogin, @NonNull RelativeLayout rlMyJCoin,
      @NonNull RelativeLayout rlShare, @NonNull TextView tvCodeNumber,
      @NonNull TextView tvErDownload, @NonNull TextView tvPhone, @NonNull TextView tvRealName,
      @NonNull TextView tvShare, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.ivType = ivType;
    this.ivUserHead = ivUserHead;
    this.ivVersionArrow = ivVersionArrow;
    this.rlApply = rlApply;
    this.rlChangePsw = rlChangePsw;
    this.rlChangeStore = rlChangeStore;
    this.rlCheckVersion = rlCheckVersion;
    this.rlErDownload = rlErDownload;
    this.rlExitLogin = rlExitLogin;
    this.rlMyJCoin = rlMyJCoin;
    this.rlShare = rlShare;
    this.tvCodeNumber = tvCodeNumber;
    this.tvErDownload = tvErDownload;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvShare = tvShare;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container, and the caller must add the root itself.
   */
  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent still supplies layout parameters, then
   * adds the root only when asked. With attachToParent true, a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order. The id variable always holds the resource id of
   * the lookup in progress, so when one comes back null the labeled block is left and id names the
   * first missing view.
   */
  @NonNull
  public static UserFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path below;
    // only a pass with no null lookups reaches the return.
    missingId: {
      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_version_arrow;
      ImageView ivVersionArrow = rootView.findViewById(id);
      if (ivVersionArrow == null) {
        break missingId;
      }

      id = R.id.rl_apply;
      RelativeLayout rlApply = rootView.findViewById(id);
      if (rlApply == null) {
        break missingId;
      }

      id = R.id.rl_change_psw;
      RelativeLayout rlChangePsw = rootView.findViewById(id);
      if (rlChangePsw == null) {
        break missingId;
      }

      id = R.id.rl_change_store;
      RelativeLayout rlChangeStore = rootView.findViewById(id);
      if (rlChangeStore == null) {
        break missingId;
      }

      id = R.id.rl_check_version;
      RelativeLayout rlCheckVersion = rootView.findViewById(id);
      if (rlCheckVersion == null) {
        break missingId;
      }

      id = R.id.rl_er_download;
      RelativeLayout rlErDownload = rootView.findViewById(id);
      if (rlErDownload == null) {
        break missingId;
      }

      id = R.id.rl_exit_login;
      RelativeLayout rlExitLogin = rootView.findViewById(id);
      if (rlExitLogin == null) {
        break missingId;
      }

      id = R.id.rl_my_j_coin;
      RelativeLayout rlMyJCoin = rootView.findViewById(id);
      if (rlMyJCoin == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.tv_code_number;
      TextView tvCodeNumber = rootView.findViewById(id);
      if (tvCodeNumber == null) {
        break missingId;
      }

      id = R.id.tv_er_download;
      TextView tvErDownload = rootView.findViewById(id);
      if (tvErDownload == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, for example a
      // view from another layout whose ids happen to match.
      return new UserFragmentBinding((LinearLayout) rootView, ivMessage, ivSetting, ivType,
          ivUserHead, ivVersionArrow, rlApply, rlChangePsw, rlChangeStore, rlCheckVersion,
          rlErDownload, rlExitLogin, rlMyJCoin, rlShare, tvCodeNumber, tvErDownload, tvPhone,
          tvRealName, tvShare, tvVersion);
    }
    // The name has the form package:type/entry, e.g. com.galtaren.store:id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because later lookups never run. Fixing a layout can
    // therefore reveal further missing views one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
