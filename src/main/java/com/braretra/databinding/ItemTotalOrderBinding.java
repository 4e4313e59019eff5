/*
 * Binds the item_total_order layout, a FrameLayout root whose single required child is a
 * MaterialButton looked up by id, with inflate delegating to bind.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class ItemTotalOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from R.id.b_continue_order_total, not an id matching the field name.
   */
  @NonNull
  public final MaterialButton continueOrderTotalButton;

  private ItemTotalOrderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton continueOrderTotalButton) {
    this.rootView = rootView;
    this.continueOrderTotalButton = continueOrderTotalButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the FrameLayout itself, not the parent.
    View root = inflater.inflate(R.layout.item_total_order, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalOrderBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its id.
    int id;
    // With only one child, the block either returns the binding or breaks with id set to
    // b_continue_order_total.
    missingId: {
      id = R.id.b_continue_order_total;
      MaterialButton continueOrderTotalButton = ViewBindings.findChildViewById(rootView, id);
      if (continueOrderTotalButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemTotalOrderBinding((FrameLayout) rootView, continueOrderTotalButton);
    }
    // Only one id can reach here, so the message always names the button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
