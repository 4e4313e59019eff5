/*
 * Holds a ConstraintLayout root and two MaterialButtons for an apply and a not-apply choice. Its
 * public constructor stores the three views as passed, with no lookup or null check, and getRoot
 * returns the root.
 */
package com.alvatra.modules.promo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentAlertPromoApplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bApply;

  @NonNull
  public final MaterialButton bNotApply;

  public FragmentAlertPromoApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bApply, @NonNull MaterialButton bNotApply) {
    this.rootView = rootView;
    this.bApply = bApply;
    this.bNotApply = bNotApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
