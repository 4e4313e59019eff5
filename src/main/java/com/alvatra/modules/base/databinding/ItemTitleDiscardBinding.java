/*
 * Holds only a MaterialCardView root and offers no inflate or bind, so a caller constructs it with
 * a card it already has and reads it back through getRoot.
 */
package com.alvatra.modules.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemTitleDiscardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public ItemTitleDiscardBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
