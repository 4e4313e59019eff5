/*
 * Wraps the item_show_auto_order layout, binding its FrameLayout root and a MaterialButton found
 * by ID b_show_auto_order. inflate creates the tree and calls bind, which returns both views or
 * throws if the button is absent.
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

public final class ItemShowAutoOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton showAutoOrderButton;

  private ItemShowAutoOrderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton showAutoOrderButton) {
    this.rootView = rootView;
    this.showAutoOrderButton = showAutoOrderButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowAutoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so bind receives the inflated root; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_show_auto_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowAutoOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_show_auto_order;
      // The typed assignment casts the found view, so a view with this ID that is not a
      // MaterialButton throws ClassCastException.
      MaterialButton showAutoOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (showAutoOrderButton == null) {
        break missingId;
      }

      return new ItemShowAutoOrderBinding((FrameLayout) rootView, showAutoOrderButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
