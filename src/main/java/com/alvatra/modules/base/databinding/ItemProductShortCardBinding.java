/*
 * Binds the item_product_short_card layout, whose root is a CardView holding an image, name and
 * price views, an unavailable badge, a Lottie animation, favorite and add-to-cart controls with a
 * progress bar, and a subscribe view. bind looks up fifteen children in order and throws naming
 * the first one absent. Fourteen of them are passed to the constructor and stored. favoriteButton
 * is one extra field that shares the favoritesButton view.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alvatra.modules.base.R;

public final class ItemProductShortCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView unavailableBadge;

  @NonNull
  public final ConstraintLayout clickArea;

  @NonNull
  public final FrameLayout cartContainer;

  /**
   * Typed as plain View, so whatever widget the layout declares under ib_add_to_favorites_short is
   * accepted without a cast check.
   */
  @NonNull
  public final View favoritesButton;

  @NonNull
  public final AppCompatImageView addToCartIcon;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatImageView virtualIcon;

  @NonNull
  public final LottieAnimationView productAnimation;

  @NonNull
  public final ProgressBar addToCartProgress;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Also a plain View; only its presence under v_add_to_cart_short is checked.
   */
  @NonNull
  public final View addToCartButton;

  @NonNull
  public final View subscribeView;

  /**
   * Not looked up separately; the constructor sets it to the favoritesButton view.
   */
  @NonNull
  public final View favoriteButton;

  public ItemProductShortCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView unavailableBadge, @NonNull ConstraintLayout clickArea,
      @NonNull FrameLayout cartContainer, @NonNull View favoritesButton,
      @NonNull AppCompatImageView addToCartIcon, @NonNull AppCompatImageView favoriteIcon,
      @NonNull AppCompatImageView productImage, @NonNull AppCompatImageView virtualIcon,
      @NonNull LottieAnimationView productAnimation, @NonNull ProgressBar addToCartProgress,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull View addToCartButton,
      @NonNull View subscribeView) {
    this.rootView = rootView;
    this.unavailableBadge = unavailableBadge;
    this.clickArea = clickArea;
    this.cartContainer = cartContainer;
    this.favoritesButton = favoritesButton;
    this.addToCartIcon = addToCartIcon;
    this.favoriteIcon = favoriteIcon;
    this.productImage = productImage;
    this.virtualIcon = virtualIcon;
    this.productAnimation = productAnimation;
    this.addToCartProgress = addToCartProgress;
    this.nameText = nameText;
    this.priceText = priceText;
    this.addToCartButton = addToCartButton;
    this.subscribeView = subscribeView;
    // favoriteButton and favoritesButton refer to one view, so a click listener set through one
    // replaces any set through the other.
    this.favoriteButton = favoritesButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductShortCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShortCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemProductShortCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for layout params; it is added to parent below just
    // when attachToParent is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.item_product_short_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShortCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; id then still names that view, so a
    // layout missing pb_add_to_cart_short fails with that resource's name even if later views are
    // also missing.
    missingId: {
      id = R.id.badge_not_available_short;
      AppCompatImageView unavailableBadge = ViewBindings.findChildViewById(rootView, id);
      if (unavailableBadge == null) {
        break missingId;
      }

      id = R.id.click_short;
      ConstraintLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.container_cart;
      FrameLayout cartContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartContainer == null) {
        break missingId;
      }

      id = R.id.ib_add_to_favorites_short;
      View favoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesButton == null) {
        break missingId;
      }

      id = R.id.iv_add_to_cart_short;
      AppCompatImageView addToCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (addToCartIcon == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.iv_image_short;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.iv_virtual;
      AppCompatImageView virtualIcon = ViewBindings.findChildViewById(rootView, id);
      if (virtualIcon == null) {
        break missingId;
      }

      id = R.id.la_product_short;
      LottieAnimationView productAnimation = ViewBindings.findChildViewById(rootView, id);
      if (productAnimation == null) {
        break missingId;
      }

      id = R.id.pb_add_to_cart_short;
      ProgressBar addToCartProgress = ViewBindings.findChildViewById(rootView, id);
      if (addToCartProgress == null) {
        break missingId;
      }

      id = R.id.tv_name_short;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_price_short;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.v_add_to_cart_short;
      View addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.v_subscribe;
      View subscribeView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeView == null) {
        break missingId;
      }

      // tv_label_price must be present or bind throws, but the found view is not passed on and no
      // field holds it.
      id = R.id.tv_label_price;
      TextView tvLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      // The root must be a CardView or the cast throws ClassCastException.
      return new ItemProductShortCardBinding((CardView) rootView, unavailableBadge, clickArea,
          cartContainer, favoritesButton, addToCartIcon, favoriteIcon, productImage, virtualIcon,
          productAnimation, addToCartProgress, nameText, priceText, addToCartButton, subscribeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
