/*
 * Wraps a FrameLayout as the root of the recipient error item; with no inflate or bind, the caller
 * supplies the view to the constructor.
 */
package com.alvatra.modules.orders.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemErrorRecipientBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  public ItemErrorRecipientBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
