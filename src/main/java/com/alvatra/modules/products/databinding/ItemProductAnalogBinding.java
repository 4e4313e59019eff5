/*
 * Holds a CardView root, a plain click View and an image view. With no inflate or bind, callers
 * find the views themselves and pass them to the public constructor, root last.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemProductAnalogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View vClick;

  @NonNull
  public final AppCompatImageView ivImage;

  public ItemProductAnalogBinding(@NonNull View vClick, @NonNull AppCompatImageView ivImage,
      @NonNull CardView rootView) {
    this.rootView = rootView;
    this.vClick = vClick;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
