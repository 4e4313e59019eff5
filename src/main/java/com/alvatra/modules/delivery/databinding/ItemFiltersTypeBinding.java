/*
 * Holds only the ConstraintLayout root of a layout and returns it from getRoot; there is no
 * inflate or bind, so callers construct it with an existing view.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemFiltersTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemFiltersTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
