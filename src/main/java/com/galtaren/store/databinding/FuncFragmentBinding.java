/*
 * Inflates or wraps the func_fragment layout, whose root is a SwipeRefreshLayout, and exposes
 * twenty-six typed final fields for its views. Both inflate overloads delegate to bind. bind finds
 * each child by id in declaration order and stops at the first missing one, throwing with that
 * id's resource name. The swipeRefreshLayout entry is not looked up at all: it is the root itself,
 * cast in place partway through the sequence. Callers hold one instance per inflated view tree and
 * read the views straight from its public fields.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;
import com.superluo.textbannerlibrary.TextBannerView;

public final class FuncFragmentBinding implements ViewBinding {
  /**
   * The same object as the swipeRefreshLayout field, because bind passes the root in for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CheckBox cbInvisible;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChainStore;

  @NonNull
  public final ImageView ivErCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStoreStatus;

  @NonNull
  public final LinearLayout llInfo1;

  @NonNull
  public final LinearLayout llInfo2;

  @NonNull
  public final LinearLayout llKeeper;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMorePerformance;

  /**
   * Unlike the other bindings that use an included empty layout, this one exposes the empty area
   * as a plain RelativeLayout, so its children are not bound here.
   */
  @NonNull
  public final RelativeLayout rlEmptyLayout;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final RecyclerView rvPfms;

  @NonNull
  public final AppCompatSpinner spinnerPerformance;

  /**
   * Filled from the root cast rather than from a child lookup, so it always equals getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A banner view type from the textbannerlibrary package. bind requires it to be present like any
   * platform widget.
   */
  @NonNull
  public final TextBannerView tvBanner;

  @NonNull
  public final TextView tvJCoinNum;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNewCustomerNum;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTitle;

  private FuncFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull CheckBox cbInvisible,
      @NonNull CardView cvBanner, @NonNull ImageView imageView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivChainStore, @NonNull ImageView ivErCode, @NonNull ImageView ivIcon,
      @NonNull ImageView ivStoreStatus, @NonNull LinearLayout llInfo1,
      @NonNull LinearLayout llInfo2, @NonNull LinearLayout llKeeper, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llMorePerformance, @NonNull RelativeLayout rlEmptyLayout,
      @NonNull RecyclerView rvLinks, @NonNull RecyclerView rvPfms,
      @NonNull AppCompatSpinner spinnerPerformance, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextBannerView tvBanner, @NonNull TextView tvJCoinNum, @NonNull TextView tvMore,
      @NonNull TextView tvNewCustomerNum, @NonNull TextView tvPerson, @NonNull TextView tvSaleNum,
      @NonNull TextView tvStore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbInvisible = cbInvisible;
    this.cvBanner = cvBanner;
    this.imageView = imageView;
    this.ivArrow = ivArrow;
    this.ivChainStore = ivChainStore;
    this.ivErCode = ivErCode;
    this.ivIcon = ivIcon;
    this.ivStoreStatus = ivStoreStatus;
    this.llInfo1 = llInfo1;
    this.llInfo2 = llInfo2;
    this.llKeeper = llKeeper;
    this.llMore = llMore;
    this.llMorePerformance = llMorePerformance;
    this.rlEmptyLayout = rlEmptyLayout;
    this.rvLinks = rvLinks;
    this.rvPfms = rvPfms;
    this.spinnerPerformance = spinnerPerformance;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBanner = tvBanner;
    this.tvJCoinNum = tvJCoinNum;
    this.tvMore = tvMore;
    this.tvNewCustomerNum = tvNewCustomerNum;
    this.tvPerson = tvPerson;
    this.tvSaleNum = tvSaleNum;
    this.tvStore = tvStore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuncFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params apply and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so that it only provides layout params. The explicit
    // addView then attaches when asked, and it throws if parent is null at that point.
    View root = inflater.inflate(R.layout.func_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuncFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so the catch-all path after the block
      // always reports the view that failed. With cb_invisible absent, nothing after it is
      // searched.
      id = R.id.cb_invisible;
      CheckBox cbInvisible = rootView.findViewById(id);
      if (cbInvisible == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      CardView cvBanner = rootView.findViewById(id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_chain_store;
      ImageView ivChainStore = rootView.findViewById(id);
      if (ivChainStore == null) {
        break missingId;
      }

      id = R.id.iv_er_code;
      ImageView ivErCode = rootView.findViewById(id);
      if (ivErCode == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_store_status;
      ImageView ivStoreStatus = rootView.findViewById(id);
      if (ivStoreStatus == null) {
        break missingId;
      }

      id = R.id.ll_info_1;
      LinearLayout llInfo1 = rootView.findViewById(id);
      if (llInfo1 == null) {
        break missingId;
      }

      id = R.id.ll_info_2;
      LinearLayout llInfo2 = rootView.findViewById(id);
      if (llInfo2 == null) {
        break missingId;
      }

      id = R.id.ll_keeper;
      LinearLayout llKeeper = rootView.findViewById(id);
      if (llKeeper == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      // Only views found somewhere under rootView pass, and findViewById returns the first match
      // in the tree. Duplicate ids elsewhere in the layout therefore bind to whichever one is
      // found first.
      id = R.id.ll_more_performance;
      LinearLayout llMorePerformance = rootView.findViewById(id);
      if (llMorePerformance == null) {
        break missingId;
      }

      id = R.id.rl_empty_layout;
      RelativeLayout rlEmptyLayout = rootView.findViewById(id);
      if (rlEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_links;
      RecyclerView rvLinks = rootView.findViewById(id);
      if (rvLinks == null) {
        break missingId;
      }

      id = R.id.rv_pfms;
      RecyclerView rvPfms = rootView.findViewById(id);
      if (rvPfms == null) {
        break missingId;
      }

      id = R.id.spinner_performance;
      AppCompatSpinner spinnerPerformance = rootView.findViewById(id);
      if (spinnerPerformance == null) {
        break missingId;
      }

      // No id assignment precedes this cast, so if the root is not a SwipeRefreshLayout, a
      // ClassCastException is thrown here, before tv_banner and the later views are checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Resumes id-based lookups after the root cast. From here on, a missing view again routes to
      // the named error below.
      id = R.id.tv_banner;
      TextBannerView tvBanner = rootView.findViewById(id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_j_coin_num;
      TextView tvJCoinNum = rootView.findViewById(id);
      if (tvJCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_new_customer_num;
      TextView tvNewCustomerNum = rootView.findViewById(id);
      if (tvNewCustomerNum == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes rootView twice in effect, once cast as the root and once as swipeRefreshLayout, so
      // both fields refer to one object.
      return new FuncFragmentBinding((SwipeRefreshLayout) rootView, cbInvisible, cvBanner, imageView,
          ivArrow, ivChainStore, ivErCode, ivIcon, ivStoreStatus, llInfo1, llInfo2, llKeeper,
          llMore, llMorePerformance, rlEmptyLayout, rvLinks, rvPfms, spinnerPerformance,
          swipeRefreshLayout, tvBanner, tvJCoinNum, tvMore, tvNewCustomerNum, tvPerson, tvSaleNum,
          tvStore, tvTitle);
    }
    // Reached only by a break. id still holds the last assigned lookup, which getResourceName
    // expands into the package:type/entry form shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
