/*
 * Wraps a FrameLayout passed to the constructor and returns it from getRoot; the class offers no
 * way to inflate a layout or look up children.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewDeliveryMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewDeliveryMessageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
