/*
 * Wraps an already-built FrameLayout as a ViewBinding whose getRoot returns that same layout; it
 * has no inflate or bind methods, so callers must construct it directly with the view.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SeparatorFullBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SeparatorFullBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
