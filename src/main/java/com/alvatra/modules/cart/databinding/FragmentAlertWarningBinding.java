/*
 * Holds a LinearLayout-rooted alert with one continue button and title and message texts. It is
 * built only through the public constructor from views supplied by the caller.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentAlertWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bContinueAlert;

  @NonNull
  public final TextView tvMessageAlert;

  @NonNull
  public final TextView tvTitleAlert;

  /**
   * The message text comes before the title text among the arguments. Both are TextViews, so a
   * swapped order would not be caught by the compiler.
   */
  public FragmentAlertWarningBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton bContinueAlert, @NonNull TextView tvMessageAlert,
      @NonNull TextView tvTitleAlert) {
    this.rootView = rootView;
    this.bContinueAlert = bContinueAlert;
    this.tvMessageAlert = tvMessageAlert;
    this.tvTitleAlert = tvTitleAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
