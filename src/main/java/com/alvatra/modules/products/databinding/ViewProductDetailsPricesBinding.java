/*
 * Gives typed access to the views of R.layout.view_product_details_prices. inflate creates the
 * hierarchy and hands it to bind. bind looks up twelve ids beneath the root in a fixed order and
 * breaks out at the first miss, then throws with that id's resource name. If all twelve are found,
 * eight of them are stored in final public fields next to the root, and getRoot returns that root.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ViewProductDetailsPricesBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so the layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout discountContainer;

  /**
   * Holds the view with id iv_heart. The names of the price fields do not follow their ids either;
   * for example, tvNormalPrice is price_black and tvPrice is price_red.
   */
  @NonNull
  public final AppCompatImageView wellnessBadge;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStrikePrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvYourPriceLabel;

  /**
   * Assigns the nine arguments directly; it is bind that makes sure none of them is null.
   */
  public ViewProductDetailsPricesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout discountContainer, @NonNull AppCompatImageView wellnessBadge,
      @NonNull TextView tvNormalPrice, @NonNull TextView tvPrice, @NonNull TextView tvStrikePrice,
      @NonNull TextView tvDiscount, @NonNull TextView tvPoints,
      @NonNull TextView tvYourPriceLabel) {
    this.rootView = rootView;
    this.discountContainer = discountContainer;
    this.wellnessBadge = wellnessBadge;
    this.tvNormalPrice = tvNormalPrice;
    this.tvPrice = tvPrice;
    this.tvStrikePrice = tvStrikePrice;
    this.tvDiscount = tvDiscount;
    this.tvPoints = tvPoints;
    this.tvYourPriceLabel = tvYourPriceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static ViewProductDetailsPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailsPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only uses the parent for layout params; attaching, if requested,
    // happens once in the next step.
    View root = inflater.inflate(R.layout.view_product_details_prices, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailsPricesBinding bind(@NonNull View rootView) {
    // id tracks the lookup currently in progress, so the code after the labelled block can report
    // exactly which view was missing.
    int id;
    missingId: {
      id = R.id.container_discount;
      FrameLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      AppCompatImageView wellnessBadge = ViewBindings.findChildViewById(rootView, id);
      if (wellnessBadge == null) {
        break missingId;
      }

      id = R.id.price_black;
      TextView tvNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPrice == null) {
        break missingId;
      }

      id = R.id.price_red;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.price_strike;
      TextView tvStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikePrice == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_title_price;
      TextView tvYourPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPriceLabel == null) {
        break missingId;
      }

      // iv_pie, ll_upper, sp_end and sp_start are required for bind to succeed, though the binding
      // does not keep them.
      id = R.id.iv_pie;
      AppCompatImageView ivPie = ViewBindings.findChildViewById(rootView, id);
      if (ivPie == null) {
        break missingId;
      }

      id = R.id.ll_upper;
      LinearLayout llUpper = ViewBindings.findChildViewById(rootView, id);
      if (llUpper == null) {
        break missingId;
      }

      id = R.id.sp_end;
      Space spEnd = ViewBindings.findChildViewById(rootView, id);
      if (spEnd == null) {
        break missingId;
      }

      id = R.id.sp_start;
      Space spStart = ViewBindings.findChildViewById(rootView, id);
      if (spStart == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded; a root that is not a ConstraintLayout
      // makes this cast throw.
      return new ViewProductDetailsPricesBinding((ConstraintLayout) rootView, discountContainer,
          wellnessBadge, tvNormalPrice, tvPrice, tvStrikePrice, tvDiscount, tvPoints,
          tvYourPriceLabel);
    }
    // The resource name turns the numeric id into a readable form such as one ending in
    // id/sp_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
