/*
 * Holds the views of a ScrollView-rooted alert: one OK button plus title and message texts. It is
 * built only through the public constructor, from views the caller supplies.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentAlertPayInfoBinding implements ViewBinding {
  /**
   * rootView is public here, so callers can read it directly as well as through getRoot; both give
   * the same ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton bOk;

  @NonNull
  public final TextView tvMessageAlert;

  @NonNull
  public final TextView tvTitleAlert;

  public FragmentAlertPayInfoBinding(@NonNull ScrollView rootView, @NonNull MaterialButton bOk,
      @NonNull TextView tvMessageAlert, @NonNull TextView tvTitleAlert) {
    this.rootView = rootView;
    this.bOk = bOk;
    this.tvMessageAlert = tvMessageAlert;
    this.tvTitleAlert = tvTitleAlert;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
