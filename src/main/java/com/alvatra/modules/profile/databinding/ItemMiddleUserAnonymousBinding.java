/*
 * Holds direct references to the views of the item_middle_user_anonymous layout, so callers can
 * reach them without repeated lookups. Either inflate builds the view tree from the layout and
 * passes it to bind, or a caller hands an existing tree straight to bind. bind resolves each
 * required child by id in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that id. On success it builds the binding, whose final fields never change
 * afterwards. The root must be a CardView, because bind casts it.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemMiddleUserAnonymousBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same object getRoot returns; it is public here, so callers may
   * also read it directly.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View separatorCouponsAnonymous;

  @NonNull
  public final View separatorDeliveryPointsAnonymous;

  @NonNull
  public final View separatorMyBusinessAnonymous;

  @NonNull
  public final View separatorPersonalAccountAnonymous;

  @NonNull
  public final View vCouponsAnonymous;

  @NonNull
  public final View vDeliveryPointsAnonymous;

  @NonNull
  public final View vMyBusinessAnonymous;

  @NonNull
  public final View vPersonalAccountAnonymous;

  @NonNull
  public final View vRegionalSettingsAnonymous;

  /**
   * No lookup and no constructor parameter feed this field: the constructor sets it to the very
   * view passed as vRegionalSettingsAnonymous, so both fields always refer to one object.
   */
  @NonNull
  public final View contactsMiddleAnonym;

  public ItemMiddleUserAnonymousBinding(@NonNull CardView rootView,
      @NonNull View separatorCouponsAnonymous, @NonNull View separatorDeliveryPointsAnonymous,
      @NonNull View separatorMyBusinessAnonymous, @NonNull View separatorPersonalAccountAnonymous,
      @NonNull View vCouponsAnonymous, @NonNull View vDeliveryPointsAnonymous,
      @NonNull View vMyBusinessAnonymous, @NonNull View vPersonalAccountAnonymous,
      @NonNull View vRegionalSettingsAnonymous) {
    this.rootView = rootView;
    this.separatorCouponsAnonymous = separatorCouponsAnonymous;
    this.separatorDeliveryPointsAnonymous = separatorDeliveryPointsAnonymous;
    this.separatorMyBusinessAnonymous = separatorMyBusinessAnonymous;
    this.separatorPersonalAccountAnonymous = separatorPersonalAccountAnonymous;
    this.vCouponsAnonymous = vCouponsAnonymous;
    this.vDeliveryPointsAnonymous = vDeliveryPointsAnonymous;
    this.vMyBusinessAnonymous = vMyBusinessAnonymous;
    this.vPersonalAccountAnonymous = vPersonalAccountAnonymous;
    this.vRegionalSettingsAnonymous = vRegionalSettingsAnonymous;
    this.contactsMiddleAnonym = vRegionalSettingsAnonymous;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddleUserAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddleUserAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; LayoutInflater would otherwise return the parent, and bind needs the inflated root
    // itself. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.item_middle_user_anonymous, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleUserAnonymousBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break out of the labeled block, it holds the id
    // of the first view that was not found.
    int id;
    missingId: {
      id = R.id.separator_coupons_anonymous;
      View separatorCouponsAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (separatorCouponsAnonymous == null) {
        break missingId;
      }

      id = R.id.separator_delivery_points_anonymous;
      View separatorDeliveryPointsAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (separatorDeliveryPointsAnonymous == null) {
        break missingId;
      }

      id = R.id.separator_my_business_anonymous;
      View separatorMyBusinessAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (separatorMyBusinessAnonymous == null) {
        break missingId;
      }

      id = R.id.separator_personal_account_anonymous;
      View separatorPersonalAccountAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (separatorPersonalAccountAnonymous == null) {
        break missingId;
      }

      id = R.id.v_coupons_anonymous;
      View vCouponsAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (vCouponsAnonymous == null) {
        break missingId;
      }

      id = R.id.v_delivery_points_anonymous;
      View vDeliveryPointsAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (vDeliveryPointsAnonymous == null) {
        break missingId;
      }

      id = R.id.v_my_business_anonymous;
      View vMyBusinessAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (vMyBusinessAnonymous == null) {
        break missingId;
      }

      id = R.id.v_personal_account_anonymous;
      View vPersonalAccountAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (vPersonalAccountAnonymous == null) {
        break missingId;
      }

      id = R.id.v_regional_settings_anonymous;
      View vRegionalSettingsAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (vRegionalSettingsAnonymous == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a CardView.
      return new ItemMiddleUserAnonymousBinding((CardView) rootView, separatorCouponsAnonymous,
          separatorDeliveryPointsAnonymous, separatorMyBusinessAnonymous,
          separatorPersonalAccountAnonymous, vCouponsAnonymous, vDeliveryPointsAnonymous,
          vMyBusinessAnonymous, vPersonalAccountAnonymous, vRegionalSettingsAnonymous);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, if separator_coupons_anonymous is absent, the first lookup breaks out and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
