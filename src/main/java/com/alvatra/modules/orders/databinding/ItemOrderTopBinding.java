/*
 * Builds or wraps the top row of an order item and exposes its status icon and text views as typed
 * fields. inflate creates the tree from item_order_top and hands it to bind. bind looks up four
 * children by id and either builds the binding or throws with the resource name of the first id it
 * could not find. tvOrderPayment is never looked up on its own.
 */
package com.alvatra.modules.orders.databinding;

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

import com.alvatra.modules.orders.R;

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
    // tvOrderPayment is set to the same TextView as paymentStatus, so text or visibility changed
    // through either name shows through the other.
    this.tvOrderPayment = paymentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater read the root's layout params
    // against the parent while the add is left to the next check. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_order_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // absent. If iv_processed and tv_state are both missing, only iv_processed is reported.
    missingId: {
      id = R.id.iv_processed;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      return new ItemOrderTopBinding((ConstraintLayout) rootView, ivStatus, tvOrderCode, paymentStatus, tvOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
