/*
 * Binds a row of middle action controls inside a ConstraintLayout. inflate builds
 * item_order_middle_buttons unattached, optionally adds it to parent, and then passes the root to
 * bind. bind pairs each stored field with an ID looked up in order: two image views, two labels
 * and three plain Views. It builds the binding only after all seven are found and otherwise throws
 * a NullPointerException with the missing resource name.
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

public final class ItemOrderMiddleButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChangePayment;

  @NonNull
  public final AppCompatImageView ivChangeDelivery;

  @NonNull
  public final TextView tvChangePayment;

  @NonNull
  public final TextView tvChangeDelivery;

  @NonNull
  public final View btnChangePayment;

  @NonNull
  public final View btnChangeDate;

  @NonNull
  public final View btnChangeDelivery;

  /**
   * The constructor is public, so a caller can build a binding from views it already holds without
   * the checks that bind performs.
   */
  public ItemOrderMiddleButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChangePayment, @NonNull AppCompatImageView ivChangeDelivery,
      @NonNull TextView tvChangePayment, @NonNull TextView tvChangeDelivery,
      @NonNull View btnChangePayment, @NonNull View btnChangeDate,
      @NonNull View btnChangeDelivery) {
    this.rootView = rootView;
    this.ivChangePayment = ivChangePayment;
    this.ivChangeDelivery = ivChangeDelivery;
    this.tvChangePayment = tvChangePayment;
    this.tvChangeDelivery = tvChangeDelivery;
    this.btnChangePayment = btnChangePayment;
    this.btnChangeDate = btnChangeDate;
    this.btnChangeDelivery = btnChangeDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMiddleButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the call returns the ConstraintLayout
    // root that bind casts.
    View root = inflater.inflate(R.layout.item_order_middle_buttons, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMiddleButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the error path can name whichever of the seven views is
    // missing first.
    missingId: {
      // Field names differ from their IDs: iv_edit and tv_edit fill the ChangePayment image and
      // text, iv_repeat and tv_repeat fill the ChangeDelivery ones, and v_edit, v_help and
      // v_repeat fill btnChangePayment, btnChangeDate and btnChangeDelivery.
      id = R.id.iv_edit;
      AppCompatImageView ivChangePayment = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePayment == null) {
        break missingId;
      }

      id = R.id.iv_repeat;
      AppCompatImageView ivChangeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeDelivery == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvChangePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePayment == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvChangeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDelivery == null) {
        break missingId;
      }

      // The three tap targets are bound as plain Views, so any View subclass with these IDs
      // satisfies the lookups.
      id = R.id.v_edit;
      View btnChangePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePayment == null) {
        break missingId;
      }

      id = R.id.v_help;
      View btnChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDate == null) {
        break missingId;
      }

      id = R.id.v_repeat;
      View btnChangeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDelivery == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and the arguments must follow
      // the constructor's parameter order.
      return new ItemOrderMiddleButtonsBinding((ConstraintLayout) rootView, ivChangePayment,
          ivChangeDelivery, tvChangePayment, tvChangeDelivery, btnChangePayment, btnChangeDate,
          btnChangeDelivery);
    }
    // This line is reached only through a break, with id still set to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
