/*
 * Binds a cart button bar with five MaterialCardViews and three AppCompatImageViews under a
 * ConstraintLayout root. bind looks the views up in id order and passes them positionally to the
 * public constructor, which stores them under single-letter fields in a different order than they
 * arrive. As a result the letters used for locals in bind do not match the fields of the same
 * letter. menuButton and h both refer to one view.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCartButtonsBinding implements ViewBinding {
  /**
   * Public here, so callers can read the root directly as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView b;

  @NonNull
  public final MaterialCardView c;

  @NonNull
  public final MaterialCardView d;

  @NonNull
  public final MaterialCardView e;

  @NonNull
  public final MaterialCardView f;

  @NonNull
  public final AppCompatImageView g;

  @NonNull
  public final AppCompatImageView h;

  @NonNull
  public final AppCompatImageView i;

  /**
   * Set from the same ivDots argument as h, so menuButton and h always refer to one object.
   */
  @NonNull
  public final AppCompatImageView menuButton;

  /**
   * Takes the views in the ids' order, as ViewBindingFactory2 passes them; each card goes to the
   * letter whose action CartButtonsAdapter gives it (CartFragment names the actions).
   */
  public ItemCartButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvClear, @NonNull MaterialCardView cvFav,
      @NonNull MaterialCardView cvSearch, @NonNull MaterialCardView cvShare,
      @NonNull MaterialCardView cvShopping, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivDots, @NonNull AppCompatImageView ivShare) {
    // Traced with bind's order of cv_clear, cv_fav, cv_search, cv_share, cv_shopping, iv_clear,
    // iv_dots, iv_share, the fields end as b holding cv_share, c cv_clear, d cv_fav, e cv_search,
    // f cv_shopping, g iv_share, h iv_dots and i iv_clear.
    this.rootView = rootView;
    this.b = cvShare;
    this.c = cvClear;
    this.d = cvFav;
    this.e = cvSearch;
    this.f = cvShopping;
    this.g = ivShare;
    this.h = ivDots;
    this.i = ivClear;
    this.menuButton = ivDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the root's layout_ attributes have
   * nothing to resolve against, and attaching never happens.
   */
  @NonNull
  public static ItemCartButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ConstraintLayout root that bind casts; attaching with addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Locals here are lettered by lookup order, not by field; local b is cv_clear, while the
    // constructor stores cv_share in field b.
    missingId: {
      id = R.id.cv_clear;
      MaterialCardView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.cv_fav;
      MaterialCardView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.cv_search;
      MaterialCardView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.cv_share;
      MaterialCardView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.cv_shopping;
      MaterialCardView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.iv_dots;
      AppCompatImageView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      // Locals b to i line up with the constructor's parameters cvClear to ivShare, so the values
      // arrive in id order; changing this call order or the parameter order changes which field
      // gets which view.
      return new ItemCartButtonsBinding((ConstraintLayout) rootView, b, c, d, e, f, g, h, i);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
