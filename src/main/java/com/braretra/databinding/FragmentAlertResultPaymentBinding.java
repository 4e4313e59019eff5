/*
 * Wraps the payment-result alert, a ConstraintLayout with a title, a message, an icon, a continue
 * button and two spacers. inflate builds the layout and passes its root to bind. bind looks up
 * each child by id in a fixed order and builds the binding only when all of them are found;
 * otherwise it throws with the resource name of the first missing id. The constructor is private,
 * so inflate or bind is the way in.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertResultPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final AppCompatImageView alertIcon;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private FragmentAlertResultPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull ConstraintLayout containerView,
      @NonNull AppCompatImageView alertIcon, @NonNull Space bottomSpace, @NonNull Space topSpace,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.containerView = containerView;
    this.alertIcon = alertIcon;
    this.bottomSpace = bottomSpace;
    this.topSpace = topSpace;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertResultPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout parameters
    // from it without adding the view. The add happens on the next lines, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_alert_result_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertResultPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a null result breaks out of this block, id
    // still names the view that was not found.
    missingId: {
      id = R.id.b_continue_alert_result_payment;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, so it cannot be missing. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.iv_alert_result_payment;
      AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.s_bottom_alert_result_payment;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.s_top_alert;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_message_alert_result_payment;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_title_alert_result_payment;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentAlertResultPaymentBinding((ConstraintLayout) rootView, continueButton,
          containerView, alertIcon, bottomSpace, topSpace, messageText, titleText);
    }
    // Example: if the message view is absent, the block exits at that check, and getResourceName
    // turns the id into its full name ending in id/tv_message_alert_result_payment, which is
    // appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
