/*
 * Caches the CardView root of the item_middle_user layout together with thirteen children found by
 * id. inflate builds the tree from the layout and passes it to bind, which can also take an
 * existing tree. bind looks the ids up one at a time in a fixed order and breaks out at the first
 * that is absent, throwing a NullPointerException that names it; otherwise it constructs the
 * binding with every reference set. Several field names differ from the ids they are bound to, so
 * the id used in bind is the guide to which view a field holds.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemMiddleUserBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Bound to the view with id arrow_right_delivery_points. invitesPanel and validationPanel follow
   * the same pattern with arrow_right_my_business and arrow_right_personal_account.
   */
  @NonNull
  public final AppCompatImageView askPanel;

  @NonNull
  public final AppCompatImageView invitesPanel;

  @NonNull
  public final AppCompatImageView validationPanel;

  /**
   * A ConstraintLayout Group found under id g_my_business; in ConstraintLayout, setting a Group's
   * visibility applies it to all the views the Group references.
   */
  @NonNull
  public final Group linearCard;

  @NonNull
  public final View separatorCoupons;

  @NonNull
  public final View separatorDeliveryPoints;

  @NonNull
  public final View separatorMyBusiness;

  @NonNull
  public final View separatorPersonalAccount;

  /**
   * contacts, letter, invite, validation and cashRegister hold, in that order, the views with ids
   * v_coupons, v_delivery_points, v_my_business, v_personal_account and v_regional_settings.
   */
  @NonNull
  public final View contacts;

  @NonNull
  public final View letter;

  @NonNull
  public final View invite;

  @NonNull
  public final View validation;

  @NonNull
  public final View cashRegister;

  public ItemMiddleUserBinding(@NonNull CardView rootView, @NonNull AppCompatImageView askPanel,
      @NonNull AppCompatImageView invitesPanel, @NonNull AppCompatImageView validationPanel,
      @NonNull Group linearCard, @NonNull View separatorCoupons,
      @NonNull View separatorDeliveryPoints, @NonNull View separatorMyBusiness,
      @NonNull View separatorPersonalAccount, @NonNull View contacts, @NonNull View letter,
      @NonNull View invite, @NonNull View validation, @NonNull View cashRegister) {
    this.rootView = rootView;
    this.askPanel = askPanel;
    this.invitesPanel = invitesPanel;
    this.validationPanel = validationPanel;
    this.linearCard = linearCard;
    this.separatorCoupons = separatorCoupons;
    this.separatorDeliveryPoints = separatorDeliveryPoints;
    this.separatorMyBusiness = separatorMyBusiness;
    this.separatorPersonalAccount = separatorPersonalAccount;
    this.contacts = contacts;
    this.letter = letter;
    this.invite = invite;
    this.validation = validation;
    this.cashRegister = cashRegister;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddleUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root carries no container layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than the parent; a
    // non-null parent is used only to create layout params.
    View root = inflater.inflate(R.layout.item_middle_user, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleUserBinding bind(@NonNull View rootView) {
    // Each lookup overwrites this before searching, so on a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.arrow_right_delivery_points;
      // findChildViewById is generic, so its result is assigned to AppCompatImageView without a
      // written cast; a view of a different class under this id would throw ClassCastException at
      // this assignment.
      AppCompatImageView askPanel = ViewBindings.findChildViewById(rootView, id);
      if (askPanel == null) {
        break missingId;
      }

      id = R.id.arrow_right_my_business;
      AppCompatImageView invitesPanel = ViewBindings.findChildViewById(rootView, id);
      if (invitesPanel == null) {
        break missingId;
      }

      id = R.id.arrow_right_personal_account;
      AppCompatImageView validationPanel = ViewBindings.findChildViewById(rootView, id);
      if (validationPanel == null) {
        break missingId;
      }

      id = R.id.g_my_business;
      Group linearCard = ViewBindings.findChildViewById(rootView, id);
      if (linearCard == null) {
        break missingId;
      }

      id = R.id.separator_coupons;
      View separatorCoupons = ViewBindings.findChildViewById(rootView, id);
      if (separatorCoupons == null) {
        break missingId;
      }

      id = R.id.separator_delivery_points;
      View separatorDeliveryPoints = ViewBindings.findChildViewById(rootView, id);
      if (separatorDeliveryPoints == null) {
        break missingId;
      }

      id = R.id.separator_my_business;
      View separatorMyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (separatorMyBusiness == null) {
        break missingId;
      }

      id = R.id.separator_personal_account;
      View separatorPersonalAccount = ViewBindings.findChildViewById(rootView, id);
      if (separatorPersonalAccount == null) {
        break missingId;
      }

      id = R.id.v_coupons;
      View contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.v_delivery_points;
      View letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      id = R.id.v_my_business;
      View invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.v_personal_account;
      View validation = ViewBindings.findChildViewById(rootView, id);
      if (validation == null) {
        break missingId;
      }

      id = R.id.v_regional_settings;
      View cashRegister = ViewBindings.findChildViewById(rootView, id);
      if (cashRegister == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; the CardView cast assumes the layout root is
      // a CardView.
      return new ItemMiddleUserBinding((CardView) rootView, askPanel, invitesPanel,
          validationPanel, linearCard, separatorCoupons, separatorDeliveryPoints,
          separatorMyBusiness, separatorPersonalAccount, contacts, letter, invite, validation,
          cashRegister);
    }
    // The message carries the resource name of the first missing id. For example, if g_my_business
    // is absent, the three arrow lookups pass, the fourth breaks, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
