/*
 * Binds the item_product layout: a CardView root holding cart, favorite and share buttons, image
 * views, text views for title, description, points, rating and prices, and several containers.
 * inflate inflates the layout detached, attaches it to the parent only on request, then calls
 * bind. bind resolves eighteen children by id in a fixed order. The first failed lookup aborts
 * binding with a NullPointerException naming that id; otherwise the root is cast to CardView and
 * all eighteen views go to the private constructor in field order.
 */
package com.braretra.modules.products.databinding;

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

import com.braretra.modules.products.R;

public final class ItemProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as CardView so callers get the card methods
   * without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton cartButton;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageButton favoriteButton;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View contentView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatImageButton shareButton;

  /**
   * Found by id image, while productImage comes from product_image.
   */
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final LinearLayout reviewsLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final View divider;

  /**
   * Parameter order must match the argument list in bind. Several neighbouring parameters share a
   * type, such as the three AppCompatImageButton and six TextView parameters, so a swap would
   * still compile.
   */
  private ItemProductBinding(@NonNull CardView rootView, @NonNull AppCompatImageButton cartButton,
      @NonNull FrameLayout imageContainer, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageButton favoriteButton, @NonNull AppCompatImageView productImage,
      @NonNull AppCompatImageView badgeImage, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull View contentView,
      @NonNull LinearLayout infoLayout, @NonNull AppCompatImageButton shareButton,
      @NonNull AppCompatImageView iconImage, @NonNull TextView pointsText,
      @NonNull TextView ratingText, @NonNull LinearLayout reviewsLayout,
      @NonNull TextView priceText, @NonNull TextView oldPriceText, @NonNull View divider) {
    this.rootView = rootView;
    this.cartButton = cartButton;
    this.imageContainer = imageContainer;
    this.progressBar = progressBar;
    this.favoriteButton = favoriteButton;
    this.productImage = productImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.contentView = contentView;
    this.infoLayout = infoLayout;
    this.shareButton = shareButton;
    this.iconImage = iconImage;
    this.pointsText = pointsText;
    this.ratingText = ratingText;
    this.reviewsLayout = reviewsLayout;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params from that parent
    // without adding it. addView then attaches it when asked, and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the error names the earliest
      // one; for example, cart_button is reported ahead of image_container.
      id = R.id.cart_button;
      AppCompatImageButton cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      AppCompatImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // titleText is found under id product_title, and descriptionText under id description.
      id = R.id.product_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // contentView and divider are typed as plain View, so any widget under ids content or
      // divider is accepted. The typed lookups instead throw ClassCastException on a type
      // mismatch.
      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // id image fills the field iconImage, not productImage, which comes from product_image.
      id = R.id.image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.points;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.reviews_layout;
      LinearLayout reviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The CardView cast happens only after all eighteen lookups succeed, so a root of another
      // type fails with ClassCastException rather than with a missing-id error.
      return new ItemProductBinding((CardView) rootView, cartButton, imageContainer, progressBar,
          favoriteButton, productImage, badgeImage, titleText, descriptionText, contentView,
          infoLayout, shareButton, iconImage, pointsText, ratingText, reviewsLayout, priceText,
          oldPriceText, divider);
    }
    // id still holds the value set just before the failing lookup, so the message reads "Missing
    // required view with ID:" followed by the package:id/name of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
