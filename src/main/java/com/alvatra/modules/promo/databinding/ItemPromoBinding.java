/*
 * Binds the item_promo layout, taken from an R class imported from another package, to a
 * LinearLayout root and twelve required descendant views. inflate inflates without attaching, may
 * add the root to the given parent, and then calls bind. bind looks up each view in a fixed order
 * and builds the binding only when none is missing. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.alvatra.modules.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import com.zaldelin.R;

public final class ItemPromoBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot; both give the same LinearLayout that bind cast from its
   * argument.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvPromo;

  /**
   * iv1 to iv4 each have their own required id lookup, and the absence of any one of them fails
   * the whole bind.
   */
  @NonNull
  public final ShapeableImageView iv1;

  @NonNull
  public final ShapeableImageView iv2;

  @NonNull
  public final ShapeableImageView iv3;

  @NonNull
  public final ShapeableImageView iv4;

  @NonNull
  public final AppCompatImageView ivPoints;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatImageView ivRemovePromo;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. It is still looked
   * up like any other view and must exist.
   */
  @NonNull
  public final Group gAppliedPromo;

  @NonNull
  public final TextView tvSelectedGoods;

  @NonNull
  public final TextView tvSumPromo;

  /**
   * A Space takes up layout room but draws nothing; it is required like the rest.
   */
  @NonNull
  public final Space spLastInGroup;

  private ItemPromoBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPromo,
      @NonNull ShapeableImageView iv1, @NonNull ShapeableImageView iv2,
      @NonNull ShapeableImageView iv3, @NonNull ShapeableImageView iv4,
      @NonNull AppCompatImageView ivPoints, @NonNull TextView tvName,
      @NonNull AppCompatImageView ivRemovePromo, @NonNull Group gAppliedPromo,
      @NonNull TextView tvSelectedGoods, @NonNull TextView tvSumPromo,
      @NonNull Space spLastInGroup) {
    this.rootView = rootView;
    this.cvPromo = cvPromo;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivPoints = ivPoints;
    this.tvName = tvName;
    this.ivRemovePromo = ivRemovePromo;
    this.gAppliedPromo = gAppliedPromo;
    this.tvSelectedGoods = tvSelectedGoods;
    this.tvSumPromo = tvSumPromo;
    this.spLastInGroup = spLastInGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent turns the root's layout attributes into LayoutParams even though it does
    // not attach the root; with null those attributes are not applied.
    View root = inflater.inflate(R.layout.item_promo, parent, false);
    // Passing true requires a non-null parent, or addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: with iv_3 missing, iv_1 and iv_2 are found, id becomes iv_3, the null check
    // breaks out, and the message names iv_3 without checking iv_4 or any later id.
    missingId: {
      id = R.id.cv_promo;
      CardView cvPromo = ViewBindings.findChildViewById(rootView, id);
      if (cvPromo == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ShapeableImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ShapeableImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ShapeableImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ShapeableImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_points;
      AppCompatImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_remove_promo;
      AppCompatImageView ivRemovePromo = ViewBindings.findChildViewById(rootView, id);
      if (ivRemovePromo == null) {
        break missingId;
      }

      id = R.id.g_applied_promo;
      // The result is assigned as a Group, so a view with this id but of another class fails here
      // with ClassCastException rather than with the missing-view error.
      Group gAppliedPromo = ViewBindings.findChildViewById(rootView, id);
      if (gAppliedPromo == null) {
        break missingId;
      }

      id = R.id.tv_selected_goods;
      TextView tvSelectedGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedGoods == null) {
        break missingId;
      }

      id = R.id.tv_sum_promo;
      TextView tvSumPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPromo == null) {
        break missingId;
      }

      id = R.id.sp_last_in_group;
      Space spLastInGroup = ViewBindings.findChildViewById(rootView, id);
      if (spLastInGroup == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null; the root must be a LinearLayout or this
      // cast throws.
      return new ItemPromoBinding((LinearLayout) rootView, cvPromo, iv1, iv2, iv3, iv4, ivPoints,
          tvName, ivRemovePromo, gAppliedPromo, tvSelectedGoods, tvSumPromo, spLastInGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
