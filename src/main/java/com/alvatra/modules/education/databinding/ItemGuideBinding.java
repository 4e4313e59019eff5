/*
 * Holds a guide item's views: a MaterialCardView, a ShapeableImageView, a Space and two TextViews
 * under a LinearLayout root. All of them are handed straight to the public constructor, since no
 * bind or inflate lookup is defined here.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ShapeableImageView guideImage;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the given views as they are, with no check that they belong to rootView; getRoot
   * returns the first argument.
   */
  public ItemGuideBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull ShapeableImageView guideImage, @NonNull Space topSpace, @NonNull TextView aboutText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guideImage = guideImage;
    this.topSpace = topSpace;
    this.aboutText = aboutText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
