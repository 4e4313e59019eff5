/*
 * Binds the item_product layout, whose root is a CardView, to typed fields. inflate inflates
 * against the parent without attaching, attaches by hand when attachToParent is true and then
 * calls bind. bind looks up twenty-one ids under the root in declaration order and builds the
 * binding only when all are found; b and favoriteButton are not looked up but point at the same
 * objects as addToCartProgress and addToFavorites.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alvatra.modules.base.R;
import com.google.android.material.button.MaterialButton;

public final class ItemProductBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; it is not among the looked-up ids.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View click;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivVirtual;

  @NonNull
  public final LinearLayout shieldsContainer;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView tvArtProduct;

  @NonNull
  public final TextView tvPromoProduct;

  @NonNull
  public final TextView tvTitlePriceProduct;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView blackPriceTextView;

  @NonNull
  public final TextView catalogPriceTextView;

  @NonNull
  public final TextView tvPromoPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final AppCompatImageView addToFavorites;

  @NonNull
  public final AppCompatImageView ivAddToCart;

  @NonNull
  public final LottieAnimationView laProduct;

  @NonNull
  public final ProgressBar addToCartProgress;

  @NonNull
  public final MaterialButton bAddToCart;

  @NonNull
  public final MaterialButton bSubscribe;

  @NonNull
  public final Space spButton;

  /**
   * Set in the constructor to the addToCartProgress view, so both fields name one ProgressBar and
   * a change through either shows in the other.
   */
  @NonNull
  public final ProgressBar b;

  /**
   * Set in the constructor to the addToFavorites view; it has no lookup of its own.
   */
  @NonNull
  public final AppCompatImageView favoriteButton;

  /**
   * Takes the twenty-one looked-up views; the two alias fields get no parameter and are filled
   * from them at the end.
   */
  private ItemProductBinding(@NonNull CardView rootView, @NonNull View click,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivBadge,
      @NonNull AppCompatImageView ivVirtual, @NonNull LinearLayout shieldsContainer,
      @NonNull TextView productName, @NonNull TextView tvArtProduct,
      @NonNull TextView tvPromoProduct, @NonNull TextView tvTitlePriceProduct,
      @NonNull TextView priceTextView, @NonNull TextView blackPriceTextView,
      @NonNull TextView catalogPriceTextView, @NonNull TextView tvPromoPrice,
      @NonNull TextView tvDiscount, @NonNull AppCompatImageView addToFavorites,
      @NonNull AppCompatImageView ivAddToCart, @NonNull LottieAnimationView laProduct,
      @NonNull ProgressBar addToCartProgress, @NonNull MaterialButton bAddToCart,
      @NonNull MaterialButton bSubscribe, @NonNull Space spButton) {
    this.rootView = rootView;
    this.click = click;
    this.image = image;
    this.ivBadge = ivBadge;
    this.ivVirtual = ivVirtual;
    this.shieldsContainer = shieldsContainer;
    this.productName = productName;
    this.tvArtProduct = tvArtProduct;
    this.tvPromoProduct = tvPromoProduct;
    this.tvTitlePriceProduct = tvTitlePriceProduct;
    this.priceTextView = priceTextView;
    this.blackPriceTextView = blackPriceTextView;
    this.catalogPriceTextView = catalogPriceTextView;
    this.tvPromoPrice = tvPromoPrice;
    this.tvDiscount = tvDiscount;
    this.addToFavorites = addToFavorites;
    this.ivAddToCart = ivAddToCart;
    this.laProduct = laProduct;
    this.addToCartProgress = addToCartProgress;
    this.bAddToCart = bAddToCart;
    this.bSubscribe = bSubscribe;
    this.spButton = spButton;
    // Assigned after the views they copy, so they hold the same references: b is addToCartProgress
    // and favoriteButton is addToFavorites.
    this.b = addToCartProgress;
    this.favoriteButton = addToFavorites;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from it; attachment,
    // when asked, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, so a layout missing a view fails right after
    // inflation, and when attached, after the view is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // The labelled block gives one exit for every failed lookup: a break skips the construction
    // below and falls through to the exception.
    missingId: {
      id = R.id.click;
      // Lookups run in field order and stop at the first miss, e.g. with iv_badge absent, click
      // and image are found while iv_virtual and the rest are never searched.
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_virtual;
      AppCompatImageView ivVirtual = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtual == null) {
        break missingId;
      }

      id = R.id.shields_container;
      LinearLayout shieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shieldsContainer == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_art_product;
      TextView tvArtProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvArtProduct == null) {
        break missingId;
      }

      id = R.id.tv_promo_product;
      TextView tvPromoProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoProduct == null) {
        break missingId;
      }

      id = R.id.tv_title_price_product;
      TextView tvTitlePriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePriceProduct == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.black_price_text_view;
      TextView blackPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (blackPriceTextView == null) {
        break missingId;
      }

      id = R.id.catalog_price_text_view;
      TextView catalogPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (catalogPriceTextView == null) {
        break missingId;
      }

      id = R.id.tv_promo_price;
      TextView tvPromoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.add_to_favorites;
      // The view found here is also stored as favoriteButton.
      AppCompatImageView addToFavorites = ViewBindings.findChildViewById(rootView, id);
      if (addToFavorites == null) {
        break missingId;
      }

      id = R.id.iv_add_to_cart;
      AppCompatImageView ivAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToCart == null) {
        break missingId;
      }

      id = R.id.la_product;
      LottieAnimationView laProduct = ViewBindings.findChildViewById(rootView, id);
      if (laProduct == null) {
        break missingId;
      }

      id = R.id.add_to_cart_progress;
      // The ProgressBar found here also becomes the value of b in the constructor.
      ProgressBar addToCartProgress = ViewBindings.findChildViewById(rootView, id);
      if (addToCartProgress == null) {
        break missingId;
      }

      id = R.id.b_add_to_cart;
      MaterialButton bAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (bAddToCart == null) {
        break missingId;
      }

      id = R.id.b_subscribe;
      MaterialButton bSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (bSubscribe == null) {
        break missingId;
      }

      id = R.id.sp_button;
      Space spButton = ViewBindings.findChildViewById(rootView, id);
      if (spButton == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root must itself be a CardView, or
      // the cast throws ClassCastException.
      return new ItemProductBinding((CardView) rootView, click, image, ivBadge, ivVirtual,
          shieldsContainer, productName, tvArtProduct, tvPromoProduct, tvTitlePriceProduct,
          priceTextView, blackPriceTextView, catalogPriceTextView, tvPromoPrice, tvDiscount,
          addToFavorites, ivAddToCart, laProduct, addToCartProgress, bAddToCart, bSubscribe,
          spButton);
    }
    // getResourceName turns the missing id into its full package:type/name form for the message,
    // e.g. one ending in id/tv_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
