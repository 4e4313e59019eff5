/*
 * Binds the item_region_register layout to typed view fields. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up eight child views by id, stops at the first one
 * missing, and hands the rest to the constructor. The constructor also fills six extra fields that
 * are only other names for the two input fields and two click areas, so each name reaches the same
 * widget. Callers read the fields and use getRoot to place the layout.
 */
package com.alvatra.modules.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.zaldelin.R;

public final class ItemRegionRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView codeArrow;

  @NonNull
  public final AppCompatImageView nameArrow;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final View codeClickArea;

  @NonNull
  public final View nameClickArea;

  /**
   * Same object as nameInput, the te_country field; text or an error set through either name shows
   * through both, and regionCodeView below is likewise codeInput (te_city).
   */
  @NonNull
  public final TextInputEditText regionNameView;

  @NonNull
  public final TextInputEditText regionCodeView;

  /**
   * startClickView is nameClickArea (v_country_register) and endClickView is codeClickArea
   * (v_city_register); a view holds one click listener, so setting one through an alias replaces
   * one set through the original name.
   */
  @NonNull
  public final View startClickView;

  @NonNull
  public final View endClickView;

  /**
   * countryET is nameInput (te_country) and townET is codeInput (te_city); bind looks up no extra
   * views for them.
   */
  @NonNull
  public final TextInputEditText countryET;

  @NonNull
  public final TextInputEditText townET;

  /**
   * Public, so it can be called with views obtained elsewhere; this path runs none of bind's id
   * checks, and the alias fields always copy the arguments given here.
   */
  public ItemRegionRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView codeArrow, @NonNull AppCompatImageView nameArrow,
      @NonNull TextInputEditText codeInput, @NonNull TextInputEditText nameInput,
      @NonNull TextInputLayout codeLayout, @NonNull TextInputLayout nameLayout,
      @NonNull View codeClickArea, @NonNull View nameClickArea) {
    this.rootView = rootView;
    this.codeArrow = codeArrow;
    this.nameArrow = nameArrow;
    this.codeInput = codeInput;
    this.nameInput = nameInput;
    this.codeLayout = codeLayout;
    this.nameLayout = nameLayout;
    this.codeClickArea = codeClickArea;
    this.nameClickArea = nameClickArea;
    this.regionNameView = nameInput;
    this.regionCodeView = codeInput;
    this.startClickView = nameClickArea;
    this.endClickView = codeClickArea;
    this.countryET = nameInput;
    this.townET = codeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent still supplies layout params for
    // the root; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_region_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and a null result breaks out with it unchanged, so only the
    // first missing view is reported: with te_city absent, both arrows pass and the error names
    // te_city.
    missingId: {
      id = R.id.iv_city_register;
      AppCompatImageView codeArrow = ViewBindings.findChildViewById(rootView, id);
      if (codeArrow == null) {
        break missingId;
      }

      id = R.id.iv_country_register;
      AppCompatImageView nameArrow = ViewBindings.findChildViewById(rootView, id);
      if (nameArrow == null) {
        break missingId;
      }

      id = R.id.te_city;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.te_country;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.ti_city_register;
      TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.ti_country_register;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.v_city_register;
      View codeClickArea = ViewBindings.findChildViewById(rootView, id);
      if (codeClickArea == null) {
        break missingId;
      }

      id = R.id.v_country_register;
      View nameClickArea = ViewBindings.findChildViewById(rootView, id);
      if (nameClickArea == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ItemRegionRegisterBinding((ConstraintLayout) rootView, codeArrow, nameArrow,
          codeInput, nameInput, codeLayout, nameLayout, codeClickArea, nameClickArea);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
