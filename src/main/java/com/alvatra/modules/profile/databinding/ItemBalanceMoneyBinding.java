/*
 * Holds a LinearLayout root and two TextViews, currency and money, passed in by the caller.
 * getRoot returns the layout, and no lookup or inflation happens here.
 */
package com.alvatra.modules.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBalanceMoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView money;

  public ItemBalanceMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView currency,
      @NonNull TextView money) {
    this.rootView = rootView;
    this.currency = currency;
    this.money = money;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
