/*
 * Holds the views of a ScrollView-rooted alert with two buttons. It is built only through the
 * public constructor, from views the caller has already found, and does no lookups itself.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentAlertArtSearchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton leaveButton;

  @NonNull
  public final MaterialButton stayButton;

  @NonNull
  public final MaterialButton bLeave;

  @NonNull
  public final MaterialButton bStay;

  public FragmentAlertArtSearchBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton leaveButton, @NonNull MaterialButton stayButton) {
    this.rootView = rootView;
    this.leaveButton = leaveButton;
    this.stayButton = stayButton;
    // bLeave and bStay hold the same button objects as leaveButton and stayButton. A listener or
    // state set through either name therefore acts on one view.
    this.bLeave = leaveButton;
    this.bStay = stayButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
