/*
 * Binds the item_order_status layout: a ConstraintLayout root plus nine children (a guideline, an
 * image, a space, three text views and three plain views). inflate creates the view tree without
 * attaching it, adds it to the parent on request, and passes it to bind. bind fetches every child
 * by id, in declaration order, inside a labeled block and returns a fully populated binding only
 * when all are present. The first absent id breaks out and becomes a NullPointerException carrying
 * its resource name. The constructor is private, so instances come only from these factory
 * methods.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemOrderStatusBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideOrderStatus;

  @NonNull
  public final AppCompatImageView ivOrderStatus;

  @NonNull
  public final Space spOrderStatus;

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

  private ItemOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideOrderStatus, @NonNull AppCompatImageView ivOrderStatus,
      @NonNull Space spOrderStatus, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderStatusDescription, @NonNull TextView tvOrderStatusNeedPay,
      @NonNull View vBottomLine, @NonNull View vSeparatorOrderStatus, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.guideOrderStatus = guideOrderStatus;
    this.ivOrderStatus = ivOrderStatus;
    this.spOrderStatus = spOrderStatus;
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

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. attachToParent then decides whether addView runs, and a true value with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the listed order and stop at the first null. Views after a missing one are
    // never searched, and only one missing id is reported even when several are absent.
    missingId: {
      id = R.id.guide_order_status;
      Guideline guideOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (guideOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      AppCompatImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.sp_order_status;
      Space spOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (spOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status_description;
      TextView tvOrderStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusDescription == null) {
        break missingId;
      }

      id = R.id.tv_order_status_need_pay;
      TextView tvOrderStatusNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusNeedPay == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_separator_order_status;
      View vSeparatorOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorOrderStatus == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root cast requires the layout's top element to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ItemOrderStatusBinding((ConstraintLayout) rootView, guideOrderStatus,
          ivOrderStatus, spOrderStatus, tvOrderStatus, tvOrderStatusDescription,
          tvOrderStatusNeedPay, vBottomLine, vSeparatorOrderStatus, vTopLine);
    }
    // getResourceName gives the full "package:id/name" form. For example, a missing
    // tv_order_status_need_pay gives a message ending in ":id/tv_order_status_need_pay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
