package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

public final class ItemOrderMiddleCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentCheckText;

  @NonNull
  public final TextView paymentTitleText;

  public ItemOrderMiddleCheckBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView paymentCheckText, @NonNull final TextView paymentTitleText) {
    this.rootView = rootView;
    this.paymentCheckText = paymentCheckText;
    this.paymentTitleText = paymentTitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent only supplies layout params, because attachToRoot is false and the view is not added to
   * it. A null parent drops the root's layout_* attributes.
   */
  public static ItemOrderMiddleCheckBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent) {
    final View rootView = inflater.inflate(R.layout.item_order_middle_check, parent, false);
    int id;
    // id is reassigned before each lookup, so the error names the first missing view:
    // tv_payment_check is checked before tv_title_payment_check.
    missingId: {
      id = R.id.tv_payment_check;
      final TextView paymentCheckText = (TextView) ViewBindings.a(id, rootView);
      if (paymentCheckText == null) {
        break missingId;
      }

      id = R.id.tv_title_payment_check;
      final TextView paymentTitleText = (TextView) ViewBindings.a(id, rootView);
      if (paymentTitleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemOrderMiddleCheckBinding((ConstraintLayout) rootView, paymentCheckText,
          paymentTitleText);
    }
    // Reached only when a required view is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    SwitchableHandler.fail("Missing required view with ID: ".concat(missingId));
    // Returns null only when fail returns.
    return null;
  }
}
