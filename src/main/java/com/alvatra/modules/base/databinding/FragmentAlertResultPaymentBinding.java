/*
 * Binds the payment result alert layout: inflate builds the view tree, and bind finds four
 * required views plus two Space views by id, failing fast with the missing id's resource name. The
 * button, the image and the two texts are each exposed twice, once under their id-derived names
 * and once under shorter aliases that point at the same objects.
 */
package com.alvatra.modules.base.databinding;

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

import com.alvatra.modules.base.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertResultPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bContinueAlertResultPayment;

  @NonNull
  public final AppCompatImageView ivAlertResultPayment;

  @NonNull
  public final TextView tvMessageAlertResultPayment;

  @NonNull
  public final TextView tvTitleAlertResultPayment;

  /**
   * Alias of bContinueAlertResultPayment; this field and the three aliases below share instances
   * with the id-named fields, so a change made through either name affects the same view.
   */
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * The aliases are filled from these same arguments rather than passed separately, so each alias
   * always matches its id-named field.
   */
  public FragmentAlertResultPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bContinueAlertResultPayment,
      @NonNull AppCompatImageView ivAlertResultPayment,
      @NonNull TextView tvMessageAlertResultPayment, @NonNull TextView tvTitleAlertResultPayment) {
    this.rootView = rootView;
    this.bContinueAlertResultPayment = bContinueAlertResultPayment;
    this.ivAlertResultPayment = ivAlertResultPayment;
    this.tvMessageAlertResultPayment = tvMessageAlertResultPayment;
    this.tvTitleAlertResultPayment = tvTitleAlertResultPayment;
    this.continueButton = bContinueAlertResultPayment;
    this.icon = ivAlertResultPayment;
    this.messageText = tvMessageAlertResultPayment;
    this.titleText = tvTitleAlertResultPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertResultPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertResultPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static FragmentAlertResultPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and adds the root by hand; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_alert_result_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertResultPaymentBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.b_continue_alert_result_payment;
      MaterialButton bContinueAlertResultPayment = ViewBindings.findChildViewById(rootView, id);
      if (bContinueAlertResultPayment == null) {
        break missingId;
      }

      id = R.id.iv_alert_result_payment;
      AppCompatImageView ivAlertResultPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertResultPayment == null) {
        break missingId;
      }

      id = R.id.tv_message_alert_result_payment;
      TextView tvMessageAlertResultPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAlertResultPayment == null) {
        break missingId;
      }

      id = R.id.tv_title_alert_result_payment;
      TextView tvTitleAlertResultPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlertResultPayment == null) {
        break missingId;
      }

      // The two Space views must exist, but they are not kept in the binding.
      id = R.id.s_bottom_alert_result_payment;
      Space sBottomAlertResultPayment = ViewBindings.findChildViewById(rootView, id);
      if (sBottomAlertResultPayment == null) {
        break missingId;
      }

      id = R.id.s_top_alert;
      Space sTopAlert = ViewBindings.findChildViewById(rootView, id);
      if (sTopAlert == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentAlertResultPaymentBinding((ConstraintLayout) rootView,
          bContinueAlertResultPayment, ivAlertResultPayment, tvMessageAlertResultPayment,
          tvTitleAlertResultPayment);
    }
    // Turns the id into its resource name; for example, a missing title text yields a message
    // ending in id/tv_title_alert_result_payment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
