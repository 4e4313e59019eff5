package com.braretra.databinding;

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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of item_product_promo, looked up once so callers can reach them as fields. Every
 * field is required: bind throws instead of leaving any of them null.
 */
public final class ItemProductPromoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton addToCartMiniButton;

  @NonNull
  public final MaterialButton prorogueMiniButton;

  @NonNull
  public final Barrier barCount;

  @NonNull
  public final Barrier barMiddlePromo;

  @NonNull
  public final Barrier barTopPromo;

  @NonNull
  public final LinearLayout containerSetItems;

  /**
   * This is the same object as the root returned by getRoot(), kept under its own name.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final Group groupChangeCountMini;

  @NonNull
  public final Group groupChangeCountMiniProrogue;

  @NonNull
  public final AppCompatImageButton ibInFavoritesMini;

  @NonNull
  public final AppCompatImageView ivIncreaseMini;

  @NonNull
  public final AppCompatImageView ivIncreaseMiniProrogue;

  @NonNull
  public final AppCompatImageView ivProductMini;

  @NonNull
  public final AppCompatImageView ivReduceMini;

  @NonNull
  public final AppCompatImageView ivReduceMiniProrogue;

  @NonNull
  public final View separatorMini;

  @NonNull
  public final TextView tvArtMini;

  @NonNull
  public final TextView tvLabelPointsMini;

  @NonNull
  public final TextView tvPointsMini;

  @NonNull
  public final TextView tvQuantityMini;

  @NonNull
  public final TextView tvQuantityMiniProrogue;

  @NonNull
  public final TextView tvTitleProductMini;

  @NonNull
  public final TextView tvYourPriceMini;

  @NonNull
  public final View vChangeCountMini;

  @NonNull
  public final View vChangeProrogueMini;

  @NonNull
  public final View vGoToProductHelperMini;

  /**
   * Only bind creates instances, so every argument has already been found and checked for null by
   * then.
   */
  private ItemProductPromoBinding(@NonNull CardView rootView,
      @NonNull MaterialButton addToCartMiniButton, @NonNull MaterialButton prorogueMiniButton,
      @NonNull Barrier barCount, @NonNull Barrier barMiddlePromo, @NonNull Barrier barTopPromo,
      @NonNull LinearLayout containerSetItems, @NonNull CardView cardContainer,
      @NonNull Group groupChangeCountMini, @NonNull Group groupChangeCountMiniProrogue,
      @NonNull AppCompatImageButton ibInFavoritesMini, @NonNull AppCompatImageView ivIncreaseMini,
      @NonNull AppCompatImageView ivIncreaseMiniProrogue,
      @NonNull AppCompatImageView ivProductMini, @NonNull AppCompatImageView ivReduceMini,
      @NonNull AppCompatImageView ivReduceMiniProrogue, @NonNull View separatorMini,
      @NonNull TextView tvArtMini, @NonNull TextView tvLabelPointsMini,
      @NonNull TextView tvPointsMini, @NonNull TextView tvQuantityMini,
      @NonNull TextView tvQuantityMiniProrogue, @NonNull TextView tvTitleProductMini,
      @NonNull TextView tvYourPriceMini, @NonNull View vChangeCountMini,
      @NonNull View vChangeProrogueMini, @NonNull View vGoToProductHelperMini) {
    this.rootView = rootView;
    this.addToCartMiniButton = addToCartMiniButton;
    this.prorogueMiniButton = prorogueMiniButton;
    this.barCount = barCount;
    this.barMiddlePromo = barMiddlePromo;
    this.barTopPromo = barTopPromo;
    this.containerSetItems = containerSetItems;
    this.cardContainer = cardContainer;
    this.groupChangeCountMini = groupChangeCountMini;
    this.groupChangeCountMiniProrogue = groupChangeCountMiniProrogue;
    this.ibInFavoritesMini = ibInFavoritesMini;
    this.ivIncreaseMini = ivIncreaseMini;
    this.ivIncreaseMiniProrogue = ivIncreaseMiniProrogue;
    this.ivProductMini = ivProductMini;
    this.ivReduceMini = ivReduceMini;
    this.ivReduceMiniProrogue = ivReduceMiniProrogue;
    this.separatorMini = separatorMini;
    this.tvArtMini = tvArtMini;
    this.tvLabelPointsMini = tvLabelPointsMini;
    this.tvPointsMini = tvPointsMini;
    this.tvQuantityMini = tvQuantityMini;
    this.tvQuantityMiniProrogue = tvQuantityMiniProrogue;
    this.tvTitleProductMini = tvTitleProductMini;
    this.tvYourPriceMini = tvYourPriceMini;
    this.vChangeCountMini = vChangeCountMini;
    this.vChangeProrogueMini = vChangeProrogueMini;
    this.vGoToProductHelperMini = vGoToProductHelperMini;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take its layout params from the
    // parent. Attaching is done separately below, so parent must not be null when attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.item_product_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPromoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, so the exception below can name the missing view.
    int id;
    // Lookups run in order, and the first view not found leaves the block. Only that view is named
    // in the exception, even if later ones are absent too.
    missingId: {
      // The field is addToCartMiniButton but the layout ID is b_add_to_cart_mini, so searching the
      // layout for the field name will not find it.
      id = R.id.b_add_to_cart_mini;
      // The result type comes from the assignment, so a view of another class under this ID throws
      // ClassCastException here rather than yielding null.
      MaterialButton addToCartMiniButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartMiniButton == null) {
        break missingId;
      }

      id = R.id.b_prorogue_mini;
      MaterialButton prorogueMiniButton = ViewBindings.findChildViewById(rootView, id);
      if (prorogueMiniButton == null) {
        break missingId;
      }

      id = R.id.bar_count;
      Barrier barCount = ViewBindings.findChildViewById(rootView, id);
      if (barCount == null) {
        break missingId;
      }

      id = R.id.bar_middle_promo;
      Barrier barMiddlePromo = ViewBindings.findChildViewById(rootView, id);
      if (barMiddlePromo == null) {
        break missingId;
      }

      id = R.id.bar_top_promo;
      Barrier barTopPromo = ViewBindings.findChildViewById(rootView, id);
      if (barTopPromo == null) {
        break missingId;
      }

      id = R.id.container_set_items;
      LinearLayout containerSetItems = ViewBindings.findChildViewById(rootView, id);
      if (containerSetItems == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the card that is the root itself is
      // taken by a cast. id is not changed here. A root that is not a CardView throws
      // ClassCastException, not the missing-view exception.
      CardView cardContainer = (CardView) rootView;

      id = R.id.g_change_count_mini;
      Group groupChangeCountMini = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeCountMini == null) {
        break missingId;
      }

      id = R.id.g_change_count_mini_prorogue;
      Group groupChangeCountMiniProrogue = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeCountMiniProrogue == null) {
        break missingId;
      }

      id = R.id.ib_in_favorites_mini;
      AppCompatImageButton ibInFavoritesMini = ViewBindings.findChildViewById(rootView, id);
      if (ibInFavoritesMini == null) {
        break missingId;
      }

      id = R.id.iv_increase_mini;
      AppCompatImageView ivIncreaseMini = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreaseMini == null) {
        break missingId;
      }

      id = R.id.iv_increase_mini_prorogue;
      AppCompatImageView ivIncreaseMiniProrogue = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreaseMiniProrogue == null) {
        break missingId;
      }

      id = R.id.iv_product_mini;
      AppCompatImageView ivProductMini = ViewBindings.findChildViewById(rootView, id);
      if (ivProductMini == null) {
        break missingId;
      }

      id = R.id.iv_reduce_mini;
      AppCompatImageView ivReduceMini = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceMini == null) {
        break missingId;
      }

      id = R.id.iv_reduce_mini_prorogue;
      AppCompatImageView ivReduceMiniProrogue = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceMiniProrogue == null) {
        break missingId;
      }

      id = R.id.separator_mini;
      View separatorMini = ViewBindings.findChildViewById(rootView, id);
      if (separatorMini == null) {
        break missingId;
      }

      id = R.id.tv_art_mini;
      TextView tvArtMini = ViewBindings.findChildViewById(rootView, id);
      if (tvArtMini == null) {
        break missingId;
      }

      id = R.id.tv_label_points_mini;
      TextView tvLabelPointsMini = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPointsMini == null) {
        break missingId;
      }

      id = R.id.tv_points_mini;
      TextView tvPointsMini = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsMini == null) {
        break missingId;
      }

      id = R.id.tv_quantity_mini;
      TextView tvQuantityMini = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityMini == null) {
        break missingId;
      }

      id = R.id.tv_quantity_mini_prorogue;
      TextView tvQuantityMiniProrogue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityMiniProrogue == null) {
        break missingId;
      }

      id = R.id.tv_title_product_mini;
      TextView tvTitleProductMini = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProductMini == null) {
        break missingId;
      }

      id = R.id.tv_your_price_mini;
      TextView tvYourPriceMini = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPriceMini == null) {
        break missingId;
      }

      id = R.id.v_change_count_mini;
      View vChangeCountMini = ViewBindings.findChildViewById(rootView, id);
      if (vChangeCountMini == null) {
        break missingId;
      }

      id = R.id.v_change_prorogue_mini;
      View vChangeProrogueMini = ViewBindings.findChildViewById(rootView, id);
      if (vChangeProrogueMini == null) {
        break missingId;
      }

      id = R.id.v_go_to_product_helper_mini;
      View vGoToProductHelperMini = ViewBindings.findChildViewById(rootView, id);
      if (vGoToProductHelperMini == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardContainer.
      return new ItemProductPromoBinding((CardView) rootView, addToCartMiniButton,
          prorogueMiniButton, barCount, barMiddlePromo, barTopPromo, containerSetItems, cardContainer,
          groupChangeCountMini, groupChangeCountMiniProrogue, ibInFavoritesMini, ivIncreaseMini,
          ivIncreaseMiniProrogue, ivProductMini, ivReduceMini, ivReduceMiniProrogue, separatorMini,
          tvArtMini, tvLabelPointsMini, tvPointsMini, tvQuantityMini, tvQuantityMiniProrogue,
          tvTitleProductMini, tvYourPriceMini, vChangeCountMini, vChangeProrogueMini,
          vGoToProductHelperMini);
    }
    // Reached only through a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
