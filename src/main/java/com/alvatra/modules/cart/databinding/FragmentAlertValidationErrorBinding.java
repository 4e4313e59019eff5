/*
 * Holds the views of a ScrollView-rooted alert: close and confirm buttons plus title and message
 * texts. They come from the caller through the public constructor; the class does no lookups.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentAlertValidationErrorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton bCloseError;

  @NonNull
  public final MaterialButton bConfirm;

  @NonNull
  public final TextView tvMessageAlert;

  @NonNull
  public final TextView tvTitleAlert;

  /**
   * The two buttons are passed first, then the message and the title. Same-typed arguments given
   * in the wrong order still compile but bind the wrong views.
   */
  public FragmentAlertValidationErrorBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton bCloseError, @NonNull MaterialButton bConfirm,
      @NonNull TextView tvMessageAlert, @NonNull TextView tvTitleAlert) {
    this.rootView = rootView;
    this.bCloseError = bCloseError;
    this.bConfirm = bConfirm;
    this.tvMessageAlert = tvMessageAlert;
    this.tvTitleAlert = tvTitleAlert;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
