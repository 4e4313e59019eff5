/*
 * Holds a MaterialCardView root, a second MaterialCardView named clRoot, an image and a text view.
 * No lookup happens here: the caller passes every view to the public constructor and may use the
 * same card for rootView and clRoot. The fields are final.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemProductCatalogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView clRoot;

  @NonNull
  public final AppCompatImageView ivCatalog;

  @NonNull
  public final TextView tvCatalog;

  public ItemProductCatalogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clRoot, @NonNull AppCompatImageView ivCatalog,
      @NonNull TextView tvCatalog) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCatalog = ivCatalog;
    this.tvCatalog = tvCatalog;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
