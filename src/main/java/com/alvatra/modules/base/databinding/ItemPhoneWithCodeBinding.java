/*
 * Gives typed access to the item_phone_with_code layout: a ConstraintLayout with a flag container,
 * a country-code card and label, image views, a phone TextInputLayout with its edit text, and an
 * error group, icon and text. inflate creates the view tree and bind resolves eleven children in
 * order, throwing on the first one absent. Ten of them become constructor arguments and are
 * stored. The constructor then fills six more fields as aliases of those views.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemPhoneWithCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flagContainer;

  @NonNull
  public final CardView countryCodeCard;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final AppCompatImageView contactsArrow;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final AppCompatImageView flagIcon;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView countryCodeLabel;

  /**
   * countryCode and the five fields after it have no lookups of their own; each is an alias set in
   * the constructor.
   */
  @NonNull
  public final AppCompatImageView countryCode;

  @NonNull
  public final TextInputEditText phoneNumberInput;

  @NonNull
  public final TextInputEditText phoneET;

  @NonNull
  public final ConstraintLayout countryFrame;

  @NonNull
  public final TextView flagNameTV;

  @NonNull
  public final AppCompatImageView countryIcon;

  public ItemPhoneWithCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flagContainer, @NonNull CardView countryCodeCard,
      @NonNull Group errorGroup, @NonNull AppCompatImageView contactsArrow,
      @NonNull AppCompatImageView errorIcon, @NonNull AppCompatImageView flagIcon,
      @NonNull TextInputEditText phoneInput, @NonNull TextInputLayout phoneLayout,
      @NonNull TextView errorText, @NonNull TextView countryCodeLabel) {
    this.rootView = rootView;
    this.flagContainer = flagContainer;
    this.countryCodeCard = countryCodeCard;
    this.errorGroup = errorGroup;
    this.contactsArrow = contactsArrow;
    this.errorIcon = errorIcon;
    this.flagIcon = flagIcon;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.errorText = errorText;
    this.countryCodeLabel = countryCodeLabel;
    // Aliases: countryCode is flagIcon, phoneNumberInput and phoneET are both phoneInput,
    // countryFrame is flagContainer, flagNameTV is countryCodeLabel, and countryIcon is
    // contactsArrow, so the phone edit text is reachable under three names.
    this.countryCode = flagIcon;
    this.phoneNumberInput = phoneInput;
    this.phoneET = phoneInput;
    this.countryFrame = flagContainer;
    this.flagNameTV = countryCodeLabel;
    this.countryIcon = contactsArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneWithCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemPhoneWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take parent's layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_phone_with_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneWithCodeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the identifier of the current lookup, so a break reports exactly the view
    // that failed, for example the resource name of te_phone if the edit text is missing.
    missingId: {
      id = R.id.container_flag;
      ConstraintLayout flagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flagContainer == null) {
        break missingId;
      }

      id = R.id.cv_country_code;
      CardView countryCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeCard == null) {
        break missingId;
      }

      id = R.id.group_error_phone;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.iv_contacts_arrow;
      AppCompatImageView contactsArrow = ViewBindings.findChildViewById(rootView, id);
      if (contactsArrow == null) {
        break missingId;
      }

      id = R.id.iv_error_phone;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.iv_flag_contacts;
      AppCompatImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.te_phone;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.ti_phone;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_phone;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_label_country_code;
      TextView countryCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLabel == null) {
        break missingId;
      }

      // The barrier must exist for bind to succeed: without it the method throws, yet the binding
      // keeps no reference to it and it is not a constructor argument.
      id = R.id.barrier_contacts;
      Barrier barrierContacts = ViewBindings.findChildViewById(rootView, id);
      if (barrierContacts == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemPhoneWithCodeBinding((ConstraintLayout) rootView, flagContainer,
          countryCodeCard, errorGroup, contactsArrow, errorIcon, flagIcon, phoneInput, phoneLayout,
          errorText, countryCodeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
