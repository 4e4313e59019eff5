/*
 * A view binding for a banner card that holds a card root, a constraint layout background, a text
 * view and a plain view, and returns the card from getRoot.
 */
package com.alvatra.modules.registration.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBannerCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clBannerBackground;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final View vCard;

  /**
   * Nothing is inflated or looked up here, so callers must pass views that already belong to the
   * card's hierarchy.
   */
  public ItemBannerCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clBannerBackground, @NonNull TextView tvCard, @NonNull View vCard) {
    this.rootView = rootView;
    this.clBannerBackground = clBannerBackground;
    this.tvCard = tvCard;
    this.vCard = vCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
