/*
 * Binds the item_product_short_card layout, whose root is a CardView, to eleven child views found
 * by id. These are a FrameLayout, a LinearLayout, two image buttons, three image views, two
 * TextViews for name and price, an extra TextView and a ProgressBar. inflate creates the tree and
 * passes its root to bind. bind looks each id up in a fixed order and hands all the views to the
 * private constructor, which only stores them. The first id not found ends binding with a
 * NullPointerException naming that id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemProductShortCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Filled from the view whose id is b_add_to_cart_short, not from an id that matches the field's
   * name. The layout must give that id to a FrameLayout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout addToCartShortFrame;

  @NonNull
  public final AppCompatImageView badgeNotAvailableShort;

  @NonNull
  public final LinearLayout clickShort;

  @NonNull
  public final AppCompatImageButton ibAddToCartShort;

  @NonNull
  public final AppCompatImageButton ibAddToFavoritesShort;

  @NonNull
  public final AppCompatImageView ivBadgeInCartShort;

  @NonNull
  public final AppCompatImageView ivImageShort;

  @NonNull
  public final TextView outOfStock;

  @NonNull
  public final ProgressBar pbAddToCartShort;

  @NonNull
  public final TextView tvNameShort;

  @NonNull
  public final TextView tvPriceShort;

  /**
   * Stores the views found by bind, its only caller. No argument reaches here null.
   */
  private ItemProductShortCardBinding(@NonNull CardView rootView,
      @NonNull FrameLayout addToCartShortFrame,
      @NonNull AppCompatImageView badgeNotAvailableShort, @NonNull LinearLayout clickShort,
      @NonNull AppCompatImageButton ibAddToCartShort,
      @NonNull AppCompatImageButton ibAddToFavoritesShort,
      @NonNull AppCompatImageView ivBadgeInCartShort, @NonNull AppCompatImageView ivImageShort,
      @NonNull TextView outOfStock, @NonNull ProgressBar pbAddToCartShort,
      @NonNull TextView tvNameShort, @NonNull TextView tvPriceShort) {
    this.rootView = rootView;
    this.addToCartShortFrame = addToCartShortFrame;
    this.badgeNotAvailableShort = badgeNotAvailableShort;
    this.clickShort = clickShort;
    this.ibAddToCartShort = ibAddToCartShort;
    this.ibAddToFavoritesShort = ibAddToFavoritesShort;
    this.ivBadgeInCartShort = ivBadgeInCartShort;
    this.ivImageShort = ivImageShort;
    this.outOfStock = outOfStock;
    this.pbAddToCartShort = pbAddToCartShort;
    this.tvNameShort = tvNameShort;
    this.tvPriceShort = tvPriceShort;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates against the parent for correct layout parameters but without attaching. It adds the
   * root itself when attachToParent is true, so the CardView root, not the parent, is what bind
   * checks.
   */
  @NonNull
  public static ItemProductShortCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_short_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is stored until the constructor call at the end. If any lookup returns null, the views
   * found before it are simply dropped and no binding object exists.
   */
  @NonNull
  public static ItemProductShortCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, so the exception below can name the missing view.
    int id;
    // A break from anywhere in this block skips the return and lands on the throw. The id variable
    // then still holds the id that failed.
    missingId: {
      id = R.id.b_add_to_cart_short;
      FrameLayout addToCartShortFrame = ViewBindings.findChildViewById(rootView, id);
      if (addToCartShortFrame == null) {
        break missingId;
      }

      id = R.id.badge_not_available_short;
      AppCompatImageView badgeNotAvailableShort = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotAvailableShort == null) {
        break missingId;
      }

      id = R.id.click_short;
      LinearLayout clickShort = ViewBindings.findChildViewById(rootView, id);
      if (clickShort == null) {
        break missingId;
      }

      id = R.id.ib_add_to_cart_short;
      AppCompatImageButton ibAddToCartShort = ViewBindings.findChildViewById(rootView, id);
      if (ibAddToCartShort == null) {
        break missingId;
      }

      id = R.id.ib_add_to_favorites_short;
      AppCompatImageButton ibAddToFavoritesShort = ViewBindings.findChildViewById(rootView, id);
      if (ibAddToFavoritesShort == null) {
        break missingId;
      }

      id = R.id.iv_badge_in_cart_short;
      AppCompatImageView ivBadgeInCartShort = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeInCartShort == null) {
        break missingId;
      }

      id = R.id.iv_image_short;
      AppCompatImageView ivImageShort = ViewBindings.findChildViewById(rootView, id);
      if (ivImageShort == null) {
        break missingId;
      }

      id = R.id.out_of_stock;
      TextView outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }

      id = R.id.pb_add_to_cart_short;
      ProgressBar pbAddToCartShort = ViewBindings.findChildViewById(rootView, id);
      if (pbAddToCartShort == null) {
        break missingId;
      }

      id = R.id.tv_name_short;
      TextView tvNameShort = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShort == null) {
        break missingId;
      }

      id = R.id.tv_price_short;
      TextView tvPriceShort = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceShort == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child has been found. A missing id is
      // therefore reported before any type mismatch of the root.
      return new ItemProductShortCardBinding((CardView) rootView, addToCartShortFrame,
          badgeNotAvailableShort, clickShort, ibAddToCartShort, ibAddToFavoritesShort,
          ivBadgeInCartShort, ivImageShort, outOfStock, pbAddToCartShort, tvNameShort, tvPriceShort);
    }
    // Converts the failed integer id to its resource name, so the message reads as the layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
