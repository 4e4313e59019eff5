package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Holds the views of R.layout.item_middle_user. It has the same five rows as
 * ItemMiddleUserAnonymousBinding plus gMyBusiness, and its IDs lack the _anonymous suffix.
 */
public final class ItemMiddleUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each row (coupons, delivery points, my business, personal account, regional settings)
   * contributes an arrow, icon, separator, label and v view. Every one is required for bind to
   * succeed.
   */
  @NonNull
  public final AppCompatImageView arrowRightCoupons;

  @NonNull
  public final AppCompatImageView arrowRightDeliveryPoints;

  @NonNull
  public final AppCompatImageView arrowRightMyBusiness;

  @NonNull
  public final AppCompatImageView arrowRightPersonalAccount;

  @NonNull
  public final AppCompatImageView arrowRightRegionalSettings;

  /**
   * This is a ConstraintLayout Group. Its visibility is applied to every view it references, so
   * toggling it changes all of them at once.
   */
  @NonNull
  public final Group gMyBusiness;

  @NonNull
  public final AppCompatImageView ivCoupons;

  @NonNull
  public final AppCompatImageView ivDeliveryPoints;

  @NonNull
  public final AppCompatImageView ivMyBusiness;

  @NonNull
  public final AppCompatImageView ivPersonalAccount;

  @NonNull
  public final AppCompatImageView ivRegionalSettings;

  @NonNull
  public final View separatorCoupons;

  @NonNull
  public final View separatorDeliveryPoints;

  @NonNull
  public final View separatorMyBusiness;

  @NonNull
  public final View separatorPersonalAccount;

  @NonNull
  public final View separatorRegionalSettings;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvDeliveryPoints;

  @NonNull
  public final TextView tvMyBusiness;

  @NonNull
  public final TextView tvPersonalAccount;

  @NonNull
  public final TextView tvRegionalSettings;

  @NonNull
  public final View vCoupons;

  @NonNull
  public final View vDeliveryPoints;

  @NonNull
  public final View vMyBusiness;

  @NonNull
  public final View vPersonalAccount;

  @NonNull
  public final View vRegionalSettings;

  /**
   * Parameters follow field order, with gMyBusiness right after the arrows. Same-typed arguments
   * can be swapped without a compile error.
   */
  private ItemMiddleUserBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView arrowRightCoupons,
      @NonNull AppCompatImageView arrowRightDeliveryPoints,
      @NonNull AppCompatImageView arrowRightMyBusiness,
      @NonNull AppCompatImageView arrowRightPersonalAccount,
      @NonNull AppCompatImageView arrowRightRegionalSettings, @NonNull Group gMyBusiness,
      @NonNull AppCompatImageView ivCoupons, @NonNull AppCompatImageView ivDeliveryPoints,
      @NonNull AppCompatImageView ivMyBusiness, @NonNull AppCompatImageView ivPersonalAccount,
      @NonNull AppCompatImageView ivRegionalSettings, @NonNull View separatorCoupons,
      @NonNull View separatorDeliveryPoints, @NonNull View separatorMyBusiness,
      @NonNull View separatorPersonalAccount, @NonNull View separatorRegionalSettings,
      @NonNull TextView tvCoupons, @NonNull TextView tvDeliveryPoints,
      @NonNull TextView tvMyBusiness, @NonNull TextView tvPersonalAccount,
      @NonNull TextView tvRegionalSettings, @NonNull View vCoupons,
      @NonNull View vDeliveryPoints, @NonNull View vMyBusiness, @NonNull View vPersonalAccount,
      @NonNull View vRegionalSettings) {
    this.rootView = rootView;
    this.arrowRightCoupons = arrowRightCoupons;
    this.arrowRightDeliveryPoints = arrowRightDeliveryPoints;
    this.arrowRightMyBusiness = arrowRightMyBusiness;
    this.arrowRightPersonalAccount = arrowRightPersonalAccount;
    this.arrowRightRegionalSettings = arrowRightRegionalSettings;
    this.gMyBusiness = gMyBusiness;
    this.ivCoupons = ivCoupons;
    this.ivDeliveryPoints = ivDeliveryPoints;
    this.ivMyBusiness = ivMyBusiness;
    this.ivPersonalAccount = ivPersonalAccount;
    this.ivRegionalSettings = ivRegionalSettings;
    this.separatorCoupons = separatorCoupons;
    this.separatorDeliveryPoints = separatorDeliveryPoints;
    this.separatorMyBusiness = separatorMyBusiness;
    this.separatorPersonalAccount = separatorPersonalAccount;
    this.separatorRegionalSettings = separatorRegionalSettings;
    this.tvCoupons = tvCoupons;
    this.tvDeliveryPoints = tvDeliveryPoints;
    this.tvMyBusiness = tvMyBusiness;
    this.tvPersonalAccount = tvPersonalAccount;
    this.tvRegionalSettings = tvRegionalSettings;
    this.vCoupons = vCoupons;
    this.vDeliveryPoints = vDeliveryPoints;
    this.vMyBusiness = vMyBusiness;
    this.vPersonalAccount = vPersonalAccount;
    this.vRegionalSettings = vRegionalSettings;
  }

  /**
   * Returns the CardView given to bind. It is never null after a successful bind.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves layout params only. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_middle_user, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleUserBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up so the failure path can name it.
    int id;
    // The first missing view breaks out of this block. Falling past its end means bind found a
    // required ID absent.
    missingId: {
      // Lookups follow field order, so with several views missing the error names only the
      // earliest.
      id = R.id.arrow_right_coupons;
      // findChildViewById looks only below rootView and returns null instead of throwing when the
      // ID is absent.
      AppCompatImageView arrowRightCoupons = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightCoupons == null) {
        break missingId;
      }

      id = R.id.arrow_right_delivery_points;
      AppCompatImageView arrowRightDeliveryPoints = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightDeliveryPoints == null) {
        break missingId;
      }

      id = R.id.arrow_right_my_business;
      AppCompatImageView arrowRightMyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightMyBusiness == null) {
        break missingId;
      }

      id = R.id.arrow_right_personal_account;
      AppCompatImageView arrowRightPersonalAccount = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightPersonalAccount == null) {
        break missingId;
      }

      id = R.id.arrow_right_regional_settings;
      AppCompatImageView arrowRightRegionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightRegionalSettings == null) {
        break missingId;
      }

      // The Group is looked up like any other child. If the layout lacks it, bind throws here
      // before any row view after it is checked.
      id = R.id.g_my_business;
      Group gMyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (gMyBusiness == null) {
        break missingId;
      }

      id = R.id.iv_coupons;
      AppCompatImageView ivCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupons == null) {
        break missingId;
      }

      id = R.id.iv_delivery_points;
      AppCompatImageView ivDeliveryPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryPoints == null) {
        break missingId;
      }

      id = R.id.iv_my_business;
      AppCompatImageView ivMyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBusiness == null) {
        break missingId;
      }

      id = R.id.iv_personal_account;
      AppCompatImageView ivPersonalAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalAccount == null) {
        break missingId;
      }

      id = R.id.iv_regional_settings;
      AppCompatImageView ivRegionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionalSettings == null) {
        break missingId;
      }

      id = R.id.separator_coupons;
      // Separators and v views are plain View, so any view class with the ID satisfies the lookup.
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

      id = R.id.separator_regional_settings;
      View separatorRegionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (separatorRegionalSettings == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_delivery_points;
      TextView tvDeliveryPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPoints == null) {
        break missingId;
      }

      id = R.id.tv_my_business;
      TextView tvMyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBusiness == null) {
        break missingId;
      }

      id = R.id.tv_personal_account;
      TextView tvPersonalAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAccount == null) {
        break missingId;
      }

      id = R.id.tv_regional_settings;
      TextView tvRegionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionalSettings == null) {
        break missingId;
      }

      id = R.id.v_coupons;
      View vCoupons = ViewBindings.findChildViewById(rootView, id);
      if (vCoupons == null) {
        break missingId;
      }

      id = R.id.v_delivery_points;
      View vDeliveryPoints = ViewBindings.findChildViewById(rootView, id);
      if (vDeliveryPoints == null) {
        break missingId;
      }

      id = R.id.v_my_business;
      View vMyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (vMyBusiness == null) {
        break missingId;
      }

      id = R.id.v_personal_account;
      View vPersonalAccount = ViewBindings.findChildViewById(rootView, id);
      if (vPersonalAccount == null) {
        break missingId;
      }

      id = R.id.v_regional_settings;
      View vRegionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (vRegionalSettings == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView. The root's type
      // is never checked before this point.
      return new ItemMiddleUserBinding((CardView) rootView, arrowRightCoupons,
          arrowRightDeliveryPoints, arrowRightMyBusiness, arrowRightPersonalAccount,
          arrowRightRegionalSettings, gMyBusiness, ivCoupons, ivDeliveryPoints, ivMyBusiness,
          ivPersonalAccount, ivRegionalSettings, separatorCoupons, separatorDeliveryPoints,
          separatorMyBusiness, separatorPersonalAccount, separatorRegionalSettings, tvCoupons,
          tvDeliveryPoints, tvMyBusiness, tvPersonalAccount, tvRegionalSettings, vCoupons,
          vDeliveryPoints, vMyBusiness, vPersonalAccount, vRegionalSettings);
    }
    // id still holds the failed lookup. The resolved resource name carries no _anonymous suffix,
    // which distinguishes it from the anonymous layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with an unchecked NullPointerException, which surfaces at bind
    // time unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
