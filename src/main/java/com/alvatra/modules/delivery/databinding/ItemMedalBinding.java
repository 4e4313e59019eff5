/*
 * Holds a medal row's separator, text, image and two ConstraintLayout references handed in by the
 * caller; with no inflate or bind, nothing is looked up or checked here.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View sepMedal;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final AppCompatImageView ivMedal;

  @NonNull
  public final ConstraintLayout layout;

  public ItemMedalBinding(@NonNull View sepMedal, @NonNull TextView tvMedal,
      @NonNull AppCompatImageView ivMedal, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout) {
    // rootView and layout come from separate parameters, and getRoot returns only rootView.
    this.rootView = rootView;
    this.sepMedal = sepMedal;
    this.tvMedal = tvMedal;
    this.ivMedal = ivMedal;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
