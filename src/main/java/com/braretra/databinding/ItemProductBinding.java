/*
 * Holds direct references to the views of the product list item, whose root is a CardView, so
 * callers can reach each child without repeated lookups. inflate builds the layout and passes its
 * root to bind. bind resolves every child by id in a fixed order. It either returns a fully
 * populated instance or throws, naming the first id it could not find. Once built, the object
 * holds only final references; it keeps no other state and does nothing to the views itself.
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

public final class ItemProductBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to CardView; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton addToCartButton;

  @NonNull
  public final FrameLayout addToCartContainer;

  @NonNull
  public final ProgressBar addToCartProgress;

  @NonNull
  public final AppCompatImageButton addToFavoritesButton;

  @NonNull
  public final AppCompatImageView badgeInCart;

  @NonNull
  public final AppCompatImageView badgeNotAvailable;

  @NonNull
  public final TextView blackPriceTextView;

  @NonNull
  public final TextView catalogPriceTextView;

  /**
   * Typed as plain View, so any widget class placed under the click id is accepted without a cast
   * failure in bind.
   */
  @NonNull
  public final View click;

  @NonNull
  public final LinearLayout containerPrices;

  @NonNull
  public final AppCompatImageButton ibSubscribe;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final LinearLayout shieldsContainer;

  @NonNull
  public final TextView tvArtProduct;

  @NonNull
  public final TextView tvTitlePriceProduct;

  /**
   * Also a plain View, so changing the widget type behind v_promo_show in the layout does not
   * break bind.
   */
  @NonNull
  public final View vPromoShow;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the fields are stored as given and never reassigned.
   */
  private ItemProductBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton addToCartButton, @NonNull FrameLayout addToCartContainer,
      @NonNull ProgressBar addToCartProgress, @NonNull AppCompatImageButton addToFavoritesButton,
      @NonNull AppCompatImageView badgeInCart, @NonNull AppCompatImageView badgeNotAvailable,
      @NonNull TextView blackPriceTextView, @NonNull TextView catalogPriceTextView,
      @NonNull View click, @NonNull LinearLayout containerPrices,
      @NonNull AppCompatImageButton ibSubscribe, @NonNull AppCompatImageView image,
      @NonNull TextView priceTextView, @NonNull TextView productName,
      @NonNull LinearLayout shieldsContainer, @NonNull TextView tvArtProduct,
      @NonNull TextView tvTitlePriceProduct, @NonNull View vPromoShow) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.addToCartContainer = addToCartContainer;
    this.addToCartProgress = addToCartProgress;
    this.addToFavoritesButton = addToFavoritesButton;
    this.badgeInCart = badgeInCart;
    this.badgeNotAvailable = badgeNotAvailable;
    this.blackPriceTextView = blackPriceTextView;
    this.catalogPriceTextView = catalogPriceTextView;
    this.click = click;
    this.containerPrices = containerPrices;
    this.ibSubscribe = ibSubscribe;
    this.image = image;
    this.priceTextView = priceTextView;
    this.productName = productName;
    this.shieldsContainer = shieldsContainer;
    this.tvArtProduct = tvArtProduct;
    this.tvTitlePriceProduct = tvTitlePriceProduct;
    this.vPromoShow = vPromoShow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and attaches by hand. Passing true to LayoutInflater.inflate
   * would return the parent instead of the new item, and bind would then search the wrong tree.
   * The parent still supplies layout params while the layout is inflated. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id beneath rootView, in the order below, and fails on the first one
   * that is absent. rootView must be a CardView or the final cast throws ClassCastException. A
   * view found under an id but of a class other than its local variable also throws
   * ClassCastException at that assignment.
   */
  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id always holds
    // the last id tried, so after a break it names the missing view. For example, if add_to_cart
    // and add_to_cart_button are found but add_to_cart_progress is not, id ends as
    // R.id.add_to_cart_progress and only that name is reported.
    missingId: {
      // The add_to_cart id feeds the button field, while add_to_cart_button feeds the FrameLayout
      // container field; keep this pairing when editing the layout ids.
      id = R.id.add_to_cart;
      AppCompatImageButton addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.add_to_cart_button;
      FrameLayout addToCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (addToCartContainer == null) {
        break missingId;
      }

      id = R.id.add_to_cart_progress;
      ProgressBar addToCartProgress = ViewBindings.findChildViewById(rootView, id);
      if (addToCartProgress == null) {
        break missingId;
      }

      id = R.id.add_to_favorites;
      AppCompatImageButton addToFavoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (addToFavoritesButton == null) {
        break missingId;
      }

      id = R.id.badge_in_cart;
      AppCompatImageView badgeInCart = ViewBindings.findChildViewById(rootView, id);
      if (badgeInCart == null) {
        break missingId;
      }

      id = R.id.badge_not_available;
      AppCompatImageView badgeNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotAvailable == null) {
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

      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.container_prices;
      LinearLayout containerPrices = ViewBindings.findChildViewById(rootView, id);
      if (containerPrices == null) {
        break missingId;
      }

      id = R.id.ib_subscribe;
      AppCompatImageButton ibSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ibSubscribe == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.shields_container;
      LinearLayout shieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shieldsContainer == null) {
        break missingId;
      }

      id = R.id.tv_art_product;
      TextView tvArtProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvArtProduct == null) {
        break missingId;
      }

      id = R.id.tv_title_price_product;
      TextView tvTitlePriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePriceProduct == null) {
        break missingId;
      }

      id = R.id.v_promo_show;
      View vPromoShow = ViewBindings.findChildViewById(rootView, id);
      if (vPromoShow == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast to CardView here, after
      // the searches, so a missing child is reported before a wrong root type.
      return new ItemProductBinding((CardView) rootView, addToCartButton, addToCartContainer,
          addToCartProgress, addToFavoritesButton, badgeInCart, badgeNotAvailable, blackPriceTextView,
          catalogPriceTextView, click, containerPrices, ibSubscribe, image, priceTextView,
          productName, shieldsContainer, tvArtProduct, tvTitlePriceProduct, vPromoShow);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if rootView's resources do not know the id. Throwing here means
    // callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
