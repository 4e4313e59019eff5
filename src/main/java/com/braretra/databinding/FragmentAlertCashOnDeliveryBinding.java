/*
 * Wraps one alert layout made of a ConstraintLayout root holding a MaterialButton, an image view
 * and a TextView. inflate builds the tree and passes it to bind, which looks the three children up
 * in a fixed order and fails on the first absent one. Only a fully resolved tree yields an
 * instance, since the constructor is private.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertCashOnDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bCloseCash;

  @NonNull
  public final AppCompatImageView ivAlertCash;

  @NonNull
  public final TextView tvMessageCash;

  private FragmentAlertCashOnDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bCloseCash, @NonNull AppCompatImageView ivAlertCash,
      @NonNull TextView tvMessageCash) {
    this.rootView = rootView;
    this.bCloseCash = bCloseCash;
    this.ivAlertCash = ivAlertCash;
    this.tvMessageCash = tvMessageCash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertCashOnDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alert_cash_on_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertCashOnDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.b_close_cash;
      // findChildViewById searches under the root's children, not the root itself, and returns
      // null when nothing matches.
      MaterialButton bCloseCash = ViewBindings.findChildViewById(rootView, id);
      if (bCloseCash == null) {
        break missingId;
      }

      id = R.id.iv_alert_cash;
      AppCompatImageView ivAlertCash = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertCash == null) {
        break missingId;
      }

      id = R.id.tv_message_cash;
      TextView tvMessageCash = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCash == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a ConstraintLayout
      // or the cast throws.
      return new FragmentAlertCashOnDeliveryBinding((ConstraintLayout) rootView, bCloseCash,
          ivAlertCash, tvMessageCash);
    }
    // Example: if b_close_cash and iv_alert_cash resolve but tv_message_cash does not, id still
    // holds R.id.tv_message_cash here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
