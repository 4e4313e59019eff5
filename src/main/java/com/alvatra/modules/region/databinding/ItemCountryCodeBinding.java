/*
 * Holds direct references to the views of one country-code row, so callers can set its code text,
 * name text and flag image without searching the tree again; it has no inflate or bind step, so
 * the caller must find all five views first.
 */
package com.alvatra.modules.region.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCountryCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryNameCode;

  @NonNull
  public final AppCompatImageView ivFlagCode;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The arguments come in a different order from the fields: the root layout is the fourth
   * parameter, not the first.
   */
  public ItemCountryCodeBinding(@NonNull TextView tvCountryCode,
      @NonNull TextView tvCountryNameCode, @NonNull AppCompatImageView ivFlagCode,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container) {
    this.tvCountryCode = tvCountryCode;
    this.tvCountryNameCode = tvCountryNameCode;
    this.ivFlagCode = ivFlagCode;
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
