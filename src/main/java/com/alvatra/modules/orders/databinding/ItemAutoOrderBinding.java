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

/**
 * Holds the views of item_auto_order. The root and container are both FrameLayouts but different
 * views. container is a descendant found by ID.
 */
public final class ItemAutoOrderBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView card;

  private ItemAutoOrderBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull FrameLayout container,
      @NonNull CardView card) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.container = container;
    this.card = card;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return this layout's root, which bind casts. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_auto_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoOrderBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in order: first button, second button, container, card. id keeps the last one
    // tried for the message.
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

      // The root cast runs last, so missing children are reported before a wrong root type.
      return new ItemAutoOrderBinding((FrameLayout) rootView, firstButton, secondButton, container,
          card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
