/*
 * Binds the item_set_promo layout: a LinearLayout root with a title, a RecyclerView, price,
 * your-price and points texts, and a wellness group with its own points text. It also holds an
 * add-to-cart button and a quantity group with reduce and increase icons around a quantity text.
 * inflate creates the tree and calls bind. bind resolves twelve ids in field order and builds the
 * binding through the private constructor, or throws naming the first absent id.
 */
package com.alvatra.modules.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class ItemSetPromoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleSet;

  @NonNull
  public final RecyclerView rvSet;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYourPrice;

  @NonNull
  public final TextView tvPoints;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of every view it references in the layout.
   */
  @NonNull
  public final Group gWellnes;

  @NonNull
  public final TextView tvPointsWellness;

  @NonNull
  public final MaterialButton bAddToCartMini;

  /**
   * Another Group, so a single visibility change on it affects all the views it references
   * together.
   */
  @NonNull
  public final Group gChangeCountMini;

  @NonNull
  public final AppCompatImageView ivReduceMini;

  @NonNull
  public final TextView tvQuantityMini;

  @NonNull
  public final AppCompatImageView ivIncreaseMini;

  private ItemSetPromoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleSet,
      @NonNull RecyclerView rvSet, @NonNull TextView tvPrice, @NonNull TextView tvYourPrice,
      @NonNull TextView tvPoints, @NonNull Group gWellnes, @NonNull TextView tvPointsWellness,
      @NonNull MaterialButton bAddToCartMini, @NonNull Group gChangeCountMini,
      @NonNull AppCompatImageView ivReduceMini, @NonNull TextView tvQuantityMini,
      @NonNull AppCompatImageView ivIncreaseMini) {
    this.rootView = rootView;
    this.tvTitleSet = tvTitleSet;
    this.rvSet = rvSet;
    this.tvPrice = tvPrice;
    this.tvYourPrice = tvYourPrice;
    this.tvPoints = tvPoints;
    this.gWellnes = gWellnes;
    this.tvPointsWellness = tvPointsWellness;
    this.bAddToCartMini = bAddToCartMini;
    this.gChangeCountMini = gChangeCountMini;
    this.ivReduceMini = ivReduceMini;
    this.tvQuantityMini = tvQuantityMini;
    this.ivIncreaseMini = ivIncreaseMini;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_set_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetPromoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches below rootView, and the first null breaks out with id left at that
    // value. With rv_set and tv_price both absent, only rv_set is reported.
    missingId: {
      id = R.id.tv_title_set;
      TextView tvTitleSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSet == null) {
        break missingId;
      }

      id = R.id.rv_set;
      RecyclerView rvSet = ViewBindings.findChildViewById(rootView, id);
      if (rvSet == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_your_price;
      TextView tvYourPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPrice == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.g_wellnes;
      Group gWellnes = ViewBindings.findChildViewById(rootView, id);
      if (gWellnes == null) {
        break missingId;
      }

      id = R.id.tv_points_wellness;
      TextView tvPointsWellness = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsWellness == null) {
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

      // All twelve children are non-null by now. The root is cast to LinearLayout, and any other
      // root type throws ClassCastException.
      return new ItemSetPromoBinding((LinearLayout) rootView, tvTitleSet, rvSet, tvPrice,
          tvYourPrice, tvPoints, gWellnes, tvPointsWellness, bAddToCartMini, gChangeCountMini,
          ivReduceMini, tvQuantityMini, ivIncreaseMini);
    }
    // id is the failed lookup. getResourceName gives its package:id/entry form, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
