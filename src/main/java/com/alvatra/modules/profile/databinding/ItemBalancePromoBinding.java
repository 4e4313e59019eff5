/*
 * Holds a FrameLayout root and three TextViews, currency, message and money, all supplied through
 * the constructor. getRoot exposes the root, and the holder does no view lookup or inflation of
 * its own.
 */
package com.alvatra.modules.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBalancePromoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView money;

  public ItemBalancePromoBinding(@NonNull FrameLayout rootView, @NonNull TextView currency,
      @NonNull TextView message, @NonNull TextView money) {
    this.rootView = rootView;
    this.currency = currency;
    this.message = message;
    this.money = money;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
