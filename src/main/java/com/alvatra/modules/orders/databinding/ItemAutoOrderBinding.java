/*
 * Binds an auto order item: two MaterialButtons, an inner FrameLayout container and a CardView
 * under a FrameLayout root. The one- and two-argument inflate overloads default to no parent and
 * no attachment. They end in the three-argument form, which inflates detached and passes the root
 * to bind. bind finds all four children by id in field order and returns the binding, or throws
 * with the resource name of the first missing id.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;
import com.google.android.material.button.MaterialButton;

public final class ItemAutoOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView card;

  /**
   * Alias of container: the constructor stores the same FrameLayout in both fields, so either name
   * reaches one view.
   */
  @NonNull
  public final FrameLayout containerAutoOrder;

  private ItemAutoOrderBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull FrameLayout container,
      @NonNull CardView card) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.container = container;
    this.card = card;
    this.containerAutoOrder = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemAutoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run first button, second button, container, card, so a missing card is reported only
    // when the buttons and the container were all found.
    missingId: {
      id = R.id.auto_order_first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.auto_order_second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.auto_order_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.auto_order_card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemAutoOrderBinding((FrameLayout) rootView, firstButton, secondButton, container,
          card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
