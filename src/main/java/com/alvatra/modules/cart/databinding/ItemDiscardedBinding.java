/*
 * Holds references to a CardView root, its container, five product image views, an overlay image
 * and a count text, all passed into the public constructor and kept in public final fields;
 * getRoot returns the card. The class inflates and looks up nothing itself.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDiscardedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout discardedContainer;

  @NonNull
  public final ShapeableImageView productImage1;

  @NonNull
  public final ShapeableImageView productImage2;

  @NonNull
  public final ShapeableImageView productImage3;

  @NonNull
  public final ShapeableImageView productImage4;

  @NonNull
  public final ShapeableImageView productImage5;

  @NonNull
  public final ShapeableImageView moreOverlay;

  @NonNull
  public final TextView moreCountText;

  /**
   * productImage1 to productImage5 and moreOverlay are all ShapeableImageViews, so the compiler
   * cannot catch a reordered argument; each field takes its view strictly by parameter position.
   */
  public ItemDiscardedBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout discardedContainer, @NonNull ShapeableImageView productImage1,
      @NonNull ShapeableImageView productImage2, @NonNull ShapeableImageView productImage3,
      @NonNull ShapeableImageView productImage4, @NonNull ShapeableImageView productImage5,
      @NonNull ShapeableImageView moreOverlay, @NonNull TextView moreCountText) {
    this.rootView = rootView;
    this.discardedContainer = discardedContainer;
    this.productImage1 = productImage1;
    this.productImage2 = productImage2;
    this.productImage3 = productImage3;
    this.productImage4 = productImage4;
    this.productImage5 = productImage5;
    this.moreOverlay = moreOverlay;
    this.moreCountText = moreCountText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
