/*
 * Wraps the item_transaction_top layout, a ConstraintLayout holding an image and an amount text.
 * Instances come from the public constructor with ready-made views, or from bind, which finds both
 * children by id. The one-argument inflate forwards to the three-argument form with no parent, and
 * that form builds the tree and then binds it.
 */
package com.alvatra.modules.payment.databinding;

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

import com.alvatra.modules.payment.R;

public final class ItemTransactionTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView amountText;

  /**
   * Unlike bind, this public constructor performs no lookup, so the caller is responsible for
   * passing the matching views.
   */
  public ItemTransactionTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView amountText) {
    this.rootView = rootView;
    this.icon = icon;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-specific layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionTopBinding bind(@NonNull View rootView) {
    int id;
    // The field names differ from the ids: icon comes from iv_transaction and amountText from
    // tv_amount_transaction. The first id not found is named in the exception.
    missingId: {
      id = R.id.iv_transaction;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_amount_transaction;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemTransactionTopBinding((ConstraintLayout) rootView, icon, amountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
