/*
 * Holds typed references to the seven child views of one order-status row, under a
 * ConstraintLayout root. It has no inflate or bind factory of its own. Whatever creates it must
 * find every view and pass it to the constructor, and getRoot then returns that root.
 */
package com.alvatra.modules.orders.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemOrderStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOrderStatus;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusDescription;

  @NonNull
  public final TextView tvOrderStatusNeedPay;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vSeparatorOrderStatus;

  @NonNull
  public final View vTopLine;

  public ItemOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOrderStatus, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderStatusDescription, @NonNull TextView tvOrderStatusNeedPay,
      @NonNull View vBottomLine, @NonNull View vSeparatorOrderStatus, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.ivOrderStatus = ivOrderStatus;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusDescription = tvOrderStatusDescription;
    this.tvOrderStatusNeedPay = tvOrderStatusNeedPay;
    this.vBottomLine = vBottomLine;
    this.vSeparatorOrderStatus = vSeparatorOrderStatus;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
