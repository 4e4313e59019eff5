/*
 * Holds a ScrollView-rooted alert with two buttons, bCloseError and bConfirm. It is built only
 * through the public constructor, which stores the views it is given.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentAlertValidationEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton bCloseError;

  @NonNull
  public final MaterialButton bConfirm;

  /**
   * Both buttons have the same type, so the argument order alone decides which field gets which
   * button.
   */
  public FragmentAlertValidationEmailBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton bCloseError, @NonNull MaterialButton bConfirm) {
    this.rootView = rootView;
    this.bCloseError = bCloseError;
    this.bConfirm = bConfirm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
