/*
 * Binds the bottom item of a transaction. The inflate overloads create item_transaction_bottom
 * with a FrameLayout root, and bind finds the action button by the b_show_order ID, throwing
 * NullPointerException naming that ID if it is missing.
 */
package com.alvatra.modules.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.payment.R;
import com.google.android.material.button.MaterialButton;

public final class ItemTransactionBottomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  public ItemTransactionBottomBinding(@NonNull FrameLayout rootLayout,
      @NonNull MaterialButton actionButton) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTransactionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added afterwards when asked; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_transaction_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_show_order;
      // The view with layout ID b_show_order is what the binding exposes as actionButton.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemTransactionBottomBinding((FrameLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
