/*
 * Holds the ConstraintLayout root of the external payment result screen and its done button; there
 * is no inflate or bind, so callers construct it with both views.
 */
package com.alvatra.modules.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentResultExternalPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton doneButton;

  /**
   * Stores the two views as given, without any lookup or check.
   */
  public FragmentResultExternalPayBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton doneButton) {
    this.rootLayout = rootLayout;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
