package com.alvatra.modules.orders.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemOrderTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderPayment;

  public ItemOrderTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStatus, @NonNull TextView tvOrderCode,
      @NonNull TextView paymentStatus, @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvOrderCode = tvOrderCode;
    this.paymentStatus = paymentStatus;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderPayment = paymentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
