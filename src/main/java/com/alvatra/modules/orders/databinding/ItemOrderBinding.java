/*
 * Binds the order card item, whose root is a LinearLayout wrapping a CardView with order number,
 * date, status, payment and action views. Instances come only from bind, because the constructor
 * is private and no inflate is offered, so the caller supplies an already inflated root. bind
 * resolves eighteen children in a fixed sequence and constructs the binding only after all are
 * found. The first null jumps out of the labeled block to the shared error path.
 */
package com.alvatra.modules.orders.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;
import com.google.android.material.button.MaterialButton;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * This field is kept private and exposed through getRoot, whose return type is narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final LinearLayout containerOrder;

  @NonNull
  public final TextView tvOrderNumberSuccessTitle;

  @NonNull
  public final TextView tvOrderNumberSuccess;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusWithoutSeek;

  @NonNull
  public final FrameLayout containerSeekBar;

  @NonNull
  public final ConstraintLayout containerStatuses;

  @NonNull
  public final LinearLayout containerPay;

  @NonNull
  public final TextView tvPaymentCondition;

  @NonNull
  public final MaterialButton bPayOrder;

  @NonNull
  public final LinearLayout gPaid;

  @NonNull
  public final TextView tvPaidOrderSuccess;

  @NonNull
  public final Space spPayment;

  @NonNull
  public final Space spOrder;

  @NonNull
  public final MaterialButton bMoreDetailsOrderSuccess;

  @NonNull
  public final MaterialButton bCheck;

  /**
   * Arguments are stored in the order given. Many parameters share a type (several TextViews,
   * LinearLayouts and MaterialButtons, and two Spaces), so swapping two of them in the bind call
   * would still compile and would bind the wrong view.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull CardView cvOrder,
      @NonNull LinearLayout containerOrder, @NonNull TextView tvOrderNumberSuccessTitle,
      @NonNull TextView tvOrderNumberSuccess, @NonNull TextView tvOrderDate,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusWithoutSeek,
      @NonNull FrameLayout containerSeekBar, @NonNull ConstraintLayout containerStatuses,
      @NonNull LinearLayout containerPay, @NonNull TextView tvPaymentCondition,
      @NonNull MaterialButton bPayOrder, @NonNull LinearLayout gPaid,
      @NonNull TextView tvPaidOrderSuccess, @NonNull Space spPayment, @NonNull Space spOrder,
      @NonNull MaterialButton bMoreDetailsOrderSuccess, @NonNull MaterialButton bCheck) {
    this.rootView = rootView;
    this.cvOrder = cvOrder;
    this.containerOrder = containerOrder;
    this.tvOrderNumberSuccessTitle = tvOrderNumberSuccessTitle;
    this.tvOrderNumberSuccess = tvOrderNumberSuccess;
    this.tvOrderDate = tvOrderDate;
    this.tvStatus = tvStatus;
    this.tvStatusWithoutSeek = tvStatusWithoutSeek;
    this.containerSeekBar = containerSeekBar;
    this.containerStatuses = containerStatuses;
    this.containerPay = containerPay;
    this.tvPaymentCondition = tvPaymentCondition;
    this.bPayOrder = bPayOrder;
    this.gPaid = gPaid;
    this.tvPaidOrderSuccess = tvPaidOrderSuccess;
    this.spPayment = spPayment;
    this.spOrder = spOrder;
    this.bMoreDetailsOrderSuccess = bMoreDetailsOrderSuccess;
    this.bCheck = bCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the error path with id still
    // set to the lookup that failed. For example, if tv_status is absent, the five views before it
    // were found, but the message names tv_status and nothing after it is searched.
    missingId: {
      id = R.id.cv_order;
      CardView cvOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvOrder == null) {
        break missingId;
      }

      id = R.id.container_order;
      LinearLayout containerOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_number_success_title;
      TextView tvOrderNumberSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_number_success;
      TextView tvOrderNumberSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberSuccess == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Both tv_status and tv_status_without_seek are required, so the layout must contain each of
      // them for bind to succeed.
      id = R.id.tv_status_without_seek;
      TextView tvStatusWithoutSeek = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusWithoutSeek == null) {
        break missingId;
      }

      // containerSeekBar is a FrameLayout and containerStatuses is a ConstraintLayout; if the
      // layout uses another class for either ID, the generic lookup fails with ClassCastException
      // instead of returning null.
      id = R.id.container_seek_bar;
      FrameLayout containerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (containerSeekBar == null) {
        break missingId;
      }

      id = R.id.container_statuses;
      ConstraintLayout containerStatuses = ViewBindings.findChildViewById(rootView, id);
      if (containerStatuses == null) {
        break missingId;
      }

      id = R.id.container_pay;
      LinearLayout containerPay = ViewBindings.findChildViewById(rootView, id);
      if (containerPay == null) {
        break missingId;
      }

      id = R.id.tv_payment_condition;
      TextView tvPaymentCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCondition == null) {
        break missingId;
      }

      id = R.id.b_pay_order;
      MaterialButton bPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (bPayOrder == null) {
        break missingId;
      }

      // gPaid is bound as a LinearLayout, not a Group, so its visibility governs its own children
      // through normal view nesting.
      id = R.id.g_paid;
      LinearLayout gPaid = ViewBindings.findChildViewById(rootView, id);
      if (gPaid == null) {
        break missingId;
      }

      id = R.id.tv_paid_order_success;
      TextView tvPaidOrderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidOrderSuccess == null) {
        break missingId;
      }

      // The two Space views are required too, so they must exist in the layout under these exact
      // IDs.
      id = R.id.sp_payment;
      Space spPayment = ViewBindings.findChildViewById(rootView, id);
      if (spPayment == null) {
        break missingId;
      }

      id = R.id.sp_order;
      Space spOrder = ViewBindings.findChildViewById(rootView, id);
      if (spOrder == null) {
        break missingId;
      }

      id = R.id.b_more_details_order_success;
      MaterialButton bMoreDetailsOrderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (bMoreDetailsOrderSuccess == null) {
        break missingId;
      }

      id = R.id.b_check;
      MaterialButton bCheck = ViewBindings.findChildViewById(rootView, id);
      if (bCheck == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose top element has another type throws
      // ClassCastException here, after all eighteen lookups have succeeded.
      return new ItemOrderBinding((LinearLayout) rootView, cvOrder, containerOrder,
          tvOrderNumberSuccessTitle, tvOrderNumberSuccess, tvOrderDate, tvStatus,
          tvStatusWithoutSeek, containerSeekBar, containerStatuses, containerPay,
          tvPaymentCondition, bPayOrder, gPaid, tvPaidOrderSuccess, spPayment, spOrder,
          bMoreDetailsOrderSuccess, bCheck);
    }
    // getResourceName gives the package:type/entry form of the failed ID, which is then appended
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
