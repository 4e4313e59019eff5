/*
 * Binds an order-check row: a ConstraintLayout root with two required TextViews, one for the
 * payment check value and one for its title. The inflate overloads all go through the
 * three-argument version, which inflates without attaching, adds to the parent only on request,
 * then calls bind. bind finds both children by ID and throws NullPointerException naming the first
 * one missing.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class ItemOrderMiddleCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under tv_payment_check.
   */
  @NonNull
  public final TextView paymentCheckText;

  /**
   * Found under tv_title_payment_check; the field name and the ID differ in word order.
   */
  @NonNull
  public final TextView paymentTitleText;

  public ItemOrderMiddleCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentCheckText, @NonNull TextView paymentTitleText) {
    this.rootView = rootView;
    this.paymentCheckText = paymentCheckText;
    this.paymentTitleText = paymentTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMiddleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMiddleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Never attaches; parent, when given, only shapes the layout params of the inflated root.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemOrderMiddleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_order_middle_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMiddleCheckBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so if neither child exists the error names tv_payment_check, the
    // ID id held at the first break.
    missingId: {
      id = R.id.tv_payment_check;
      TextView paymentCheckText = ViewBindings.findChildViewById(rootView, id);
      if (paymentCheckText == null) {
        break missingId;
      }

      id = R.id.tv_title_payment_check;
      TextView paymentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemOrderMiddleCheckBinding((ConstraintLayout) rootView, paymentCheckText,
          paymentTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
