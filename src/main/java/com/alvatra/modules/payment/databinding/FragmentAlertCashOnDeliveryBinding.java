/*
 * Holds the ConstraintLayout root of the cash-on-delivery alert and its close button; with no
 * inflate or bind here, both views are passed to the constructor.
 */
package com.alvatra.modules.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentAlertCashOnDeliveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton bCloseCash;

  /**
   * Stores both arguments as given, with no lookup or check.
   */
  public FragmentAlertCashOnDeliveryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton bCloseCash) {
    this.rootLayout = rootLayout;
    this.bCloseCash = bCloseCash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
