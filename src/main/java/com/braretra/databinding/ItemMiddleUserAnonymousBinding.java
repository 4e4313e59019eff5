package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Holds the views of R.layout.item_middle_user_anonymous. It matches ItemMiddleUserBinding field
 * for field except that it has no gMyBusiness. Every ID here carries the _anonymous suffix, so the
 * two layouts never share an ID.
 */
public final class ItemMiddleUserAnonymousBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each of five rows (coupons, delivery points, my business, personal account, regional settings)
   * adds an arrow, an icon, a separator, a label and a v view. All 25 are required.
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
   * Arguments follow field order. Many parameters share a type, so swapping two of them still
   * compiles and silently binds the wrong view.
   */
  private ItemMiddleUserAnonymousBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView arrowRightCoupons,
      @NonNull AppCompatImageView arrowRightDeliveryPoints,
      @NonNull AppCompatImageView arrowRightMyBusiness,
      @NonNull AppCompatImageView arrowRightPersonalAccount,
      @NonNull AppCompatImageView arrowRightRegionalSettings,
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
   * Returns the same CardView that bind received. It is never null once bind has succeeded.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddleUserAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below instead of by the inflater.
    View root = inflater.inflate(R.layout.item_middle_user_anonymous, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleUserAnonymousBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so that the failure path below can report it.
    int id;
    // Any missing view breaks out of this block. Leaving the block without returning means a
    // required ID was not found.
    missingId: {
      // Lookups run in field order. When several views are missing, only the first in this order
      // is reported.
      id = R.id.arrow_right_coupons_anonymous;
      // findChildViewById searches below rootView, not rootView itself. It returns null rather
      // than throwing when nothing matches.
      AppCompatImageView arrowRightCoupons = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightCoupons == null) {
        break missingId;
      }

      id = R.id.arrow_right_delivery_points_anonymous;
      AppCompatImageView arrowRightDeliveryPoints = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightDeliveryPoints == null) {
        break missingId;
      }

      id = R.id.arrow_right_my_business_anonymous;
      AppCompatImageView arrowRightMyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightMyBusiness == null) {
        break missingId;
      }

      id = R.id.arrow_right_personal_account_anonymous;
      AppCompatImageView arrowRightPersonalAccount = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightPersonalAccount == null) {
        break missingId;
      }

      id = R.id.arrow_right_regional_settings_anonymous;
      AppCompatImageView arrowRightRegionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightRegionalSettings == null) {
        break missingId;
      }

      id = R.id.iv_coupons_anonymous;
      AppCompatImageView ivCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupons == null) {
        break missingId;
      }

      id = R.id.iv_delivery_points_anonymous;
      AppCompatImageView ivDeliveryPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryPoints == null) {
        break missingId;
      }

      id = R.id.iv_my_business_anonymous;
      AppCompatImageView ivMyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBusiness == null) {
        break missingId;
      }

      id = R.id.iv_personal_account_anonymous;
      AppCompatImageView ivPersonalAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalAccount == null) {
        break missingId;
      }

      id = R.id.iv_regional_settings_anonymous;
      AppCompatImageView ivRegionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionalSettings == null) {
        break missingId;
      }

      id = R.id.separator_coupons_anonymous;
      // Separators and v views are typed as plain View, so any view class in the layout satisfies
      // these lookups.
      View separatorCoupons = ViewBindings.findChildViewById(rootView, id);
      if (separatorCoupons == null) {
        break missingId;
      }

      id = R.id.separator_delivery_points_anonymous;
      View separatorDeliveryPoints = ViewBindings.findChildViewById(rootView, id);
      if (separatorDeliveryPoints == null) {
        break missingId;
      }

      id = R.id.separator_my_business_anonymous;
      View separatorMyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (separatorMyBusiness == null) {
        break missingId;
      }

      id = R.id.separator_personal_account_anonymous;
      View separatorPersonalAccount = ViewBindings.findChildViewById(rootView, id);
      if (separatorPersonalAccount == null) {
        break missingId;
      }

      id = R.id.separator_regional_settings_anonymous;
      View separatorRegionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (separatorRegionalSettings == null) {
        break missingId;
      }

      id = R.id.tv_coupons_anonymous;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_delivery_points_anonymous;
      TextView tvDeliveryPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPoints == null) {
        break missingId;
      }

      id = R.id.tv_my_business_anonymous;
      TextView tvMyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBusiness == null) {
        break missingId;
      }

      id = R.id.tv_personal_account_anonymous;
      TextView tvPersonalAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAccount == null) {
        break missingId;
      }

      id = R.id.tv_regional_settings_anonymous;
      TextView tvRegionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionalSettings == null) {
        break missingId;
      }

      id = R.id.v_coupons_anonymous;
      View vCoupons = ViewBindings.findChildViewById(rootView, id);
      if (vCoupons == null) {
        break missingId;
      }

      id = R.id.v_delivery_points_anonymous;
      View vDeliveryPoints = ViewBindings.findChildViewById(rootView, id);
      if (vDeliveryPoints == null) {
        break missingId;
      }

      id = R.id.v_my_business_anonymous;
      View vMyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (vMyBusiness == null) {
        break missingId;
      }

      id = R.id.v_personal_account_anonymous;
      View vPersonalAccount = ViewBindings.findChildViewById(rootView, id);
      if (vPersonalAccount == null) {
        break missingId;
      }

      id = R.id.v_regional_settings_anonymous;
      View vRegionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (vRegionalSettings == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView. None of the
      // lookups above check the root's type.
      return new ItemMiddleUserAnonymousBinding((CardView) rootView, arrowRightCoupons,
          arrowRightDeliveryPoints, arrowRightMyBusiness, arrowRightPersonalAccount,
          arrowRightRegionalSettings, ivCoupons, ivDeliveryPoints, ivMyBusiness,
          ivPersonalAccount, ivRegionalSettings, separatorCoupons, separatorDeliveryPoints,
          separatorMyBusiness, separatorPersonalAccount, separatorRegionalSettings, tvCoupons,
          tvDeliveryPoints, tvMyBusiness, tvPersonalAccount, tvRegionalSettings, vCoupons,
          vDeliveryPoints, vMyBusiness, vPersonalAccount, vRegionalSettings);
    }
    // id still holds the failed lookup. The resulting name includes the id type and the _anonymous
    // entry name, which tells the two layouts apart.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException. A caller that does not
    // catch it fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
