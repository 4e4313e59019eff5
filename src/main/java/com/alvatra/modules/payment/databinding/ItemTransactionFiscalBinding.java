/*
 * Binds the fiscal item of a transaction. The inflate overloads create item_transaction_fiscal
 * with a FrameLayout root, and bind looks up the fiscal button by b_show_check, throwing
 * NullPointerException with that ID's name when it is absent.
 */
package com.alvatra.modules.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.payment.R;
import com.google.android.material.button.MaterialButton;

public final class ItemTransactionFiscalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MaterialButton fiscalButton;

  public ItemTransactionFiscalBinding(@NonNull FrameLayout rootLayout,
      @NonNull MaterialButton fiscalButton) {
    this.rootLayout = rootLayout;
    this.fiscalButton = fiscalButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTransactionFiscalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionFiscalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_fiscal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionFiscalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_show_check;
      // The button stored as fiscalButton is the view with ID b_show_check.
      MaterialButton fiscalButton = ViewBindings.findChildViewById(rootView, id);
      if (fiscalButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemTransactionFiscalBinding((FrameLayout) rootView, fiscalButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
