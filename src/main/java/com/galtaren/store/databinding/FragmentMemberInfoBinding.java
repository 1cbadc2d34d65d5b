/*
 * Wraps the fragment_member_info layout and gives typed final fields for its RelativeLayout root
 * and 13 required children. Those children are a save button, eight EditText input fields, a
 * bottom RelativeLayout and three TextViews. inflate builds the tree from the layout and passes
 * its root to bind. bind checks the children one by one in a fixed order and either returns the
 * complete binding or throws a NullPointerException naming the first id it could not find.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class FragmentMemberInfoBinding implements ViewBinding {
  /**
   * Private, with getRoot the only way out; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSaveMember;

  /**
   * The eight EditText fields give access to the text inputs; nothing here fills or validates
   * them, so that is left to the code using the binding.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCardId;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIncome;

  @NonNull
  public final EditText etMemberName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSex;

  @NonNull
  public final EditText etWork;

  /**
   * Bound to the same layout_bottom id used by the code detail bindings, found here in this
   * layout's tree.
   */
  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * These three are typed as TextView, not EditText, so through these fields only the TextView API
   * is available without a cast.
   */
  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayMom;

  @NonNull
  public final TextView tvLocation;

  /**
   * Receives the 14 views in the same order bind finds them; it does no checks, which is why only
   * bind may call it.
   */
  private FragmentMemberInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSaveMember, @NonNull EditText etAddress, @NonNull EditText etCardId,
      @NonNull EditText etEmail, @NonNull EditText etIncome, @NonNull EditText etMemberName,
      @NonNull EditText etPhone, @NonNull EditText etSex, @NonNull EditText etWork,
      @NonNull RelativeLayout layoutBottom, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayMom, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnSaveMember = btnSaveMember;
    this.etAddress = etAddress;
    this.etCardId = etCardId;
    this.etEmail = etEmail;
    this.etIncome = etIncome;
    this.etMemberName = etMemberName;
    this.etPhone = etPhone;
    this.etSex = etSex;
    this.etWork = etWork;
    this.layoutBottom = layoutBottom;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayMom = tvBirthdayMom;
    this.tvLocation = tvLocation;
  }

  /**
   * Narrowed to RelativeLayout so callers get the root's real type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes have no container to produce layout
   * params from.
   */
  @NonNull
  public static FragmentMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's root, not the parent; the parent is
    // still passed for layout params.
    View root = inflater.inflate(R.layout.fragment_member_info, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go from the save button to the location text; the first one that returns null ends the
   * search, and only its id is reported.
   */
  @NonNull
  public static FragmentMemberInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any check lands after this block at the throw, with id naming the failed
    // lookup.
    missingId: {
      id = R.id.btn_save_member;
      Button btnSaveMember = (Button) rootView.findViewById(id);
      if (btnSaveMember == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = (EditText) rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_card_id;
      EditText etCardId = (EditText) rootView.findViewById(id);
      if (etCardId == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_income;
      EditText etIncome = (EditText) rootView.findViewById(id);
      if (etIncome == null) {
        break missingId;
      }

      id = R.id.et_member_name;
      EditText etMemberName = (EditText) rootView.findViewById(id);
      if (etMemberName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sex;
      EditText etSex = (EditText) rootView.findViewById(id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.et_work;
      EditText etWork = (EditText) rootView.findViewById(id);
      if (etWork == null) {
        break missingId;
      }

      // If this lookup fails, the message names layout_bottom, because id was set just before the
      // search.
      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = (RelativeLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = (TextView) rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_mom;
      TextView tvBirthdayMom = (TextView) rootView.findViewById(id);
      if (tvBirthdayMom == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when all 13 children were found; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentMemberInfoBinding((RelativeLayout) rootView, btnSaveMember, etAddress,
          etCardId, etEmail, etIncome, etMemberName, etPhone, etSex, etWork, layoutBottom,
          tvBirthday, tvBirthdayMom, tvLocation);
    }
    // Resolves the failed id to its package:id/entry name, for example one ending in id/et_phone
    // when the phone field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and inflate never return a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
