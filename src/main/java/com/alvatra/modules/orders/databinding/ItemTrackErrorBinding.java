/*
 * Wraps a ConstraintLayout as the root of the tracking error item; it offers no inflate or bind,
 * so the caller builds the view and passes it in.
 */
package com.alvatra.modules.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemTrackErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemTrackErrorBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
