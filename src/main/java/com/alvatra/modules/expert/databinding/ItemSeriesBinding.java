/*
 * Holds the root card, an image and a second card reference for one series item, all from the
 * public constructor; getRoot returns rootView.
 */
package com.alvatra.modules.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemSeriesBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView seriesImage;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Nothing checks whether cardView and rootView are the same card; each keeps whatever view the
   * caller passes.
   */
  public ItemSeriesBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView seriesImage, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.seriesImage = seriesImage;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
