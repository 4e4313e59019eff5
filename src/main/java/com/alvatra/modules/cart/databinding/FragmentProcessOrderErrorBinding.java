/*
 * Holds references to the views of an order-error layout rooted in a ConstraintLayout: a cart
 * button, a home button, a Group, an image and two plain Views. Callers build it through the
 * public constructor, which stores each view as given; there is no id lookup here.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentProcessOrderErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bCart;

  @NonNull
  public final MaterialButton bHome;

  @NonNull
  public final Group gBottom;

  @NonNull
  public final AppCompatImageView ivBackError;

  @NonNull
  public final View sepButton;

  @NonNull
  public final View vBack;

  /**
   * bCart and bHome share the MaterialButton type, so passing them in swapped order compiles and
   * silently swaps which field holds which button.
   */
  public FragmentProcessOrderErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bCart, @NonNull MaterialButton bHome, @NonNull Group gBottom,
      @NonNull AppCompatImageView ivBackError, @NonNull View sepButton, @NonNull View vBack) {
    this.rootView = rootView;
    this.bCart = bCart;
    this.bHome = bHome;
    this.gBottom = gBottom;
    this.ivBackError = ivBackError;
    this.sepButton = sepButton;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
