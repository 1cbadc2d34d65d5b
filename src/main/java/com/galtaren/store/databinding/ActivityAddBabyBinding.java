/*
 * Gives typed access to the views of the activity_add_baby layout. Both inflate overloads create
 * the view tree and pass its root to bind. bind looks up ten required children by id and wraps the
 * included toolbar in its own ToolbarBinding. Only then does it call the private constructor. The
 * first child not found ends bind with a NullPointerException naming its resource id, so no holder
 * is created with a null field.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityAddBabyBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBabyName;

  @NonNull
  public final EditText etBirthCode;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgBabySex;

  /**
   * A nested binding rather than a raw view, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvBabyBirthday;

  @NonNull
  public final TextView tvRelation;

  private ActivityAddBabyBinding(@NonNull LinearLayout rootView, @NonNull EditText etBabyName,
      @NonNull EditText etBirthCode, @NonNull ImageView ivDefault, @NonNull ImageView ivPicture,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioGroup rgBabySex,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvBabyBirthday,
      @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.etBabyName = etBabyName;
    this.etBirthCode = etBirthCode;
    this.ivDefault = ivDefault;
    this.ivPicture = ivPicture;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgBabySex = rgBabySex;
    this.toolbarLayout = toolbarLayout;
    this.tvBabyBirthday = tvBabyBirthday;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ width and height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent rather than
    // the layout root that bind needs, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBabyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name; if several views are missing, only the first
      // in this order is reported.
      id = R.id.et_baby_name;
      EditText etBabyName = rootView.findViewById(id);
      if (etBabyName == null) {
        break missingId;
      }

      id = R.id.et_birth_code;
      EditText etBirthCode = rootView.findViewById(id);
      if (etBirthCode == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = rootView.findViewById(id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = rootView.findViewById(id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rg_baby_sex;
      RadioGroup rgBabySex = rootView.findViewById(id);
      if (rgBabySex == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_baby_birthday;
      TextView tvBabyBirthday = rootView.findViewById(id);
      if (tvBabyBirthday == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = rootView.findViewById(id);
      if (tvRelation == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityAddBabyBinding((LinearLayout) rootView, etBabyName, etBirthCode, ivDefault,
          ivPicture, rbFemale, rbMale, rgBabySex, binding_toolbarLayout, tvBabyBirthday,
          tvRelation);
    }
    // Turns the numeric id into a name such as com.galtaren.store:id/tv_relation so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
