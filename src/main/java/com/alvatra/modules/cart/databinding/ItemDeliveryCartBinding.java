/*
 * Holds typed references to the views of a delivery card whose root is a CardView. A caller passes
 * every view to the public constructor, which stores them in public final fields, and getRoot
 * hands back the card. The class does no inflation or id lookup of its own, so nothing here checks
 * that the views come from one layout; the caller must supply non-null views, as the annotations
 * require.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDeliveryCartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout deliveryContainer;

  @NonNull
  public final ShapeableImageView firstMedal;

  @NonNull
  public final ShapeableImageView secondMedal;

  @NonNull
  public final ShapeableImageView thirdMedal;

  @NonNull
  public final AppCompatImageView iconBackground;

  @NonNull
  public final AppCompatImageView deliveryIcon;

  @NonNull
  public final ShapeableImageView moreMedalsBackground;

  @NonNull
  public final Space secondMedalSpace;

  @NonNull
  public final Space thirdMedalSpace;

  @NonNull
  public final Space moreMedalsText;

  @NonNull
  public final TextView deliveryPointText;

  /**
   * Arguments are stored in the order given, so swapping two views of the same type, such as the
   * three ShapeableImageView medals, still compiles but binds the wrong view to a field.
   */
  public ItemDeliveryCartBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout deliveryContainer, @NonNull ShapeableImageView firstMedal,
      @NonNull ShapeableImageView secondMedal, @NonNull ShapeableImageView thirdMedal,
      @NonNull AppCompatImageView iconBackground, @NonNull AppCompatImageView deliveryIcon,
      @NonNull ShapeableImageView moreMedalsBackground, @NonNull Space secondMedalSpace,
      @NonNull Space thirdMedalSpace, @NonNull Space moreMedalsText,
      @NonNull TextView deliveryPointText) {
    this.rootView = rootView;
    this.deliveryContainer = deliveryContainer;
    this.firstMedal = firstMedal;
    this.secondMedal = secondMedal;
    this.thirdMedal = thirdMedal;
    this.iconBackground = iconBackground;
    this.deliveryIcon = deliveryIcon;
    this.moreMedalsBackground = moreMedalsBackground;
    this.secondMedalSpace = secondMedalSpace;
    this.thirdMedalSpace = thirdMedalSpace;
    this.moreMedalsText = moreMedalsText;
    this.deliveryPointText = deliveryPointText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
