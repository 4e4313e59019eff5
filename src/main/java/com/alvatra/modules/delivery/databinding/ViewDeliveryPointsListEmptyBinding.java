/*
 * Pairs a LinearLayout root with an AppCompatTextView exposed as actionButton; there is no inflate
 * or bind, so the caller passes both views to the constructor.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ViewDeliveryPointsListEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionButton;

  /**
   * getRoot returns only rootView, so actionButton is reached through its field.
   */
  public ViewDeliveryPointsListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
