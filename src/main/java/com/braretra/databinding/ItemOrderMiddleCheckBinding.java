/*
 * Binds the R.layout.item_order_middle_check layout to its ConstraintLayout root and two
 * TextViews. inflate creates the tree, may add it to a parent, and passes the root to bind. bind
 * returns a binding only if both ids are found, and otherwise throws with the missing id's
 * resource name.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemOrderMiddleCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentCheck;

  @NonNull
  public final TextView titlePaymentCheck;

  /**
   * Private, so instances exist only after both lookups in bind have succeeded.
   */
  private ItemOrderMiddleCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentCheck, @NonNull TextView titlePaymentCheck) {
    this.rootView = rootView;
    this.paymentCheck = paymentCheck;
    this.titlePaymentCheck = titlePaymentCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMiddleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root params suited to parent without
    // attaching it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_order_middle_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMiddleCheckBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    missingId: {
      // Checked before the title, so if both are absent the message names tv_payment_check.
      id = R.id.tv_payment_check;
      TextView paymentCheck = ViewBindings.findChildViewById(rootView, id);
      if (paymentCheck == null) {
        break missingId;
      }

      id = R.id.tv_title_payment_check;
      TextView titlePaymentCheck = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentCheck == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new ItemOrderMiddleCheckBinding((ConstraintLayout) rootView, paymentCheck,
          titlePaymentCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
