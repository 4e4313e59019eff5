/*
 * Holds the views of a card item: a MaterialCardView root, a second MaterialCardView, an image, a
 * name text view and a plain View. There is no inflate or bind, so the caller finds each view and
 * passes it to the public constructor. The fields are final and never reassigned.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemEducationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final View backPreview;

  public ItemEducationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView previewImage,
      @NonNull TextView nameView, @NonNull View backPreview) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.previewImage = previewImage;
    this.nameView = nameView;
    this.backPreview = backPreview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
