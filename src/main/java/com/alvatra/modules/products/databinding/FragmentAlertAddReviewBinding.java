/*
 * Holds the ConstraintLayout root of the add-review alert and its continue button; this binding
 * has no inflate or bind, so callers pass both views to the constructor.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentAlertAddReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton bContinueAlert;

  /**
   * Both arguments are stored as given, with no check.
   */
  public FragmentAlertAddReviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton bContinueAlert) {
    this.rootLayout = rootLayout;
    this.bContinueAlert = bContinueAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
