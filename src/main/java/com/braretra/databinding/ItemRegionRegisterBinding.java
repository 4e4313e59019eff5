/*
 * Binds item_region_register, a ConstraintLayout with matching city and country controls: a card,
 * an icon, an edit text, an input layout and a divider for each. inflate builds the tree and calls
 * bind. bind looks up ten children and either returns a binding holding all of them or throws
 * NullPointerException naming the first missing id. Field names differ from the layout ids, so
 * bind is where the two are matched; the root is private and exposed through getRoot.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemRegionRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from cv_city_register; countryCard is bound from cv_country_register.
   */
  @NonNull
  public final CardView cityCard;

  @NonNull
  public final CardView countryCard;

  /**
   * Bound from iv_city_register and iv_country_register.
   */
  @NonNull
  public final AppCompatImageView cityIcon;

  @NonNull
  public final AppCompatImageView countryIcon;

  /**
   * Bound from te_city and te_country; unlike the other ids, these have no _register suffix.
   */
  @NonNull
  public final TextInputEditText cityEdit;

  @NonNull
  public final TextInputEditText countryEdit;

  /**
   * Bound from ti_city_register and ti_country_register.
   */
  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout countryLayout;

  /**
   * Bound from v_city_register and v_country_register, typed as plain View.
   */
  @NonNull
  public final View cityDivider;

  @NonNull
  public final View countryDivider;

  private ItemRegionRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cityCard, @NonNull CardView countryCard,
      @NonNull AppCompatImageView cityIcon, @NonNull AppCompatImageView countryIcon,
      @NonNull TextInputEditText cityEdit, @NonNull TextInputEditText countryEdit,
      @NonNull TextInputLayout cityLayout, @NonNull TextInputLayout countryLayout,
      @NonNull View cityDivider, @NonNull View countryDivider) {
    this.rootView = rootView;
    this.cityCard = cityCard;
    this.countryCard = countryCard;
    this.cityIcon = cityIcon;
    this.countryIcon = countryIcon;
    this.cityEdit = cityEdit;
    this.countryEdit = countryEdit;
    this.cityLayout = cityLayout;
    this.countryLayout = countryLayout;
    this.cityDivider = cityDivider;
    this.countryDivider = countryDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only provides layout params.
    View root = inflater.inflate(R.layout.item_region_register, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionRegisterBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    // Lookups pair city and country for each kind: cards, icons, edit texts, input layouts, then
    // dividers. For example, a missing te_country means the first five are found and the message
    // names te_country.
    missingId: {
      id = R.id.cv_city_register;
      CardView cityCard = ViewBindings.findChildViewById(rootView, id);
      if (cityCard == null) {
        break missingId;
      }

      id = R.id.cv_country_register;
      CardView countryCard = ViewBindings.findChildViewById(rootView, id);
      if (countryCard == null) {
        break missingId;
      }

      id = R.id.iv_city_register;
      AppCompatImageView cityIcon = ViewBindings.findChildViewById(rootView, id);
      if (cityIcon == null) {
        break missingId;
      }

      id = R.id.iv_country_register;
      AppCompatImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.te_city;
      TextInputEditText cityEdit = ViewBindings.findChildViewById(rootView, id);
      if (cityEdit == null) {
        break missingId;
      }

      id = R.id.te_country;
      TextInputEditText countryEdit = ViewBindings.findChildViewById(rootView, id);
      if (countryEdit == null) {
        break missingId;
      }

      id = R.id.ti_city_register;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.ti_country_register;
      TextInputLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.v_city_register;
      View cityDivider = ViewBindings.findChildViewById(rootView, id);
      if (cityDivider == null) {
        break missingId;
      }

      id = R.id.v_country_register;
      View countryDivider = ViewBindings.findChildViewById(rootView, id);
      if (countryDivider == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root or throws ClassCastException; the arguments
      // follow lookup order, matching the constructor.
      return new ItemRegionRegisterBinding((ConstraintLayout) rootView, cityCard, countryCard,
          cityIcon, countryIcon, cityEdit, countryEdit, cityLayout, countryLayout, cityDivider,
          countryDivider);
    }
    // Runs only after a break; id then holds the failed lookup's id, which getResourceName turns
    // into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
