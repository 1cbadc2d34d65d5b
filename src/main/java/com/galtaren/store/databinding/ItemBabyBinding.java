/*
 * Inflates or wraps the item_baby layout and exposes an image and seven text views under a
 * LinearLayout root. Both inflate overloads pass the inflated root to bind. bind resolves the
 * eight children by id in a fixed order, then builds the holder. The first id that is not found
 * aborts the process with a NullPointerException naming it. The holder is immutable, so a new one
 * is needed for each inflated view tree.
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
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ItemBabyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is final and set once in the constructor, and bind passes each one only after its
   * lookup returned non-null.
   */
  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvBabyBirthday;

  @NonNull
  public final TextView tvBirthCode;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvSex;

  private ItemBabyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicture,
      @NonNull TextView tvBabyBirthday, @NonNull TextView tvBirthCode, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvName, @NonNull TextView tvRelation,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvBabyBirthday = tvBabyBirthday;
    this.tvBirthCode = tvBirthCode;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the parent only contributes layout params. The following
    // addView attaches when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBabyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_picture;
      // findViewById also matches rootView itself and any descendant. A null result breaks out
      // with id left on this lookup.
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      // Order matters for error reporting: if tv_baby_birthday and tv_sex are both absent, the
      // message names tv_baby_birthday, because the scan stops at the first failure.
      id = R.id.tv_baby_birthday;
      TextView tvBabyBirthday = rootView.findViewById(id);
      if (tvBabyBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birth_code;
      TextView tvBirthCode = rootView.findViewById(id);
      if (tvBirthCode == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = rootView.findViewById(id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all eight children are found. A different root type
      // throws ClassCastException instead of the missing-view message.
      return new ItemBabyBinding((LinearLayout) rootView, ivPicture, tvBabyBirthday, tvBirthCode,
          tvDelete, tvEdit, tvName, tvRelation, tvSex);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
