/*
 * Holds a LinearLayout root with an arrow icon, a LinearLayout and two text views, all passed
 * straight to the public constructor. The constructor does no lookup and relies on @NonNull
 * annotations that are not checked at runtime, so callers must pass views that really belong to
 * the root.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llDeliveryAddress;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  public ItemProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llDeliveryAddress,
      @NonNull TextView tvLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llDeliveryAddress = llDeliveryAddress;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
