/*
 * Wraps a FrameLayout given to the constructor as the binding root; getRoot returns it, and no
 * inflate or child lookup is provided.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewErrorMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewErrorMessageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
