/*
 * Holds the root ConstraintLayout, two MaterialButtons and a TextView of one layout as typed final
 * fields, filled only through the public constructor; getRoot returns the root so the whole layout
 * can be placed as one view.
 */
package com.alvatra.modules.region.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentAlertCountryChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bCancel;

  @NonNull
  public final MaterialButton bContinue;

  @NonNull
  public final TextView tvLabelChangeCountry;

  /**
   * Stores each reference as given; nothing here looks up or checks the views, so the caller must
   * pass the right ones.
   */
  public FragmentAlertCountryChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bCancel, @NonNull MaterialButton bContinue,
      @NonNull TextView tvLabelChangeCountry) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bContinue = bContinue;
    this.tvLabelChangeCountry = tvLabelChangeCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
