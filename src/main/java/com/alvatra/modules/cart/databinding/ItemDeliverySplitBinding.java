/*
 * Holds typed references to the views of a split-delivery card rooted at a CardView, all handed in
 * through the public constructor and kept in public final fields; getRoot returns the card. No
 * inflation or lookup happens here, so the caller decides which view fills which field.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class ItemDeliverySplitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout deliveryContainer;

  @NonNull
  public final Group paymentInfoContainer;

  @NonNull
  public final AppCompatImageView changeButton;

  @NonNull
  public final TextView paymentInfoText;

  @NonNull
  public final TextView deliveryAddressText;

  @NonNull
  public final TextView deliveryTypeText;

  @NonNull
  public final View selectButton;

  /**
   * Three parameters are TextViews, so argument order alone decides which of paymentInfoText,
   * deliveryAddressText and deliveryTypeText each view lands in.
   */
  public ItemDeliverySplitBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout deliveryContainer, @NonNull Group paymentInfoContainer,
      @NonNull AppCompatImageView changeButton, @NonNull TextView paymentInfoText,
      @NonNull TextView deliveryAddressText, @NonNull TextView deliveryTypeText,
      @NonNull View selectButton) {
    this.rootView = rootView;
    this.deliveryContainer = deliveryContainer;
    this.paymentInfoContainer = paymentInfoContainer;
    this.changeButton = changeButton;
    this.paymentInfoText = paymentInfoText;
    this.deliveryAddressText = deliveryAddressText;
    this.deliveryTypeText = deliveryTypeText;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
