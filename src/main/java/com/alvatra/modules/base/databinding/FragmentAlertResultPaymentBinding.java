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

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

import unnamed.SwitchableHandler;

/**
 * Binding for the payment result alert. The two Space views must exist but are not kept.
 */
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

  public FragmentAlertResultPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bContinueAlertResultPayment,
      @NonNull AppCompatImageView ivAlertResultPayment,
      @NonNull TextView tvMessageAlertResultPayment, @NonNull TextView tvTitleAlertResultPayment) {
    this.rootView = rootView;
    this.bContinueAlertResultPayment = bContinueAlertResultPayment;
    this.ivAlertResultPayment = ivAlertResultPayment;
    this.tvMessageAlertResultPayment = tvMessageAlertResultPayment;
    this.tvTitleAlertResultPayment = tvTitleAlertResultPayment;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static FragmentAlertResultPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the returned view is the layout's own root, which must be a
    // ConstraintLayout for the cast below.
    View rootView = inflater.inflate(R.layout.fragment_alert_result_payment, parent, false);
    int id;
    // Each break leaves id set to the first view not found, in the order checked here. Only that
    // id is reported.
    missingId: {
      id = R.id.b_continue_alert_result_payment;
      MaterialButton bContinueAlertResultPayment = ViewBindings.a(id, rootView);
      if (bContinueAlertResultPayment == null) {
        break missingId;
      }

      id = R.id.iv_alert_result_payment;
      AppCompatImageView ivAlertResultPayment = ViewBindings.a(id, rootView);
      if (ivAlertResultPayment == null) {
        break missingId;
      }

      // Both Space views must be present even though the binding does not hold them.
      id = R.id.s_bottom_alert_result_payment;
      Space sBottomAlertResultPayment = ViewBindings.a(id, rootView);
      if (sBottomAlertResultPayment == null) {
        break missingId;
      }

      id = R.id.s_top_alert;
      Space sTopAlert = ViewBindings.a(id, rootView);
      if (sTopAlert == null) {
        break missingId;
      }

      id = R.id.tv_message_alert_result_payment;
      TextView tvMessageAlertResultPayment = ViewBindings.a(id, rootView);
      if (tvMessageAlertResultPayment == null) {
        break missingId;
      }

      id = R.id.tv_title_alert_result_payment;
      TextView tvTitleAlertResultPayment = ViewBindings.a(id, rootView);
      if (tvTitleAlertResultPayment == null) {
        break missingId;
      }

      return new FragmentAlertResultPaymentBinding((ConstraintLayout) rootView,
          bContinueAlertResultPayment, ivAlertResultPayment, tvMessageAlertResultPayment,
          tvTitleAlertResultPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If fail returns, inflate returns null, so callers cannot rely on a non-null binding.
    SwitchableHandler.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
