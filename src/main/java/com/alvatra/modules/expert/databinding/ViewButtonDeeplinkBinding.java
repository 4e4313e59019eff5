/*
 * Couples a frame root with the material button inside it; both are passed to the public
 * constructor, as nothing here looks them up.
 */
package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ViewButtonDeeplinkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton deeplinkButton;

  /**
   * Stores both views as passed; the NonNull annotations add no runtime check.
   */
  public ViewButtonDeeplinkBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton deeplinkButton) {
    this.rootView = rootView;
    this.deeplinkButton = deeplinkButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
