/*
 * Holds a ConstraintLayout root plus two material buttons and a message text for the
 * viewed-catalog alert. Everything is supplied through the public constructor; no id lookup or
 * null check happens here. The caller therefore decides which views fill the fields, and getRoot
 * returns whatever root it was given.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentAlertViewedCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bCancelAlertViewedCatalog;

  @NonNull
  public final MaterialButton bContinueAlertViewedCatalog;

  @NonNull
  public final TextView tvMessageAlertViewedCatalog;

  public FragmentAlertViewedCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bCancelAlertViewedCatalog,
      @NonNull MaterialButton bContinueAlertViewedCatalog,
      @NonNull TextView tvMessageAlertViewedCatalog) {
    this.rootView = rootView;
    this.bCancelAlertViewedCatalog = bCancelAlertViewedCatalog;
    this.bContinueAlertViewedCatalog = bContinueAlertViewedCatalog;
    this.tvMessageAlertViewedCatalog = tvMessageAlertViewedCatalog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
