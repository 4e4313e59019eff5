/*
 * Binds the views of the item_product_promo layout, whose root is a CardView. The static inflate
 * builds the view tree and hands its root to bind. bind looks up sixteen child views by id, one
 * after another, and passes them with the root to the private constructor. The resulting object
 * keeps every view in a public final field, so callers reach them without further lookups. Six
 * more fields (tvName, tvArt, tvPrice, tvPoints, tvCount and containerProduct) are not looked up
 * at all; each points at a view already held by another field. The first id that is not found ends
 * binding with a NullPointerException naming that id.
 */
package com.alvatra.modules.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class ItemProductPromoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView ivProductMini;

  @NonNull
  public final AppCompatImageButton ibInFavoritesMini;

  @NonNull
  public final TextView tvTitleProductMini;

  @NonNull
  public final TextView tvArtMini;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvYourPriceMini;

  @NonNull
  public final TextView tvPointsMini;

  @NonNull
  public final MaterialButton bAddToCartMini;

  @NonNull
  public final Group gChangeCountMini;

  @NonNull
  public final AppCompatImageView ivReduceMini;

  @NonNull
  public final TextView tvQuantityMini;

  @NonNull
  public final AppCompatImageView ivIncreaseMini;

  @NonNull
  public final MaterialButton bProrogueMini;

  @NonNull
  public final Group gChangeCountMiniProrogue;

  @NonNull
  public final LinearLayout containerSetItems;

  @NonNull
  public final View vGoToProductHelperMini;

  /**
   * tvName and the five fields after it are filled from constructor arguments already stored
   * above. For example, tvName is the same TextView as tvTitleProductMini and containerProduct is
   * the same View as vGoToProductHelperMini. A change made through either name therefore affects
   * one single view.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvArt;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View containerProduct;

  /**
   * Only stores references and sets the second names. All checking happens in bind, its only
   * caller, so every argument reaching here is non-null.
   */
  private ItemProductPromoBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivProductMini, @NonNull AppCompatImageButton ibInFavoritesMini,
      @NonNull TextView tvTitleProductMini, @NonNull TextView tvArtMini, @NonNull TextView tvLimit,
      @NonNull TextView tvYourPriceMini, @NonNull TextView tvPointsMini,
      @NonNull MaterialButton bAddToCartMini, @NonNull Group gChangeCountMini,
      @NonNull AppCompatImageView ivReduceMini, @NonNull TextView tvQuantityMini,
      @NonNull AppCompatImageView ivIncreaseMini, @NonNull MaterialButton bProrogueMini,
      @NonNull Group gChangeCountMiniProrogue, @NonNull LinearLayout containerSetItems,
      @NonNull View vGoToProductHelperMini) {
    this.rootView = rootView;
    this.ivProductMini = ivProductMini;
    this.ibInFavoritesMini = ibInFavoritesMini;
    this.tvTitleProductMini = tvTitleProductMini;
    this.tvArtMini = tvArtMini;
    this.tvLimit = tvLimit;
    this.tvYourPriceMini = tvYourPriceMini;
    this.tvPointsMini = tvPointsMini;
    this.bAddToCartMini = bAddToCartMini;
    this.gChangeCountMini = gChangeCountMini;
    this.ivReduceMini = ivReduceMini;
    this.tvQuantityMini = tvQuantityMini;
    this.ivIncreaseMini = ivIncreaseMini;
    this.bProrogueMini = bProrogueMini;
    this.gChangeCountMiniProrogue = gChangeCountMiniProrogue;
    this.containerSetItems = containerSetItems;
    this.vGoToProductHelperMini = vGoToProductHelperMini;
    this.tvName = tvTitleProductMini;
    this.tvArt = tvArtMini;
    this.tvPrice = tvYourPriceMini;
    this.tvPoints = tvPointsMini;
    this.tvCount = tvQuantityMini;
    this.containerProduct = vGoToProductHelperMini;
  }

  /**
   * Returns the root with its CardView type, so callers need no cast to use card methods.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater with attach set to false. The root still gets layout
   * parameters suited to the parent's type, but the call returns the inflated CardView rather than
   * the parent. When attachToParent is true, the root is added afterwards with addView, so bind
   * always receives the layout's own root.
   */
  @NonNull
  public static ItemProductPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child id in a fixed order and stops at the first one not found. That
   * order decides which id is reported when several are missing. On success the root is cast to
   * CardView, so a root of another type ends in ClassCastException.
   */
  @NonNull
  public static ItemProductPromoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Only a run in which every
    // view is found reaches the return inside it.
    missingId: {
      id = R.id.iv_product_mini;
      AppCompatImageView ivProductMini = ViewBindings.findChildViewById(rootView, id);
      if (ivProductMini == null) {
        break missingId;
      }

      id = R.id.ib_in_favorites_mini;
      AppCompatImageButton ibInFavoritesMini = ViewBindings.findChildViewById(rootView, id);
      if (ibInFavoritesMini == null) {
        break missingId;
      }

      id = R.id.tv_title_product_mini;
      TextView tvTitleProductMini = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProductMini == null) {
        break missingId;
      }

      id = R.id.tv_art_mini;
      TextView tvArtMini = ViewBindings.findChildViewById(rootView, id);
      if (tvArtMini == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_your_price_mini;
      TextView tvYourPriceMini = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPriceMini == null) {
        break missingId;
      }

      id = R.id.tv_points_mini;
      TextView tvPointsMini = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsMini == null) {
        break missingId;
      }

      id = R.id.b_add_to_cart_mini;
      MaterialButton bAddToCartMini = ViewBindings.findChildViewById(rootView, id);
      if (bAddToCartMini == null) {
        break missingId;
      }

      id = R.id.g_change_count_mini;
      Group gChangeCountMini = ViewBindings.findChildViewById(rootView, id);
      if (gChangeCountMini == null) {
        break missingId;
      }

      id = R.id.iv_reduce_mini;
      AppCompatImageView ivReduceMini = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceMini == null) {
        break missingId;
      }

      id = R.id.tv_quantity_mini;
      TextView tvQuantityMini = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityMini == null) {
        break missingId;
      }

      id = R.id.iv_increase_mini;
      AppCompatImageView ivIncreaseMini = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreaseMini == null) {
        break missingId;
      }

      id = R.id.b_prorogue_mini;
      MaterialButton bProrogueMini = ViewBindings.findChildViewById(rootView, id);
      if (bProrogueMini == null) {
        break missingId;
      }

      id = R.id.g_change_count_mini_prorogue;
      Group gChangeCountMiniProrogue = ViewBindings.findChildViewById(rootView, id);
      if (gChangeCountMiniProrogue == null) {
        break missingId;
      }

      id = R.id.container_set_items;
      LinearLayout containerSetItems = ViewBindings.findChildViewById(rootView, id);
      if (containerSetItems == null) {
        break missingId;
      }

      id = R.id.v_go_to_product_helper_mini;
      View vGoToProductHelperMini = ViewBindings.findChildViewById(rootView, id);
      if (vGoToProductHelperMini == null) {
        break missingId;
      }

      return new ItemProductPromoBinding((CardView) rootView, ivProductMini, ibInFavoritesMini,
          tvTitleProductMini, tvArtMini, tvLimit, tvYourPriceMini, tvPointsMini, bAddToCartMini,
          gChangeCountMini, ivReduceMini, tvQuantityMini, ivIncreaseMini, bProrogueMini,
          gChangeCountMiniProrogue, containerSetItems, vGoToProductHelperMini);
    }
    // getResourceName turns the failed integer id into its full package:type/entry name, so the
    // exception message names the absent entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
